/*
 * Stand-in for the rider backend (the app's two hosts, not reachable here): rides — the driver fleet and
 * nearby drivers, estimates and fares, promo codes, bookings with the rider status machine
 * (IDLE -> REQUESTING_RIDE -> ACCEPTED [ON_PICKUP] -> ONGOING -> PAYMENT -> IDLE), advance bookings,
 * ETA, chat, trip history and breakdowns, and the driver side that moves a booking along.
 */
package com.zalveren.backend;

import com.google.gson.JsonObject;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class Rides {

    /** Road distance over straight-line distance. */
    private static final double ROAD_FACTOR = 1.3;
    /** Average speed in Metro Manila traffic, m/s (about 22 km/h). */
    private static final double CITY_SPEED = 6.0;
    /** A driver on the way to a pick-up, m/s. */
    private static final double DRIVER_SPEED = 7.0;
    private static final long ESTIMATE_LIFETIME_MS = 60 * 60 * 1000L;
    private static final Set<String> PAYMENT_MODES = new LinkedHashSet<>(List.of("CASH", "CARD", "GCASH", "SQUIDPAY"));

    // ------------------------------------------------------------------ model

    static final class Variant {
        final String code;
        final String id;
        final String name;
        final double base;
        final double perKm;
        final double perMinute;
        final int maxSeats;

        Variant(String code, String id, String name, double base, double perKm, double perMinute, int maxSeats) {
            this.code = code;
            this.id = id;
            this.name = name;
            this.base = base;
            this.perKm = perKm;
            this.perMinute = perMinute;
            this.maxSeats = maxSeats;
        }

        Map<String, Object> matrix() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("variantCode", code);
            m.put("base", base);
            m.put("perKm", perKm);
            m.put("perMinute", perMinute);
            return m;
        }

        double fare(double meters, double seconds, double surge) {
            return Http.money((base + perKm * meters / 1000.0 + perMinute * seconds / 60.0) * surge);
        }
    }

    static final List<Variant> VARIANTS = List.of(
            new Variant("OWTO_CLASS", "5f1a2b3c4d5e6f7081920a01", "Class", 40.0, 13.5, 2.0, 4),
            new Variant("OWTO_PREMIUM", "5f1a2b3c4d5e6f7081920a02", "Premium", 55.0, 16.0, 2.5, 4),
            new Variant("OWTO_MORE", "5f1a2b3c4d5e6f7081920a03", "More", 70.0, 18.0, 3.0, 6));

    static final class Driver {
        final String id;
        final String name;
        final String number;
        final String plate;
        final String color;
        final String make;
        final String manufacturer;
        final String variantCode;
        String bookingId;
        double lat = 14.5547;
        double lng = 121.0244;
        double bearing;
        double speed;

        Driver(String id, String name, String number, String plate, String color, String manufacturer, String make,
               String variantCode) {
            this.id = id;
            this.name = name;
            this.number = number;
            this.plate = plate;
            this.color = color;
            this.manufacturer = manufacturer;
            this.make = make;
            this.variantCode = variantCode;
        }
    }

    static final class Estimate {
        final String id = Accounts.randomHex(12);
        Variant variant;
        double pickLat, pickLng, dropLat, dropLng;
        String pickAddress, dropAddress;
        int distance;
        int duration;
        double surge;
        double fare;
        int seatCount;
        long createdAt;
    }

    static final class Promo {
        final String code;
        final double amountOff;
        final double percentOff;
        final double maxOff;
        final boolean firstRideOnly;
        Accounts.Voucher voucher;

        Promo(String code, double amountOff, double percentOff, double maxOff, boolean firstRideOnly) {
            this.code = code;
            this.amountOff = amountOff;
            this.percentOff = percentOff;
            this.maxOff = maxOff;
            this.firstRideOnly = firstRideOnly;
        }
    }

    enum Phase {
        REQUESTING("REQUESTING_RIDE"), WAITING_CONFIRMATION("REQUESTING_RIDE"), ACCEPTED("ACCEPTED"),
        ON_PICKUP("ACCEPTED"), ONGOING("ONGOING"), PAYMENT("PAYMENT"), COMPLETED("COMPLETED"),
        CANCELLED("CANCELLED"), SCHEDULED("SCHEDULED");

        /** The rider status type while the booking is in this phase. */
        final String statusType;

        Phase(String statusType) {
            this.statusType = statusType;
        }

        boolean active() {
            return this == REQUESTING || this == WAITING_CONFIRMATION || this == ACCEPTED || this == ON_PICKUP
                    || this == ONGOING || this == PAYMENT;
        }
    }

    static final class Booking {
        final String id = Accounts.randomHex(12);
        Accounts.Rider rider;
        Estimate estimate;
        String modeOfPayment;
        String cardId;
        String promoCode;
        String noteToDriver;
        /** null / VIP_ON_DEMAND for on-demand; the advance booking lifecycle otherwise. */
        String bookingType;
        Date scheduleDate;
        Date createdAt;
        Phase phase;
        Driver driver;
        Long tripStartAt;
        Long tripEndAt;
        Date cancelledAt;
        String cancelledBy;
        double grossFare;
        double netFare;
        List<Map<String, Object>> adjustments = new ArrayList<>();
        Map<String, Object> breakdown;
        final List<Map<String, Object>> chat = new ArrayList<>();
        boolean filed;

        boolean advance() {
            return scheduleDate != null;
        }
    }

    private final RiderBackend backend;
    private final List<Driver> fleet = new ArrayList<>();
    private final Map<String, Estimate> estimates = new LinkedHashMap<>();
    private final Map<String, Booking> bookings = new LinkedHashMap<>();
    private final Map<String, Promo> promos = new LinkedHashMap<>();
    private final List<Map<String, Object>> blocked = new ArrayList<>();

    Rides(RiderBackend backend) {
        this.backend = backend;
        fleet.add(new Driver("6a0f5d2e-3b7c-4e1a-9f62-1c8d4b7e2a01", "Juan Dela Cruz", "09171234501", "NBC 1234", "White", "Toyota", "Vios", "OWTO_CLASS"));
        fleet.add(new Driver("6a0f5d2e-3b7c-4e1a-9f62-1c8d4b7e2a02", "Maria Santos", "09181234502", "NDA 5821", "Silver", "Honda", "City", "OWTO_CLASS"));
        fleet.add(new Driver("6a0f5d2e-3b7c-4e1a-9f62-1c8d4b7e2a03", "Jose Reyes", "09191234503", "NEF 3310", "Black", "Toyota", "Corolla Altis", "OWTO_PREMIUM"));
        fleet.add(new Driver("6a0f5d2e-3b7c-4e1a-9f62-1c8d4b7e2a04", "Ana Garcia", "09201234504", "NGH 7742", "Pearl White", "Honda", "Civic", "OWTO_PREMIUM"));
        fleet.add(new Driver("6a0f5d2e-3b7c-4e1a-9f62-1c8d4b7e2a05", "Ramon Bautista", "09211234505", "NIJ 1189", "Gray", "Toyota", "Innova", "OWTO_MORE"));
        fleet.add(new Driver("6a0f5d2e-3b7c-4e1a-9f62-1c8d4b7e2a06", "Liza Mendoza", "09221234506", "NKL 6403", "Red", "Mitsubishi", "Xpander", "OWTO_MORE"));
        for (Driver d : fleet) backend.accounts().putUserMeta(d.id, "onesignal-" + d.id.substring(d.id.length() - 4));
        addPromo(new Promo("OWTO50", 50.0, 0, 0, false));
        addPromo(new Promo("RIDE10", 0, 10.0, 100.0, false));
        addPromo(new Promo("FIRSTRIDE", 100.0, 0, 0, true));
    }

    void addPromo(Promo promo) {
        promos.put(promo.code.toUpperCase(Locale.ROOT), promo);
    }

    List<Driver> fleet() {
        return fleet;
    }

    List<Booking> bookings() {
        return new ArrayList<>(bookings.values());
    }

    // ------------------------------------------------------------------ nearby drivers

    /**
     * GET locations/nearby?lat&lng&distance&points=DRIVER: the free drivers that are online, each at its
     * own bearing and distance from the asked point (the positions are kept, so a driver that accepts a
     * booking starts from where the rider saw it). Only those within distance are returned.
     */
    List<Map<String, Object>> nearby(Http.Request r) {
        backend.accounts().identity(r);
        double lat = r.queryDouble("lat");
        double lng = r.queryDouble("lng");
        double distance = r.queryDouble("distance");
        String points = r.query("points");
        List<Map<String, Object>> list = new ArrayList<>();
        if (points != null && !points.equalsIgnoreCase("DRIVER")) return list;
        int seed = Math.floorMod(Double.hashCode(Math.rint(lat * 1000)) * 31 + Double.hashCode(Math.rint(lng * 1000)), 360);
        int k = 0;
        for (Driver d : onlineFreeDrivers()) {
            double meters = 250.0 + 600.0 * k;
            double bearingFromPoint = (seed + 137.0 * k) % 360.0;
            k++;
            double[] p = Places.offset(lat, lng, bearingFromPoint, meters);
            d.lat = p[0];
            d.lng = p[1];
            d.bearing = (bearingFromPoint + 90.0) % 360.0;
            d.speed = 0;
            if (meters > distance) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("coordinates", Places.coord(d.lat, d.lng));
            m.put("bearing", Math.rint(d.bearing));
            list.add(m);
        }
        return list;
    }

    private List<Driver> onlineFreeDrivers() {
        List<Driver> list = new ArrayList<>();
        int online = Math.min(backend.driversOnline(), fleet.size());
        for (int i = 0; i < online; i++) if (fleet.get(i).bookingId == null) list.add(fleet.get(i));
        return list;
    }

    /** POST bookings/blocked: a trip the rider could not book for lack of drivers, kept for demand. */
    Map<String, Object> blocked(Http.Request r) {
        Accounts.Rider rider = backend.accounts().rider(r);
        JsonObject body = r.json();
        double[] pick = Http.coord(body, "pickUpPoint");
        if (pick == null) throw Http.invalid("MISSING_PICKUPPOINT", "pickUpPoint is required.");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", Accounts.randomHex(12));
        m.put("userId", rider.userId);
        m.put("pickUpAddress", Http.requireString(body, "pickUpAddress"));
        m.put("dropOffAddress", Http.string(body, "dropOffAddress"));
        m.put("pickUpPoint", Places.coord(pick[0], pick[1]));
        double[] drop = Http.coord(body, "dropOffPoint");
        m.put("dropOffPoint", drop == null ? null : Places.coord(drop[0], drop[1]));
        m.put("createdAt", backend.nowDate());
        blocked.add(m);
        return m;
    }

    // ------------------------------------------------------------------ estimates, fares, promos

    /**
     * GET trips/estimate: one estimate per variant that seats seat_count, priced from the haversine
     * distance (times a road factor) and the time it takes at city speed:
     * fare = (base + perKm * km + perMinute * minutes) * surge. Each is kept by its estimateId.
     */
    List<Map<String, Object>> estimate(Http.Request r) {
        backend.accounts().identity(r);
        double pickLat = r.queryDouble("pick_up_lat");
        double pickLng = r.queryDouble("pick_up_lng");
        double dropLat = r.queryDouble("drop_off_lat");
        double dropLng = r.queryDouble("drop_off_lng");
        checkCoord(pickLat, pickLng, "pick-up");
        checkCoord(dropLat, dropLng, "drop-off");
        String seatText = r.query("seat_count");
        int seats;
        try {
            seats = seatText == null ? 1 : Integer.parseInt(seatText);
        } catch (NumberFormatException e) {
            throw Http.badRequest("seat_count must be a whole number.");
        }
        if (seats < 1) throw Http.invalid("INVALID_SEAT_COUNT", "seat_count must be at least 1.");
        double straight = Places.distance(pickLat, pickLng, dropLat, dropLng);
        if (straight < 50) throw Http.invalid("SAME_LOCATION", "Pick-up and drop-off are the same place.");
        int meters = (int) Math.round(straight * ROAD_FACTOR);
        int seconds = (int) Math.round(meters / CITY_SPEED);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Variant v : VARIANTS) {
            if (seats > v.maxSeats) continue;
            Estimate e = new Estimate();
            e.variant = v;
            e.pickLat = pickLat;
            e.pickLng = pickLng;
            e.dropLat = dropLat;
            e.dropLng = dropLng;
            e.pickAddress = r.query("pick_up_add") == null ? "" : r.query("pick_up_add");
            e.dropAddress = r.query("drop_off_add") == null ? "" : r.query("drop_off_add");
            e.distance = meters;
            e.duration = seconds;
            e.surge = backend.surge();
            e.fare = v.fare(meters, seconds, e.surge);
            e.seatCount = seats;
            e.createdAt = backend.now();
            estimates.put(e.id, e);
            list.add(estimateJson(e));
        }
        return list;
    }

    private static void checkCoord(double lat, double lng, String what) {
        if (lat < -90 || lat > 90 || lng < -180 || lng > 180) throw Http.badRequest("The " + what + " point is not on Earth.");
    }

    private static Map<String, Object> estimateJson(Estimate e) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("estimateId", e.id);
        m.put("distance", e.distance);
        m.put("duration", e.duration);
        m.put("variantId", e.variant.id);
        m.put("surge", e.surge);
        m.put("estimatedFare", e.fare);
        m.put("pickUpAddress", e.pickAddress);
        m.put("dropOffAddress", e.dropAddress);
        m.put("pickUpPoint", Places.coord(e.pickLat, e.pickLng));
        m.put("dropOffPoint", Places.coord(e.dropLat, e.dropLng));
        m.put("matrix", e.variant.matrix());
        m.put("seatCount", e.seatCount);
        return m;
    }

    private Estimate estimateOf(String id) {
        Estimate e = id == null ? null : estimates.get(id);
        if (e == null) throw Http.notFound("ESTIMATE_NOT_FOUND", "Estimate not found.");
        if (backend.now() - e.createdAt > ESTIMATE_LIFETIME_MS) {
            throw Http.invalid("ESTIMATE_EXPIRED", "The estimate has expired. Please get a new one.");
        }
        return e;
    }

    /** GET trips/compute?estimateId&promoCode&scheduleDate: the Summary with the rider's adjustments. */
    Map<String, Object> compute(Http.Request r) {
        Accounts.Rider rider = backend.accounts().rider(r);
        Estimate e = estimateOf(r.requireQuery("estimateId"));
        String code = r.query("promoCode");
        Promo promo = code == null || code.trim().isEmpty() ? null : promo(rider, code);
        Date schedule = Http.parseDate(r.query("scheduleDate"), "scheduleDate");
        if (schedule != null && schedule.getTime() <= backend.now()) {
            throw Http.invalid("SCHEDULE_IN_THE_PAST", "scheduleDate must be in the future.");
        }
        List<Map<String, Object>> adjustments = adjustments(rider, e.fare, promo);
        double sum = sum(adjustments);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("grossFare", e.fare);
        m.put("netFare", Http.money(Math.max(0, e.fare - sum)));
        m.put("sumOfAdjustments", sum);
        m.put("adjustments", adjustments);
        return m;
    }

    /**
     * PUT promos/verify {promoCode}: what the code takes off, {type: AMOUNT_OFF|PERCENT_OFF, value};
     * an unknown, used-up or not applicable code is a 422.
     */
    Map<String, Object> verifyPromo(Http.Request r) {
        Accounts.Rider rider = backend.accounts().rider(r);
        Promo promo = promo(rider, Http.requireString(r.json(), "promoCode"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("type", promo.amountOff > 0 ? "AMOUNT_OFF" : "PERCENT_OFF");
        m.put("value", promo.amountOff > 0 ? promo.amountOff : promo.percentOff);
        return m;
    }

    private Promo promo(Accounts.Rider rider, String code) {
        String c = code.trim();
        Accounts.Voucher voucher = backend.accounts().voucher(rider, c);
        if (voucher != null) {
            Promo p = new Promo(voucher.code, voucher.amountOff, voucher.percentOff, 0, false);
            p.voucher = voucher;
            return p;
        }
        Promo p = promos.get(c.toUpperCase(Locale.ROOT));
        if (p == null) throw Http.invalid("INVALID_PROMO_CODE", "Invalid promo code.");
        if (p.firstRideOnly && completedTrips(rider) > 0) {
            throw Http.invalid("PROMO_NOT_APPLICABLE", "This promo code is for your first ride only.");
        }
        return p;
    }

    private int completedTrips(Accounts.Rider rider) {
        int n = 0;
        for (Booking b : bookings.values()) if (b.rider == rider && b.phase == Phase.COMPLETED) n++;
        return n;
    }

    /**
     * The deductions from a gross fare, as positive amounts: GOV_DISCOUNT (the rider's largest
     * entitlement, a percentage) first, then PROMO_CODES on what is left.
     */
    private static List<Map<String, Object>> adjustments(Accounts.Rider rider, double gross, Promo promo) {
        List<Map<String, Object>> list = new ArrayList<>();
        double percent = 0;
        for (Map<String, Object> ent : rider.entitlements) percent = Math.max(percent, ((Number) ent.get("value")).doubleValue());
        double left = gross;
        if (percent > 0) {
            double gov = Http.money(gross * Math.min(percent, 100.0) / 100.0);
            list.add(adjustment("GOV_DISCOUNT", gov));
            left -= gov;
        }
        if (promo != null) {
            double off = promo.amountOff > 0 ? promo.amountOff : left * promo.percentOff / 100.0;
            if (promo.maxOff > 0) off = Math.min(off, promo.maxOff);
            list.add(adjustment("PROMO_CODES", Http.money(Math.min(off, Math.max(0, left)))));
        }
        return list;
    }

    private static Map<String, Object> adjustment(String type, double value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("type", type);
        m.put("value", value);
        return m;
    }

    private static double sum(List<Map<String, Object>> adjustments) {
        double s = 0;
        for (Map<String, Object> a : adjustments) s += ((Number) a.get("value")).doubleValue();
        return Http.money(s);
    }

    // ------------------------------------------------------------------ booking

    /**
     * POST bookings/request {estimateId, modeOfPayment, cardId, promoCode?, scheduleDate?, bookingType?, noteToDriver?}.
     * Without scheduleDate the rider starts REQUESTING_RIDE; with it an advance booking is filed
     * (bookingType ADVANCE_BOOKING, paid by card) and the rider stays IDLE with a SCHEDULE_SUCCESS marker.
     */
    Map<String, Object> request(Http.Request r) {
        Accounts.Rider rider = backend.accounts().rider(r);
        JsonObject body = r.json();
        Estimate e = estimateOf(Http.requireString(body, "estimateId"));
        String mode = Http.requireString(body, "modeOfPayment").toUpperCase(Locale.ROOT);
        if (!PAYMENT_MODES.contains(mode)) {
            throw Http.invalid("INVALID_MODE_OF_PAYMENT", "modeOfPayment must be one of " + PAYMENT_MODES + ".");
        }
        String cardId = Http.nonEmpty(body, "cardId");
        if (mode.equals("CARD")) {
            Accounts.Card card = cardId == null ? null : backend.accounts().card(rider, cardId);
            if (card == null || !"VERIFIED".equals(card.state)) {
                throw Http.invalid("CARD_NOT_USABLE", "Card not found or not verified.");
            }
        }
        String code = Http.nonEmpty(body, "promoCode");
        Promo promo = code == null ? null : promo(rider, code);
        Date schedule = Http.parseDate(body.get("scheduleDate"), "scheduleDate");
        String bookingType = Http.nonEmpty(body, "bookingType");

        Booking b = new Booking();
        b.rider = rider;
        b.estimate = e;
        b.modeOfPayment = mode;
        b.cardId = cardId;
        b.promoCode = promo == null ? null : promo.code;
        b.noteToDriver = Http.nonEmpty(body, "noteToDriver");
        b.createdAt = backend.nowDate();
        b.grossFare = e.fare;
        b.adjustments = adjustments(rider, e.fare, promo);
        b.netFare = Http.money(Math.max(0, e.fare - sum(b.adjustments)));
        if (schedule != null) {
            if (schedule.getTime() <= backend.now()) {
                throw Http.invalid("SCHEDULE_IN_THE_PAST", "scheduleDate must be in the future.");
            }
            if (!mode.equals("CARD")) throw Http.invalid("CARD_REQUIRED", "Advance bookings are paid by card.");
            b.scheduleDate = schedule;
            b.bookingType = "ADVANCE_BOOKING";
            b.phase = Phase.SCHEDULED;
            bookings.put(b.id, b);
            if (rider.currentBookingId == null) {
                rider.idleMarkers.clear();
                rider.idleMarkers.add("SCHEDULE_SUCCESS_" + b.id);
            }
        } else {
            if (rider.currentBookingId != null) {
                throw Http.conflict("ACTIVE_BOOKING", "You already have an active booking.");
            }
            b.bookingType = bookingType;
            b.phase = Phase.REQUESTING;
            bookings.put(b.id, b);
            rider.currentBookingId = b.id;
            rider.idleMarkers.clear();
        }
        publishStatus(rider);
        return bookingJson(b);
    }

    /** PUT bookings/{id}/confirm: the rider takes the offered driver (WAITING_FOR_CONFIRMATION). */
    Map<String, Object> confirm(Http.Request r) {
        Booking b = ridersBooking(r);
        if (b.phase != Phase.WAITING_CONFIRMATION) {
            throw Http.invalid("NOT_WAITING_FOR_CONFIRMATION", "The booking is not waiting for confirmation.");
        }
        b.phase = Phase.ACCEPTED;
        return changed(b);
    }

    /** PUT bookings/{id}/cancel: the rider cancels before the trip starts; the rider goes IDLE. */
    Map<String, Object> cancelByRider(Http.Request r) {
        Booking b = ridersBooking(r);
        if (b.phase == Phase.SCHEDULED) return cancelAdvance(b);
        if (b.phase == Phase.ONGOING || b.phase == Phase.PAYMENT) {
            throw Http.invalid("TRIP_STARTED", "The trip has started and can no longer be cancelled.");
        }
        if (!b.phase.active()) throw Http.invalid("NOT_ACTIVE", "The booking is no longer active.");
        cancel(b, "RIDER");
        return bookingJson(b);
    }

    /** DELETE bookings/{id}: cancels an advance booking that has not started. */
    Map<String, Object> deleteAdvance(Http.Request r) {
        Booking b = ridersBooking(r);
        if (!b.advance()) throw Http.invalid("NOT_ADVANCE_BOOKING", "Only advance bookings can be deleted; cancel on-demand bookings.");
        if (b.phase != Phase.SCHEDULED) {
            if (b.phase.active()) throw Http.invalid("TRIP_IN_PROGRESS", "The booking is in progress; cancel it instead.");
            throw Http.invalid("NOT_ACTIVE", "The booking is no longer active.");
        }
        return cancelAdvance(b);
    }

    private Map<String, Object> cancelAdvance(Booking b) {
        b.phase = Phase.CANCELLED;
        b.bookingType = "ADVANCE_BOOKING_CANCELLED_BY_RIDER";
        b.cancelledAt = backend.nowDate();
        b.cancelledBy = "RIDER";
        file(b);
        return bookingJson(b);
    }

    private void cancel(Booking b, String by) {
        b.phase = Phase.CANCELLED;
        b.cancelledAt = backend.nowDate();
        b.cancelledBy = by;
        if (b.advance()) b.bookingType = "ADVANCE_BOOKING_CANCELLED_BY_" + by;
        Accounts.Rider rider = b.rider;
        if (b.id.equals(rider.currentBookingId)) {
            rider.currentBookingId = null;
            rider.idleMarkers.clear();
            if (by.equals("DRIVER")) rider.idleMarkers.add("CANCELLED_BY_DRIVER_" + b.id);
        }
        release(b);
        file(b);
        publishStatus(rider);
    }

    /** PUT trips/{id}/end: the rider closes the fare screen; the trip is filed and the rider is IDLE. */
    Map<String, Object> endByRider(Http.Request r) {
        Booking b = ridersBooking(r);
        if (b.phase != Phase.PAYMENT) throw Http.invalid("NOT_AWAITING_PAYMENT", "The trip is not awaiting payment.");
        b.phase = Phase.COMPLETED;
        if (b.advance()) b.bookingType = "COMPLETED";
        Accounts.Rider rider = b.rider;
        rider.currentBookingId = null;
        rider.idleMarkers.clear();
        if (b.promoCode != null) {
            Accounts.Voucher v = backend.accounts().voucher(rider, b.promoCode);
            if (v != null) rider.vouchers.remove(v);
        }
        release(b);
        file(b);
        publishStatus(rider);
        return bookingJson(b);
    }

    private void release(Booking b) {
        if (b.driver != null && b.id.equals(b.driver.bookingId)) b.driver.bookingId = null;
    }

    private void file(Booking b) {
        b.filed = true;
    }

    /** GET trips/{id}/breakdown: the fare of a trip that reached PAYMENT. */
    Map<String, Object> breakdown(Http.Request r) {
        Booking b = ridersBooking(r);
        if (b.breakdown == null) throw Http.notFound("BREAKDOWN_NOT_FOUND", "The trip has no fare breakdown.");
        return b.breakdown;
    }

    /** GET bookings/{id}/eta: time and distance of the driver to the pick-up, and the driver's position. */
    Map<String, Object> eta(Http.Request r) {
        Booking b = ridersBooking(r);
        if (b.driver == null || !b.phase.active()) throw Http.invalid("NO_DRIVER", "No driver is on the way.");
        double meters = b.phase == Phase.ACCEPTED || b.phase == Phase.WAITING_CONFIRMATION
                ? Places.distance(b.driver.lat, b.driver.lng, b.estimate.pickLat, b.estimate.pickLng) * ROAD_FACTOR : 0;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("etaInSeconds", (double) Math.round(meters / DRIVER_SPEED));
        m.put("distanceToPickUpInMetres", (double) Math.round(meters));
        m.put("driver", driverLocation(b.driver));
        return m;
    }

    /** GET bookings/{id}/location: {driver: {point, bearing, speed}} (driver null while none). */
    Map<String, Object> location(Http.Request r) {
        Booking b = ridersBooking(r);
        return Accounts.single("driver", b.driver == null ? null : driverLocation(b.driver));
    }

    private static Map<String, Object> driverLocation(Driver d) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("point", Places.coord(d.lat, d.lng));
        m.put("bearing", d.bearing);
        m.put("speed", d.speed);
        return m;
    }

    /** POST bookings/{id}/chat {message}: the rider writes to the driver (mirrored to Firestore). */
    Map<String, Object> chatByRider(Http.Request r) {
        Booking b = ridersBooking(r);
        if (b.driver == null || !(b.phase.active() || b.phase == Phase.SCHEDULED)) {
            throw Http.invalid("CHAT_UNAVAILABLE", "Chat is open while a driver is assigned to the booking.");
        }
        return addChat(b, b.rider.userId, Http.requireString(r.json(), "message"));
    }

    private Map<String, Object> addChat(Booking b, String userId, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("createdAt", backend.now());
        m.put("message", message);
        m.put("userId", userId);
        b.chat.add(m);
        backend.mirror().addChatMessage(b.id, (Long) m.get("createdAt"), message, userId);
        return new LinkedHashMap<>(m);
    }

    /** GET bookings/advanceBookings/me: the rider's advance bookings, earliest first ([] when none). */
    List<Map<String, Object>> advanceBookings(Http.Request r) {
        Accounts.Rider rider = backend.accounts().rider(r);
        List<Booking> list = new ArrayList<>();
        for (Booking b : bookings.values()) if (b.rider == rider && b.advance()) list.add(b);
        list.sort(Comparator.comparing(b -> b.scheduleDate));
        List<Map<String, Object>> result = new ArrayList<>();
        for (Booking b : list) result.add(bookingJson(b));
        return result;
    }

    /** GET trips/me/history: the rider's finished and cancelled trips, newest first. */
    List<Map<String, Object>> history(Http.Request r) {
        Accounts.Rider rider = backend.accounts().rider(r);
        List<Booking> list = new ArrayList<>();
        for (Booking b : bookings.values()) if (b.rider == rider && b.filed) list.add(b);
        list.sort(Comparator.comparing((Booking b) -> b.createdAt).reversed());
        List<Map<String, Object>> result = new ArrayList<>();
        for (Booking b : list) {
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("refId", Accounts.single("userId", rider.userId));
            t.put("bookingId", b.id);
            t.put("bookingDate", b.createdAt);
            t.put("tripStartDate", b.tripStartAt == null ? null : new Date(b.tripStartAt));
            t.put("tripEndDate", b.tripEndAt == null ? null : new Date(b.tripEndAt));
            t.put("pickUpAddress", b.estimate.pickAddress);
            t.put("dropOffAddress", b.estimate.dropAddress);
            t.put("adjustedFare", b.phase == Phase.COMPLETED ? b.netFare : 0.0);
            t.put("status", b.phase == Phase.COMPLETED ? "COMPLETED" : "CANCELLED");
            t.put("tripType", b.advance() ? "ADVANCE_BOOKING" : b.bookingType == null ? "ON_DEMAND" : b.bookingType);
            t.put("driverName", b.driver == null ? "" : b.driver.name);
            t.put("driverImage", b.driver == null ? "" : driverPhoto(b.driver));
            t.put("plateNumber", b.driver == null ? "" : b.driver.plate);
            t.put("cancelledAt", b.cancelledAt);
            result.add(t);
        }
        return result;
    }

    /** The latest distinct drop-offs of completed trips, as saved places (for savedplaces.history). */
    List<Map<String, Object>> recentDropOffs(Accounts.Rider rider, int max) {
        List<Booking> list = new ArrayList<>();
        for (Booking b : bookings.values()) if (b.rider == rider && b.phase == Phase.COMPLETED) list.add(b);
        Collections.reverse(list);
        List<Map<String, Object>> result = new ArrayList<>();
        Set<String> seen = new LinkedHashSet<>();
        for (Booking b : list) {
            if (result.size() == max) break;
            if (!seen.add(b.estimate.dropAddress)) continue;
            Map<String, Object> place = new LinkedHashMap<>();
            place.put("id", "history-" + b.id);
            place.put("label", b.estimate.dropAddress);
            place.put("coord", Places.coord(b.estimate.dropLat, b.estimate.dropLng));
            place.put("description", b.estimate.dropAddress);
            result.add(place);
        }
        return result;
    }

    // ------------------------------------------------------------------ rider status

    /** GET riders/me/status. */
    Map<String, Object> status(Http.Request r) {
        return statusOf(backend.accounts().rider(r));
    }

    Map<String, Object> statusOf(Accounts.Rider rider) {
        Booking b = rider.currentBookingId == null ? null : bookings.get(rider.currentBookingId);
        String type;
        List<String> state = new ArrayList<>();
        if (b == null || !b.phase.active()) {
            type = "IDLE";
            state.addAll(rider.idleMarkers);
        } else {
            type = b.phase.statusType;
            if (b.phase == Phase.WAITING_CONFIRMATION) state.add("WAITING_FOR_CONFIRMATION-" + b.id);
            if (b.phase == Phase.ON_PICKUP) state.add("ON_PICKUP");
        }
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("type", type);
        status.put("state", state);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        m.put("isOnline", true);
        m.put("currentBookingRequest", type.equals("IDLE") ? new LinkedHashMap<>() : bookingJson(b));
        return m;
    }

    /** Mirrors the rider's status to Firestore rider-status/{userId}. */
    void publishStatus(Accounts.Rider rider) {
        backend.mirror().setRiderStatus(rider.userId, statusOf(rider));
    }

    private Map<String, Object> changed(Booking b) {
        publishStatus(b.rider);
        return bookingJson(b);
    }

    Map<String, Object> bookingJson(Booking b) {
        Driver d = b.driver;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", b.id);
        m.put("bookingId", b.id);
        m.put("displayNameDriver", d == null ? null : d.name);
        m.put("displayPhotoDriver", d == null ? null : driverPhoto(d));
        m.put("displayNumberDriver", d == null ? null : d.number);
        m.put("tripStartDate", b.tripStartAt);
        m.put("estimatedFare", b.estimate.fare);
        m.put("modeOfPayment", b.modeOfPayment);
        m.put("variantName", b.estimate.variant.name);
        m.put("pickUpAddress", b.estimate.pickAddress);
        m.put("dropOffAddress", b.estimate.dropAddress);
        Integer eta = null;
        if (d != null && (b.phase == Phase.ACCEPTED || b.phase == Phase.WAITING_CONFIRMATION)) {
            eta = (int) Math.round(Places.distance(d.lat, d.lng, b.estimate.pickLat, b.estimate.pickLng) * ROAD_FACTOR / DRIVER_SPEED);
        } else if (d != null && b.phase == Phase.ON_PICKUP) {
            eta = 0;
        }
        m.put("etaInSeconds", eta);
        m.put("plateNumber", d == null ? null : d.plate);
        m.put("status", b.phase.statusType);
        m.put("carColor", d == null ? null : d.color);
        m.put("carMake", d == null ? null : d.make);
        m.put("carManufacturer", d == null ? null : d.manufacturer);
        m.put("pickUpPoint", Places.coord(b.estimate.pickLat, b.estimate.pickLng));
        m.put("dropOffPoint", Places.coord(b.estimate.dropLat, b.estimate.dropLng));
        m.put("bookingType", b.bookingType);
        m.put("scheduleDate", b.scheduleDate);
        m.put("driverId", d == null ? null : d.id);
        m.put("grossFare", b.grossFare);
        m.put("netFare", b.netFare);
        return m;
    }

    String driverPhoto(Driver d) {
        return backend.apiUrl() + "drivers/" + d.id + "/photo";
    }

    private Booking ridersBooking(Http.Request r) {
        Accounts.Rider rider = backend.accounts().rider(r);
        Booking b = bookings.get(r.param("bookingId"));
        if (b == null || b.rider != rider) throw Http.notFound("BOOKING_NOT_FOUND", "Booking not found.");
        return b;
    }

    // ------------------------------------------------------------------ driver side

    Booking booking(String id) {
        Booking b = bookings.get(id);
        if (b == null) throw Http.notFound("BOOKING_NOT_FOUND", "Booking not found.");
        return b;
    }

    /** The booking as a driver sees it: the rider's view plus phase, rider, PIN and chat. */
    Map<String, Object> driverView(Booking b) {
        Map<String, Object> m = bookingJson(b);
        m.put("phase", b.phase.name());
        m.put("riderUserId", b.rider.userId);
        m.put("riderName", b.rider.displayName());
        m.put("pin", pin(b.id));
        m.put("cardId", b.cardId);
        m.put("promoCode", b.promoCode);
        m.put("noteToDriver", b.noteToDriver);
        m.put("seatCount", b.estimate.seatCount);
        m.put("adjustments", b.adjustments);
        m.put("createdAt", b.createdAt);
        m.put("cancelledAt", b.cancelledAt);
        m.put("cancelledBy", b.cancelledBy);
        m.put("breakdown", b.breakdown);
        m.put("chat", new ArrayList<>(b.chat));
        return m;
    }

    /** A driver is found for a waiting rider, who is asked to confirm (WAITING_FOR_CONFIRMATION). */
    Map<String, Object> offer(String bookingId, String driverId) {
        Booking b = booking(bookingId);
        if (b.phase != Phase.REQUESTING) throw transition(b, "offer");
        assign(b, driverId);
        b.phase = Phase.WAITING_CONFIRMATION;
        return changedForDriver(b);
    }

    /**
     * The driver takes the booking: a requested (or offered) on-demand booking becomes ACCEPTED; a
     * scheduled advance booking starts its trip now (the rider must be free).
     */
    Map<String, Object> accept(String bookingId, String driverId) {
        Booking b = booking(bookingId);
        if (b.phase == Phase.SCHEDULED) {
            Accounts.Rider rider = b.rider;
            if (rider.currentBookingId != null) {
                throw Http.conflict("RIDER_BUSY", "The rider has another active booking.");
            }
            if (b.driver != null && driverId != null && !b.driver.id.equals(driverId)) {
                throw Http.conflict("CLAIMED_BY_OTHER", "Another driver claimed this advance booking.");
            }
            assign(b, driverId != null ? driverId : b.driver == null ? null : b.driver.id);
            if (!"ADVANCE_BOOKING_CLAIMED".equals(b.bookingType)) b.bookingType = "ADVANCE_BOOKING_CLAIMED";
            rider.currentBookingId = b.id;
            rider.idleMarkers.clear();
        } else if (b.phase == Phase.REQUESTING || b.phase == Phase.WAITING_CONFIRMATION) {
            if (b.driver == null || driverId != null) assign(b, driverId);
        } else {
            throw transition(b, "accept");
        }
        b.phase = Phase.ACCEPTED;
        backend.mirror().openCallDocument(b.id);
        return changedForDriver(b);
    }

    /** A driver claims a scheduled advance booking (ADVANCE_BOOKING -> ADVANCE_BOOKING_CLAIMED). */
    Map<String, Object> claim(String bookingId, String driverId) {
        Booking b = booking(bookingId);
        if (b.phase != Phase.SCHEDULED || !"ADVANCE_BOOKING".equals(b.bookingType)) throw transition(b, "claim");
        Driver d = driverId == null ? anyDriver(b.estimate.variant.code, false) : driver(driverId);
        b.driver = d;
        b.bookingType = "ADVANCE_BOOKING_CLAIMED";
        return changedForDriver(b);
    }

    /** The driver is at the pick-up (ACCEPTED with ON_PICKUP). */
    Map<String, Object> arrive(String bookingId) {
        Booking b = booking(bookingId);
        if (b.phase != Phase.ACCEPTED) throw transition(b, "arrive");
        b.driver.lat = b.estimate.pickLat;
        b.driver.lng = b.estimate.pickLng;
        b.driver.speed = 0;
        b.phase = Phase.ON_PICKUP;
        return changedForDriver(b);
    }

    /** The rider is on board (ONGOING); a PIN, when given, must be the rider's ride PIN. */
    Map<String, Object> start(String bookingId, String pin) {
        Booking b = booking(bookingId);
        if (b.phase != Phase.ON_PICKUP) throw transition(b, "start");
        if (pin != null && !pin.equals(pin(b.id))) throw Http.invalid("WRONG_PIN", "Wrong PIN.");
        b.tripStartAt = backend.now();
        b.phase = Phase.ONGOING;
        b.driver.bearing = Places.bearing(b.estimate.pickLat, b.estimate.pickLng, b.estimate.dropLat, b.estimate.dropLng);
        b.driver.speed = CITY_SPEED;
        return changedForDriver(b);
    }

    /**
     * The driver drops the rider off (PAYMENT): the fare is worked out from the distance and duration
     * driven (the estimate's when not given) and kept as the trip's breakdown.
     */
    Map<String, Object> end(String bookingId, Double meters, Double seconds) {
        Booking b = booking(bookingId);
        if (b.phase != Phase.ONGOING) throw transition(b, "end");
        b.tripEndAt = backend.now();
        double distance = meters != null ? meters : b.estimate.distance;
        double duration = seconds != null ? seconds : b.estimate.duration;
        if (distance < 0 || duration < 0) throw Http.invalid("INVALID_TRIP", "distance and duration cannot be negative.");
        Variant v = b.estimate.variant;
        double subtotal = v.base + v.perKm * distance / 1000.0 + v.perMinute * duration / 60.0;
        double surgeTotal = Http.money(subtotal * (b.estimate.surge - 1.0));
        double gross = Http.money(subtotal + surgeTotal);
        Promo promo = null;
        if (b.promoCode != null) {
            try {
                promo = promo(b.rider, b.promoCode);
            } catch (Http.ApiError e) {
                promo = null;   // the voucher went away since booking: no promo
            }
        }
        List<Map<String, Object>> adjustments = adjustments(b.rider, gross, promo);
        double adjustmentsTotal = sum(adjustments);
        b.grossFare = gross;
        b.adjustments = adjustments;
        b.netFare = Http.money(Math.max(0, gross - adjustmentsTotal));
        Map<String, Object> breakdown = new LinkedHashMap<>();
        breakdown.put("totalFare", b.netFare);
        breakdown.put("distance", Math.rint(distance));
        breakdown.put("duration", Math.rint(duration));
        breakdown.put("fareMatrix", v.matrix());
        breakdown.put("adjustmentsTotal", adjustmentsTotal);
        breakdown.put("surgeTotal", surgeTotal);
        breakdown.put("adjustments", adjustments);
        breakdown.put("surge", b.estimate.surge);
        breakdown.put("paymentMethod", b.modeOfPayment);
        b.breakdown = breakdown;
        b.driver.lat = b.estimate.dropLat;
        b.driver.lng = b.estimate.dropLng;
        b.driver.speed = 0;
        b.phase = Phase.PAYMENT;
        return changedForDriver(b);
    }

    /** The driver cancels: the rider goes IDLE with a CANCELLED marker; an advance booking is cancelled. */
    Map<String, Object> cancelByDriver(String bookingId) {
        Booking b = booking(bookingId);
        if (b.phase == Phase.SCHEDULED && b.driver != null) {
            b.phase = Phase.CANCELLED;
            b.bookingType = "ADVANCE_BOOKING_CANCELLED_BY_DRIVER";
            b.cancelledAt = backend.nowDate();
            b.cancelledBy = "DRIVER";
            file(b);
            return driverView(b);
        }
        if (b.phase != Phase.WAITING_CONFIRMATION && b.phase != Phase.ACCEPTED && b.phase != Phase.ON_PICKUP) {
            throw transition(b, "cancel");
        }
        cancel(b, "DRIVER");
        return driverView(b);
    }

    /** The driver's position while on the way (for eta/location). */
    Map<String, Object> move(String bookingId, double lat, double lng, Double bearing, Double speed) {
        Booking b = booking(bookingId);
        if (b.driver == null) throw transition(b, "move");
        if (bearing == null) bearing = Places.bearing(b.driver.lat, b.driver.lng, lat, lng);
        b.driver.lat = lat;
        b.driver.lng = lng;
        b.driver.bearing = bearing;
        b.driver.speed = speed == null ? DRIVER_SPEED : speed;
        return changedForDriver(b);
    }

    /** The driver writes to the rider (mirrored to Firestore). */
    Map<String, Object> chatByDriver(String bookingId, String message) {
        Booking b = booking(bookingId);
        if (b.driver == null) throw Http.invalid("CHAT_UNAVAILABLE", "No driver is assigned to the booking.");
        if (message == null || message.trim().isEmpty()) throw Http.invalid("MISSING_MESSAGE", "message is required.");
        return addChat(b, b.driver.id, message.trim());
    }

    List<Map<String, Object>> chatOf(String bookingId) {
        return new ArrayList<>(booking(bookingId).chat);
    }

    private Map<String, Object> changedForDriver(Booking b) {
        publishStatus(b.rider);
        return driverView(b);
    }

    private static Http.ApiError transition(Booking b, String action) {
        return Http.conflict("INVALID_TRANSITION", "Cannot " + action + " booking " + b.id + " in phase " + b.phase
                + (b.bookingType == null ? "" : " (" + b.bookingType + ")") + ".");
    }

    /** Puts a driver on the booking: the given one, or a free one of the booking's variant, else any free. */
    private void assign(Booking b, String driverId) {
        Driver d = driverId != null ? driver(driverId) : anyDriver(b.estimate.variant.code, true);
        if (d.bookingId != null && !d.bookingId.equals(b.id)) {
            throw Http.conflict("DRIVER_BUSY", "Driver " + d.name + " is on another trip.");
        }
        if (b.driver != null && b.driver != d) release(b);
        d.bookingId = b.id;
        b.driver = d;
        // a driver seen farther than 5 km away starts 1.2 km from the pick-up
        if (Places.distance(d.lat, d.lng, b.estimate.pickLat, b.estimate.pickLng) > 5000) {
            double from = Math.floorMod(b.id.hashCode(), 360);
            double[] p = Places.offset(b.estimate.pickLat, b.estimate.pickLng, from, 1200);
            d.lat = p[0];
            d.lng = p[1];
        }
        d.bearing = Places.bearing(d.lat, d.lng, b.estimate.pickLat, b.estimate.pickLng);
        d.speed = DRIVER_SPEED;
    }

    private Driver driver(String id) {
        for (Driver d : fleet) if (d.id.equals(id)) return d;
        throw Http.notFound("DRIVER_NOT_FOUND", "Driver not found.");
    }

    private Driver anyDriver(String variantCode, boolean mustBeFree) {
        Driver fallback = null;
        for (Driver d : fleet) {
            if (mustBeFree && d.bookingId != null) continue;
            if (d.variantCode.equals(variantCode)) return d;
            if (fallback == null) fallback = d;
        }
        if (fallback == null) throw Http.conflict("NO_DRIVER_FREE", "No driver is free.");
        return fallback;
    }

    /** The ride PIN the app shows: HOTP-SHA1, 6 digits, counter 0, key = the booking id's bytes. */
    static String pin(String bookingId) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(bookingId.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            byte[] hash = mac.doFinal(ByteBuffer.allocate(8).putLong(0L).array());
            int offset = hash[hash.length - 1] & 0x0f;
            int binary = ((hash[offset] & 0x7f) << 24) | ((hash[offset + 1] & 0xff) << 16)
                    | ((hash[offset + 2] & 0xff) << 8) | (hash[offset + 3] & 0xff);
            return String.format(Locale.ROOT, "%06d", binary % 1_000_000);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
