/*
 * Stand-in for the rider backend (the app's two hosts, BuildConfig.OWTO_BASE_URL and
 * BuildConfig.GHOST_BASE_URL, not reachable here): a small working HTTP server on this machine that
 * keeps real state and answers the app's Retrofit calls (LoopBack-style API under /api/, the Ghost blog
 * under /ghost/api/v2/), mirrors what the app listens for into the Firestore stand-in, and offers a
 * driver-side control (HTTP under /driver/, and the Java methods below) to move a booking along.
 *
 * Start it with RiderBackend.start() (idempotent; tests, and the app under Robolectric in the same JVM)
 * or alone from the command line:
 *   mvn -o -q compile exec:java -Dexec.mainClass=com.zalveren.backend.RiderBackend
 */
package com.zalveren.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.zalveren.riderv2.BuildConfig;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

public final class RiderBackend {

    /** The x-app-version the app sends (NetworkModule): the default answer of GET version. */
    public static final int DEFAULT_VERSION = 302;

    private static RiderBackend running;

    /** A response that is not JSON (an image, a page). */
    static final class Raw {
        final String contentType;
        final byte[] bytes;

        Raw(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private final String apiUrl = BuildConfig.OWTO_BASE_URL;
    private final String ghostUrl = BuildConfig.GHOST_BASE_URL;
    private final String apiPath;
    private final String ghostPath;
    private final String siteUrl;
    private final List<HttpServer> servers = new ArrayList<>();
    private ExecutorService executor;
    private final Http.Router api = new Http.Router();
    private final Http.Router ghost = new Http.Router();
    private final Http.Router control = new Http.Router();
    private final FirestoreMirror mirror = new FirestoreMirror();
    private volatile boolean log;

    // settings
    private Clock clock = Clock.systemUTC();
    private int version;
    private double surge;
    private int driversOnline;
    private final Map<String, Integer> failing = new LinkedHashMap<>();

    // state
    private Places places;
    private Accounts accounts;
    private Rides rides;
    private Shuttles shuttles;
    private Blog blog;

    private RiderBackend() {
        URI uri = URI.create(apiUrl);
        apiPath = uri.getPath();
        ghostPath = URI.create(ghostUrl).getPath();
        siteUrl = uri.getScheme() + "://" + uri.getAuthority() + "/";
        resetState();
        routes();
    }

    // ------------------------------------------------------------------ lifecycle

    /** Starts the server on BuildConfig.OWTO_BASE_URL's host and port, or returns the running one. */
    public static synchronized RiderBackend start() {
        if (running != null) return running;
        RiderBackend backend = new RiderBackend();
        backend.listen();
        running = backend;
        return backend;
    }

    /** Stops the running server (its state goes with it); does nothing when none runs. */
    public static synchronized void stop() {
        if (running == null) return;
        running.close();
        running = null;
    }

    public static void main(String[] args) throws InterruptedException {
        RiderBackend backend = start();
        backend.log = true;
        System.out.println("Rider backend stand-in listening: API " + backend.apiUrl + ", Ghost " + backend.ghostUrl
                + ", driver control " + backend.siteUrl + "driver/ (Ctrl-C stops it)");
        Runtime.getRuntime().addShutdownHook(new Thread(RiderBackend::stop));
        new CountDownLatch(1).await();
    }

    private void listen() {
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "rider-backend");
            t.setDaemon(true);
            return t;
        });
        List<URI> hosts = new ArrayList<>();
        hosts.add(URI.create(apiUrl));
        URI ghostUri = URI.create(ghostUrl);
        if (!ghostUri.getHost().equals(hosts.get(0).getHost()) || port(ghostUri) != port(hosts.get(0))) hosts.add(ghostUri);
        try {
            for (URI uri : hosts) {
                HttpServer server = HttpServer.create(new InetSocketAddress(uri.getHost(), port(uri)), 0);
                server.createContext("/", this::handle);
                server.setExecutor(executor);
                server.start();
                servers.add(server);
            }
        } catch (IOException e) {
            close();
            throw new IllegalStateException("Rider backend cannot listen on " + hosts + ": " + e.getMessage(), e);
        }
    }

    private static int port(URI uri) {
        return uri.getPort() != -1 ? uri.getPort() : "https".equals(uri.getScheme()) ? 443 : 80;
    }

    private void close() {
        for (HttpServer server : servers) server.stop(0);
        servers.clear();
        if (executor != null) {
            executor.shutdownNow();
            try {
                executor.awaitTermination(2, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private void resetState() {
        clock = Clock.systemUTC();
        version = DEFAULT_VERSION;
        surge = 1.0;
        driversOnline = Integer.MAX_VALUE;
        places = new Places();
        accounts = new Accounts(this);
        rides = new Rides(this);
        shuttles = new Shuttles(this, places);
        blog = new Blog(this);
    }

    // ------------------------------------------------------------------ routes

    private void routes() {
        api.add("GET", "version", r -> Accounts.single("version", version))
                .add("POST", "users/token/exchange", r -> accounts.exchange(r))
                // riders
                .add("GET", "riders/me", r -> accounts.profile(r))
                .add("PUT", "riders/me", r -> accounts.updateProfile(r))
                .add("POST", "riders/me/image", r -> accounts.uploadPhoto(r))
                .add("POST", "riders/register", r -> accounts.register(r))
                .add("GET", "riders/me/promo", r -> accounts.vouchers(r))
                .add("GET", "riders/me/cards", r -> accounts.cards(r))
                .add("POST", "riders/me/cards", r -> accounts.addCard(r))
                .add("DELETE", "riders/me/cards/{cardid}", r -> accounts.deleteCard(r))
                .add("GET", "riders/me/status", r -> rides.status(r))
                .add("GET", "riders/me/savedplaces", r -> accounts.savedPlaces(r))
                .add("PUT", "riders/me/savedplaces", r -> accounts.putSavedPlaces(r))
                .add("GET", "riders/{userId}/photo", r -> accounts.photo(r))
                .add("GET", "device-information/me", r -> accounts.devices(r))
                .add("POST", "device-information", r -> accounts.addDevice(r))
                .add("GET", "marketing-opt-ins", r -> accounts.optIns(r))
                .add("POST", "marketing-opt-ins", r -> accounts.addOptIn(r))
                .add("GET", "user-meta", r -> accounts.userMeta(r))
                .add("PUT", "user-meta", r -> accounts.putUserMeta(r))
                // trips and bookings
                .add("GET", "trips/me/history", r -> rides.history(r))
                .add("GET", "trips/estimate", r -> rides.estimate(r))
                .add("GET", "trips/compute", r -> rides.compute(r))
                .add("GET", "trips/{bookingId}/breakdown", r -> rides.breakdown(r))
                .add("PUT", "trips/{bookingId}/end", r -> rides.endByRider(r))
                .add("PUT", "promos/verify", r -> rides.verifyPromo(r))
                .add("GET", "bookings/advanceBookings/me", r -> rides.advanceBookings(r))
                .add("POST", "bookings/request", r -> rides.request(r))
                .add("POST", "bookings/blocked", r -> rides.blocked(r))
                .add("DELETE", "bookings/{bookingId}", r -> rides.deleteAdvance(r))
                .add("PUT", "bookings/{bookingId}/cancel", r -> rides.cancelByRider(r))
                .add("PUT", "bookings/{bookingId}/confirm", r -> rides.confirm(r))
                .add("GET", "bookings/{bookingId}/eta", r -> rides.eta(r))
                .add("GET", "bookings/{bookingId}/location", r -> rides.location(r))
                .add("POST", "bookings/{bookingId}/chat", r -> rides.chatByRider(r))
                .add("GET", "locations/nearby", r -> rides.nearby(r))
                .add("GET", "drivers/{driverId}/photo", r -> driverPhoto(r.param("driverId")))
                // places
                .add("GET", "poi/search", r -> places.search(r.query("q"), r.query("loc"), r.query("sessiontoken"),
                        accounts.favoriteIds(r)))
                .add("GET", "poi/search/get_details", r -> places.details(r.requireQuery("placeId"),
                        r.query("sessiontoken"), accounts.favoriteIds(r)))
                // Spade shuttles
                .add("GET", "schedules/date/{date}", r -> shuttles.byDate(r))
                .add("GET", "schedules/me", r -> shuttles.mine(r))
                .add("POST", "schedules/{scheduleId}/seats", r -> shuttles.bookSeat(r))
                .add("DELETE", "schedules/{scheduleId}/seats", r -> shuttles.cancelSeat(r))
                .add("PUT", "schedules/{scheduleId}/confirm", r -> shuttles.confirm(r));

        ghost.add("GET", "content/posts", r -> blog.posts(r));

        // driver side, under /driver/ of the same host
        control.add("POST", "driver/{bookingId}/accept", r -> rides.accept(r.param("bookingId"), Http.nonEmpty(r.json(), "driverId")))
                .add("POST", "driver/{bookingId}/arrive", r -> rides.arrive(r.param("bookingId")))
                .add("POST", "driver/{bookingId}/start", r -> rides.start(r.param("bookingId"), Http.nonEmpty(r.json(), "pin")))
                .add("POST", "driver/{bookingId}/end", r -> rides.end(r.param("bookingId"),
                        Http.number(r.json(), "distance"), Http.number(r.json(), "duration")))
                .add("POST", "driver/{bookingId}/cancel", r -> rides.cancelByDriver(r.param("bookingId")))
                .add("POST", "driver/{bookingId}/chat", r -> rides.chatByDriver(r.param("bookingId"), Http.string(r.json(), "message")));
    }

    // ------------------------------------------------------------------ HTTP

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Object result;
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getRawPath();
        try {
            byte[] body = exchange.getRequestBody().readAllBytes();
            try {
                synchronized (this) {
                    result = dispatch(exchange, method, path, body);
                }
            } catch (Dropped e) {
                return;
            } catch (Http.ApiError e) {
                status = e.status;
                result = e.body();
            } catch (RuntimeException e) {
                e.printStackTrace();
                Http.ApiError error = new Http.ApiError(500, "INTERNAL_SERVER_ERROR", "Internal Server Error: " + e);
                status = error.status;
                result = error.body();
            }
            byte[] bytes;
            String type;
            if (result instanceof Raw) {
                bytes = ((Raw) result).bytes;
                type = ((Raw) result).contentType;
            } else {
                bytes = Http.OUT.toJson(result).getBytes(StandardCharsets.UTF_8);
                type = "application/json; charset=utf-8";
            }
            if (log) System.out.println("[rider-backend] " + method + " " + exchange.getRequestURI() + " -> " + status);
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            exchange.close();
        }
    }

    private Object dispatch(HttpExchange exchange, String method, String path, byte[] body) {
        Http.Router router;
        String relative;
        if (path.startsWith(ghostPath)) {
            router = ghost;
            relative = path.substring(ghostPath.length());
        } else if (path.startsWith(apiPath)) {
            router = api;
            relative = path.substring(apiPath.length());
        } else if (path.startsWith("/ghost/content/images/") && path.endsWith(".png") && method.equals("GET")) {
            return image(path);
        } else {
            router = control;
            relative = path.substring(1);
        }
        Integer failure = failing.get(method + " " + relative);
        if (failure != null && failure == 0) throw new Dropped();
        if (failure != null) throw new Http.ApiError(failure, "FAILING", "Failing as the test asked.");
        Http.Request request = new Http.Request(method, relative, exchange.getRequestURI().getRawQuery(),
                exchange.getRequestHeaders().getFirst("Authorization"),
                exchange.getRequestHeaders().getFirst("Content-Type"), body);
        return router.find(request).handle(request);
    }

    private Object driverPhoto(String driverId) {
        for (Rides.Driver d : rides.fleet()) if (d.id.equals(driverId)) return image(d.name);
        throw Http.notFound("DRIVER_NOT_FOUND", "Driver not found.");
    }

    /** A small square picture whose colour comes from the seed (driver photos, blog images). */
    private static Raw image(String seed) {
        int size = 96;
        BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        float hue = (seed.hashCode() & 0xffff) / 65535f;
        int background = Color.HSBtoRGB(hue, 0.45f, 0.85f);
        int foreground = Color.HSBtoRGB(hue, 0.6f, 0.45f);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                int dx = x - size / 2;
                int dy = y - size / 2;
                img.setRGB(x, y, dx * dx + dy * dy < (size / 3) * (size / 3) ? foreground : background);
            }
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return new Raw("image/png", out.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ------------------------------------------------------------------ parts, for the other classes

    Accounts accounts() {
        return accounts;
    }

    Rides rides() {
        return rides;
    }

    FirestoreMirror mirror() {
        return mirror;
    }

    long now() {
        return clock.millis();
    }

    Date nowDate() {
        return new Date(now());
    }

    double surge() {
        return surge;
    }

    int driversOnline() {
        return driversOnline;
    }

    // ------------------------------------------------------------------ Java API: addresses and settings

    /** BuildConfig.OWTO_BASE_URL, e.g. http://127.0.0.1:8089/api/ */
    public String apiUrl() {
        return apiUrl;
    }

    /**
     * From now on calls of this kind ("GET riders/me/status", "PUT bookings/<id>/cancel") fail: status 0
     * drops the connection unanswered (a network error), another status answers with that error; null
     * lets them through again.
     */
    public synchronized void setFailing(String call, Integer status) {
        if (status == null) failing.remove(call);
        else failing.put(call, status);
    }

    /** A call dropped unanswered (setFailing with status 0). */
    private static final class Dropped extends RuntimeException {
    }

    /** The host's root, e.g. http://127.0.0.1:8089/ (the driver control is under driver/). */
    public String siteUrl() {
        return siteUrl;
    }

    /** What GET version answers (default 302, the app's own x-app-version). */
    public synchronized void setVersion(int version) {
        this.version = version;
    }

    /** How many drivers of the fleet are online (0 = "no drivers" for the app). */
    public synchronized void setDriversOnline(int count) {
        this.driversOnline = Math.max(0, count);
    }

    /** The clock of the server's "now" (schedules, estimates' age, chat times). */
    public synchronized void setClock(Clock clock) {
        this.clock = clock;
    }

    /** Support allows (or blocks) one of a rider's devices. */
    public synchronized void setDeviceAllowed(String userId, String deviceLocalUid, boolean allowed) {
        setDeviceAllowedLocked(userId, deviceLocalUid, allowed);
    }

    private void setDeviceAllowedLocked(String userId, String deviceLocalUid, boolean allowed) {
        Accounts.Rider rider = accounts.riderById(userId);
        if (rider == null) throw Http.notFound("USER_NOT_FOUND", "User not found.");
        Accounts.Device device = accounts.device(rider, deviceLocalUid);
        if (device == null) throw Http.notFound("DEVICE_NOT_FOUND", "Device not found.");
        device.allowed = allowed;
    }

    /** A promo code anyone can use: amountOff pesos, or percentOff percent (up to maxOff when > 0). */
    public synchronized void addPromo(String code, double amountOff, double percentOff, double maxOff) {
        rides.addPromo(new Rides.Promo(code, amountOff, percentOff, maxOff, false));
    }

    /** The user ids of the registered riders. */
    public synchronized List<String> riderUserIds() {
        List<String> ids = new ArrayList<>();
        for (Accounts.Rider r : accounts.riders()) ids.add(r.userId);
        return ids;
    }

    /** What GET riders/me/status answers for the rider. */
    public synchronized Map<String, Object> riderStatus(String userId) {
        Accounts.Rider rider = accounts.riderById(userId);
        if (rider == null) throw Http.notFound("USER_NOT_FOUND", "User not found.");
        return rides.statusOf(rider);
    }

    // ------------------------------------------------------------------ Java API: the driver side

    /** Every booking id, oldest first. */
    public synchronized List<String> bookingIds() {
        List<String> ids = new ArrayList<>();
        for (Rides.Booking b : rides.bookings()) ids.add(b.id);
        return ids;
    }

    /** The newest booking's id, or null. */
    public synchronized String latestBookingId() {
        List<String> ids = bookingIds();
        return ids.isEmpty() ? null : ids.get(ids.size() - 1);
    }

    /** The booking as the driver sees it (phase, rider, PIN, breakdown, chat...). */
    public synchronized Map<String, Object> booking(String bookingId) {
        return rides.driverView(rides.booking(bookingId));
    }

    /** REQUESTING_RIDE -> WAITING_FOR_CONFIRMATION (the rider confirms with PUT bookings/{id}/confirm). */
    public synchronized Map<String, Object> offer(String bookingId) {
        return rides.offer(bookingId, null);
    }

    /** REQUESTING_RIDE (or WAITING_FOR_CONFIRMATION) -> ACCEPTED; a scheduled advance booking starts now. */
    public synchronized Map<String, Object> accept(String bookingId) {
        return rides.accept(bookingId, null);
    }

    /** ADVANCE_BOOKING -> ADVANCE_BOOKING_CLAIMED (a driver is assigned to the scheduled trip). */
    public synchronized Map<String, Object> claim(String bookingId) {
        return rides.claim(bookingId, null);
    }

    /** ACCEPTED -> ACCEPTED with the ON_PICKUP marker (the driver is at the pick-up). */
    public synchronized Map<String, Object> arrive(String bookingId) {
        return rides.arrive(bookingId);
    }

    /** ON_PICKUP -> ONGOING. */
    public synchronized Map<String, Object> startTrip(String bookingId) {
        return rides.start(bookingId, null);
    }

    /** ON_PICKUP -> ONGOING, checking the ride PIN the rider tells the driver. */
    public synchronized Map<String, Object> startTrip(String bookingId, String pin) {
        return rides.start(bookingId, pin);
    }

    /** ONGOING -> PAYMENT, fare from the estimate's distance and duration. */
    public synchronized Map<String, Object> endTrip(String bookingId) {
        return rides.end(bookingId, null, null);
    }

    /** The driver cancels: the rider goes IDLE with a CANCELLED marker. */
    public synchronized Map<String, Object> cancelByDriver(String bookingId) {
        return rides.cancelByDriver(bookingId);
    }

    public synchronized Map<String, Object> moveDriver(String bookingId, double lat, double lng) {
        return rides.move(bookingId, lat, lng, null, null);
    }

    /** The driver writes a chat message (also written to Firestore chat/{bookingId}/messages). */
    public synchronized Map<String, Object> driverChat(String bookingId, String message) {
        return rides.chatByDriver(bookingId, message);
    }

    /** The booking's chat, oldest first: [{createdAt, message, userId}]. */
    public synchronized List<Map<String, Object>> chat(String bookingId) {
        return rides.chatOf(bookingId);
    }

    /** The ride PIN of a booking (what the app shows the rider). */
    public static String pin(String bookingId) {
        return Rides.pin(bookingId);
    }
}
