/*
 * Stand-in for the rider backend (the app's two hosts, not reachable here): the "Spade" shared shuttle
 * service — fixed routes over places of places.json, departures every day (Manila time), seats that a
 * rider books with a drop-off, cancels, and confirms on board by scanning the driver's QR code (the
 * driver's id).
 */
package com.zalveren.backend;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

final class Shuttles {

    static final ZoneId MANILA = ZoneId.of("Asia/Manila");
    private static final LocalTime[] DEPARTURES = {
            LocalTime.of(6, 30), LocalTime.of(7, 30), LocalTime.of(17, 30), LocalTime.of(18, 30)};
    private static final int CAPACITY = 10;
    private static final String VARIANT_ID = "SPADE_SHUTTLE";

    static final class Route {
        final int id;
        final String name;
        final String label;
        final String description;
        final String driverId;
        final List<Places.Place> stops;

        Route(int id, String name, String label, String driverId, List<Places.Place> stops) {
            this.id = id;
            this.name = name;
            this.label = label;
            this.driverId = driverId;
            this.stops = stops;
            StringBuilder d = new StringBuilder();
            for (Places.Place p : stops) d.append(d.length() == 0 ? "" : " → ").append(p.label);
            this.description = d.toString();
        }

        double km() {
            double m = 0;
            for (int i = 1; i < stops.size(); i++) {
                Places.Place a = stops.get(i - 1);
                Places.Place b = stops.get(i);
                m += Places.distance(a.lat, a.lng, b.lat, b.lng) * 1.3;
            }
            return m / 1000.0;
        }

