/*
 * Stand-in for the rider backend (the app's two hosts, not reachable here): places — the POI search and
 * place details over the place list that ships with the server (places.json beside this file), plus the
 * geodesy the other parts use (haversine distance, a point moved by a bearing and a distance).
 */
package com.zalveren.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Places {

    private static final double EARTH_RADIUS_M = 6_371_000.0;
    private static final String DATA_FILE = "com/zalveren/backend/places.json";
    private static final int MAX_RESULTS = 10;

    /** One place of the data file. */
    static final class Place {
        final String id;
        final String label;
        final String address;
        final String city;
        final String type;
        final double lat;
        final double lng;

        Place(JsonObject o) {
            id = o.get("id").getAsString();
            label = o.get("label").getAsString();
            address = o.get("address").getAsString();
            city = o.get("city").getAsString();
            type = o.get("type").getAsString();
            lat = o.get("lat").getAsDouble();
            lng = o.get("lng").getAsDouble();
        }

        String description() {
            return address + ", " + city + ", Metro Manila";
        }
    }

    private final List<Place> places = new ArrayList<>();
    /** Session token -> number of searches made in it (a details call closes the session). */
    private final Map<String, Integer> sessions = new LinkedHashMap<>();

    Places() {
        JsonArray array = JsonParser.parseString(readDataFile()).getAsJsonObject().getAsJsonArray("places");
        for (JsonElement e : array) places.add(new Place(e.getAsJsonObject()));
    }

    List<Place> all() {
        return places;
    }

    Place byId(String id) {
        for (Place p : places) if (p.id.equals(id)) return p;
        return null;
    }

    /**
     * GET poi/search?q&loc&sessiontoken: places whose label, address or city hold every word of q, the
     * nearest to loc first. Like an autocomplete answer, hits carry no coordinates (the app asks
     * get_details for them), but their distance from loc; favorites of the rider are flagged.
     */
    List<Map<String, Object>> search(String q, String loc, String sessionToken, java.util.Set<String> favoriteIds) {
        if (sessionToken != null && !sessionToken.isEmpty()) sessions.merge(sessionToken, 1, Integer::sum);
        String query = q == null ? "" : q.trim().toLowerCase(Locale.ROOT);
        if (query.isEmpty()) return new ArrayList<>();
        double[] origin = loc == null || loc.isEmpty() ? null : parseLoc(loc);
        String[] words = query.split("\\s+");
        List<Place> hits = new ArrayList<>();
        for (Place p : places) {
            String text = (p.label + " " + p.address + " " + p.city + " " + p.type.replace('_', ' '))
                    .toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String w : words) {
                if (!text.contains(w)) {
                    all = false;
                    break;
                }
            }
            if (all) hits.add(p);
        }
        if (origin != null) {
            hits.sort(Comparator.comparingDouble(p -> distance(origin[0], origin[1], p.lat, p.lng)));
        } else {
            hits.sort(Comparator.comparing(p -> p.label));
        }
        List<Map<String, Object>> result = new ArrayList<>();
        for (Place p : hits) {
            if (result.size() == MAX_RESULTS) break;
            Double meters = origin == null ? null : Math.rint(distance(origin[0], origin[1], p.lat, p.lng));
            result.add(poi(p, false, favoriteIds.contains(p.id), meters));
        }
        return result;
    }

    /** GET poi/search/get_details?placeId&sessiontoken: the place with its coordinates. */
    Map<String, Object> details(String placeId, String sessionToken, java.util.Set<String> favoriteIds) {
        if (sessionToken != null) sessions.remove(sessionToken);
        Place p = byId(placeId);
        if (p == null) throw Http.notFound("PLACE_NOT_FOUND", "Place not found.");
        return poi(p, true, favoriteIds.contains(p.id), null);
    }

    private static Map<String, Object> poi(Place p, boolean withCoordinates, boolean favorite, Double meters) {
        Map<String, Object> poi = new LinkedHashMap<>();
        poi.put("id", p.id);
        poi.put("label", p.label);
        poi.put("description", p.address + "<br/>" + p.city + ", Metro Manila");
        poi.put("coordinates", withCoordinates ? coord(p.lat, p.lng) : null);
        poi.put("parent", p.city);
        poi.put("type", p.type);
        poi.put("isFavorite", favorite);
        poi.put("distanceInMeters", meters == null ? 0.0 : meters);
        return poi;
    }

    static double[] parseLoc(String loc) {
        String[] parts = loc.split(",");
        if (parts.length < 2) throw Http.badRequest("loc must be \"lat,lng\".");
        try {
            return new double[] {Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (NumberFormatException e) {
            throw Http.badRequest("loc must be \"lat,lng\".");
        }
    }

    // ------------------------------------------------------------------ geodesy

    static Map<String, Object> coord(double lat, double lng) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("lat", lat);
        c.put("lng", lng);
        return c;
    }

    /** Great-circle distance in metres. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = Math.toRadians(lat2 - lat1);
        double dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * EARTH_RADIUS_M * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The point reached from (lat, lng) going the given metres on the given bearing (degrees). */
    static double[] offset(double lat, double lng, double bearingDegrees, double meters) {
        double d = meters / EARTH_RADIUS_M;
        double b = Math.toRadians(bearingDegrees);
        double p1 = Math.toRadians(lat);
        double l1 = Math.toRadians(lng);
        double p2 = Math.asin(Math.sin(p1) * Math.cos(d) + Math.cos(p1) * Math.sin(d) * Math.cos(b));
        double l2 = l1 + Math.atan2(Math.sin(b) * Math.sin(d) * Math.cos(p1), Math.cos(d) - Math.sin(p1) * Math.sin(p2));
        return new double[] {Math.toDegrees(p2), Math.toDegrees(l2)};
    }

    /** Initial bearing (degrees, 0-360) from the first point to the second. */
    static double bearing(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dl = Math.toRadians(lng2 - lng1);
        double y = Math.sin(dl) * Math.cos(p2);
        double x = Math.cos(p1) * Math.sin(p2) - Math.sin(p1) * Math.cos(p2) * Math.cos(dl);
        return (Math.toDegrees(Math.atan2(y, x)) + 360.0) % 360.0;
    }

    // ------------------------------------------------------------------ data file

    /**
     * places.json sits beside this file in stubs/; the build copies it with the sources to
     * target/main-src but not onto the class path, so it is looked for on the class path first, then
     * beside the compiled classes' source copy, then from the project folder.
     */
    private static String readDataFile() {
        try {
            InputStream in = Places.class.getClassLoader() == null ? null
                    : Places.class.getClassLoader().getResourceAsStream(DATA_FILE);
            if (in != null) {
                try (InputStream stream = in) {
                    return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
                }
            }
            List<Path> candidates = new ArrayList<>();
            String override = System.getProperty("rider.backend.places");
            if (override != null) candidates.add(Paths.get(override));
            URL classes = Places.class.getProtectionDomain().getCodeSource() == null ? null
                    : Places.class.getProtectionDomain().getCodeSource().getLocation();
            if (classes != null && "file".equals(classes.getProtocol())) {
                Path classesDir = Paths.get(classes.toURI());
                candidates.add(classesDir.resolveSibling("main-src").resolve(DATA_FILE));
                if (classesDir.getParent() != null && classesDir.getParent().getParent() != null) {
                    candidates.add(classesDir.getParent().getParent().resolve("stubs").resolve(DATA_FILE));
                }
            }
            candidates.add(Paths.get("stubs").resolve(DATA_FILE));
            candidates.add(Paths.get("target", "main-src").resolve(DATA_FILE));
            for (Path candidate : candidates) {
                if (Files.isRegularFile(candidate)) return Files.readString(candidate, StandardCharsets.UTF_8);
            }
            throw new IllegalStateException("places.json not found; looked in " + candidates
                    + " (set -Drider.backend.places=PATH)");
        } catch (IOException | java.net.URISyntaxException e) {
            throw new IllegalStateException("Cannot read places.json", e);
        }
    }
}