        Map<String, Object> json() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("name", name);
            m.put("label", label);
            m.put("description", description);
            m.put("coord", Places.coord(stops.get(0).lat, stops.get(0).lng));
            return m;
        }
    }

    static final class Seat {
        final String riderId;
        final String bookingId = Accounts.randomHex(12);
        final int scheduleId;
        final String dropOffId;
        boolean confirmed;
        boolean dropped;

        Seat(String riderId, int scheduleId, String dropOffId) {
            this.riderId = riderId;
            this.scheduleId = scheduleId;
            this.dropOffId = dropOffId;
        }

        Map<String, Object> json() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("riderId", riderId);
            m.put("bookingId", bookingId);
            m.put("scheduleId", String.valueOf(scheduleId));
            m.put("dropOffId", dropOffId);
            m.put("isConfirmed", confirmed);
            m.put("isDropped", dropped);
            return m;
        }
    }

    static final class Schedule {
        final int id;
        final Route route;
        final Date departure;
        final List<Seat> seats = new ArrayList<>();

        Schedule(int id, Route route, Date departure) {
            this.id = id;
            this.route = route;
            this.departure = departure;
        }

        Seat seatOf(String riderId) {
            for (Seat s : seats) if (s.riderId.equals(riderId)) return s;
            return null;
        }

        double vanCost() {
            return 150.0 + 20.0 * route.km();
        }
    }

    private final RiderBackend backend;
    private final List<Route> routes = new ArrayList<>();
    private final Map<LocalDate, List<Schedule>> byDate = new LinkedHashMap<>();
    private final Map<Integer, Schedule> byId = new LinkedHashMap<>();
    private int nextId = 1;

    Shuttles(RiderBackend backend, Places places) {
        this.backend = backend;
        routes.add(new Route(1, "Ortigas – BGC", "ORT-BGC", "8c2e4f10-5a6b-4c7d-8e9f-0a1b2c3d4e01",
                stops(places, "Robinsons Galleria", "SM Megamall", "Bonifacio High Street")));
        routes.add(new Route(2, "Diliman – Makati", "QC-MKT", "8c2e4f10-5a6b-4c7d-8e9f-0a1b2c3d4e02",
                stops(places, "University of the Philippines Diliman", "TriNoma", "Greenbelt")));
        routes.add(new Route(3, "Alabang – Makati", "ALB-MKT", "8c2e4f10-5a6b-4c7d-8e9f-0a1b2c3d4e03",
                stops(places, "Alabang Town Center", "NAIA Terminal 3", "Greenbelt")));
    }

    private static List<Places.Place> stops(Places places, String... labels) {
        List<Places.Place> list = new ArrayList<>();
        for (String label : labels) {
            Places.Place found = null;
            for (Places.Place p : places.all()) if (p.label.equals(label)) found = p;
            if (found == null) throw new IllegalStateException("places.json has no " + label);
            list.add(found);
        }
        return list;
    }

    /** The day's departures of every route, made the first time the day is asked for. */
    private List<Schedule> schedulesOn(LocalDate day) {
        List<Schedule> list = byDate.get(day);
        if (list == null) {
            list = new ArrayList<>();
            for (LocalTime time : DEPARTURES) {
                for (Route route : routes) {
                    Schedule s = new Schedule(nextId++, route, Date.from(day.atTime(time).atZone(MANILA).toInstant()));
                    list.add(s);
                    byId.put(s.id, s);
                }
            }
            byDate.put(day, list);
        }
        return list;
    }

    private String status(Schedule s) {
        if (s.departure.getTime() <= backend.now()) return s.seats.isEmpty() ? "FINISHED_NA" : "FINISHED";
        if (s.seats.size() >= CAPACITY) return "FULL";
        return "PENDING";
    }

    /**
     * GET schedules/date/{yyyy-MM-dd}?filter[include]=routes|dropOffs|dropOffMeta: the day's departures
     * (Manila time) with the relations asked for; seat is the caller's own seat, totalSlots the seats left.
     */
    List<Map<String, Object>> byDate(Http.Request r) {
        Accounts.Rider rider = backend.accounts().rider(r);
        LocalDate day;
        try {
            day = LocalDate.parse(r.param("date"));
        } catch (DateTimeParseException e) {
            throw Http.badRequest("The date must be yyyy-MM-dd.");
        }
        Set<String> include = new TreeSet<>();
        List<String> values = r.query.get("filter[include]");
        if (values != null) include.addAll(values);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Schedule s : schedulesOn(day)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", s.id);
            m.put("status", status(s));
            m.put("scheduleDate", s.departure);
            if (include.contains("routes")) m.put("routes", s.route.json());
            Seat seat = s.seatOf(rider.userId);
            m.put("seat", seat == null ? null : seat.json());
            m.put("fixedFare", Http.money(Math.ceil(s.vanCost() / CAPACITY)));
            m.put("totalFare", Http.money(Math.ceil(s.vanCost() / 4)));
            m.put("driverId", s.route.driverId);
            if (include.contains("dropOffs")) m.put("dropOffs", dropOffs(s.route));
            if (include.contains("dropOffMeta")) m.put("dropOffMeta", dropOffMeta(s.route));
            m.put("totalSlots", CAPACITY - s.seats.size());
            list.add(m);
        }
        return list;
    }

    private static List<Map<String, Object>> dropOffs(Route route) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < route.stops.size(); i++) {
            Places.Place p = route.stops.get(i);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", p.id);
            m.put("coordinates", Places.coord(p.lat, p.lng));
            m.put("label", p.label);
            m.put("description", p.description());
            m.put("type", i == 0 ? "PICKUP" : "DROPOFF");
            m.put("weight", i);
            list.add(m);
        }
        return list;
    }

    private static List<Map<String, Object>> dropOffMeta(Route route) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < route.stops.size(); i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", route.id * 100 + i);
            m.put("poiId", route.stops.get(i).id);
            m.put("routeId", route.id);
            m.put("weight", i);
            list.add(m);
        }
        return list;
    }

    /** GET schedules/me: the schedules the caller has a seat on, earliest first. */
    List<Map<String, Object>> mine(Http.Request r) {
        Accounts.Rider rider = backend.accounts().rider(r);
        List<Schedule> list = new ArrayList<>();
        for (Schedule s : byId.values()) if (s.seatOf(rider.userId) != null) list.add(s);
        list.sort(Comparator.comparing(s -> s.departure));
        List<Map<String, Object>> result = new ArrayList<>();
        for (Schedule s : list) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", s.id);
            m.put("seat", s.seatOf(rider.userId).json());
            m.put("routeId", s.route.id);
            m.put("driverId", s.route.driverId);
            m.put("scheduleDate", s.departure);
            m.put("status", status(s));
            m.put("routes", s.route.json());
            m.put("variantId", VARIANT_ID);
            result.add(m);
        }
        return result;
    }

    /** POST schedules/{id}/seats {dropOffId}: books a seat to a stop after the pick-up. */
    Map<String, Object> bookSeat(Http.Request r) {
        Accounts.Rider rider = backend.accounts().rider(r);
        Schedule s = schedule(r);
        String dropOffId = Http.requireString(r.json(), "dropOffId");
        String status = status(s);
        if (status.equals("FULL")) throw Http.invalid("SCHEDULE_FULL", "This schedule is full.");
        if (!status.equals("PENDING")) throw Http.invalid("SCHEDULE_CLOSED", "This schedule is no longer open for booking.");
        if (s.seatOf(rider.userId) != null) throw Http.invalid("ALREADY_BOOKED", "You already have a seat on this schedule.");
        int stop = -1;
        for (int i = 0; i < s.route.stops.size(); i++) if (s.route.stops.get(i).id.equals(dropOffId)) stop = i;
        if (stop < 0) throw Http.invalid("INVALID_DROPOFF", "This drop-off is not on the route.");
        if (stop == 0) throw Http.invalid("INVALID_DROPOFF", "Choose a drop-off after the pick-up point.");
        Seat seat = new Seat(rider.userId, s.id, dropOffId);
        s.seats.add(seat);
        return seat.json();
    }

    /** DELETE schedules/{id}/seats: gives the caller's seat back, unless already confirmed on board. */
    Map<String, Object> cancelSeat(Http.Request r) {
        Accounts.Rider rider = backend.accounts().rider(r);
        Schedule s = schedule(r);
        Seat seat = s.seatOf(rider.userId);
        if (seat == null) throw Http.notFound("SEAT_NOT_FOUND", "You have no seat on this schedule.");
        if (seat.confirmed) throw Http.invalid("SEAT_CONFIRMED", "A confirmed seat can no longer be cancelled.");
        if (s.departure.getTime() <= backend.now()) throw Http.invalid("SCHEDULE_CLOSED", "The shuttle has already left.");
        s.seats.remove(seat);
        return seat.json();
    }

    /** PUT schedules/{id}/confirm {driverId}: the scanned QR code must be this schedule's driver. */
    Map<String, Object> confirm(Http.Request r) {
        Accounts.Rider rider = backend.accounts().rider(r);
        Schedule s = schedule(r);
        JsonObject body = r.json();
        Seat seat = s.seatOf(rider.userId);
        if (seat == null) throw Http.notFound("SEAT_NOT_FOUND", "You have no seat on this schedule.");
        String driverId = Http.requireString(body, "driverId");
        if (!driverId.equals(s.route.driverId)) {
            throw Http.invalid("WRONG_VEHICLE", "This QR code is not for this schedule's vehicle.");
        }
        seat.confirmed = true;
        return seat.json();
    }

    private Schedule schedule(Http.Request r) {
        int id;
        try {
            id = Integer.parseInt(r.param("scheduleId"));
        } catch (NumberFormatException e) {
            throw Http.badRequest("scheduleId must be a number.");
        }
        Schedule s = byId.get(id);
        if (s == null) throw Http.notFound("SCHEDULE_NOT_FOUND", "Schedule not found.");
        return s;
    }
}
