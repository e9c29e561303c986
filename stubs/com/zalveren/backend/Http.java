/*
 * Stand-in for the rider backend (the app's two hosts, not reachable here): HTTP plumbing of the local
 * server — the parsed request, the LoopBack error envelope, a small path router and the JSON and date
 * conventions that the app's Retrofit/Gson setup expects.
 */
package com.zalveren.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Http {

    private Http() {
    }

    /**
     * Gson for responses: nulls are written (the app tells "absent" from "null" in a few places, e.g. a
     * rider without a mobile number), Dates as ISO-8601 in UTC, which the app's default Gson reads.
     */
    static final Gson OUT = new GsonBuilder()
            .serializeNulls()
            .disableHtmlEscaping()
            .registerTypeHierarchyAdapter(Date.class, new TypeAdapter<Date>() {
                @Override
                public void write(JsonWriter out, Date value) throws IOException {
                    if (value == null) out.nullValue();
                    else out.value(Instant.ofEpochMilli(value.getTime()).toString());
                }

                @Override
                public Date read(JsonReader in) {
                    throw new UnsupportedOperationException();
                }
            })
            .create();

    /** A default Gson, as the app has: used only to read the Dates that the app's Gson wrote. */
    private static final Gson APP_GSON = new Gson();

    // ------------------------------------------------------------------ errors

    /** An error answered with LoopBack's envelope {"error":{"statusCode","name","message","code"}}. */
    static class ApiError extends IllegalStateException {
        final int status;
        final String code;

        ApiError(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }

        Map<String, Object> body() {
            Map<String, Object> error = new LinkedHashMap<>();
            error.put("statusCode", status);
            error.put("name", status == 422 ? "ValidationError" : "Error");
            error.put("message", getMessage());
            error.put("code", code);
            return Collections.singletonMap("error", error);
        }
    }

    static ApiError badRequest(String message) {
        return new ApiError(400, "BAD_REQUEST", message);
    }

    static ApiError unauthorized() {
        return new ApiError(401, "AUTHORIZATION_REQUIRED", "Authorization Required");
    }

    static ApiError notFound(String code, String message) {
        return new ApiError(404, code, message);
    }

    static ApiError invalid(String code, String message) {
        return new ApiError(422, code, message);
    }

    static ApiError conflict(String code, String message) {
        return new ApiError(409, code, message);
    }

    // ------------------------------------------------------------------ request

    /** One request: method, path below its base path, query, headers and body. */
    static final class Request {
        final String method;
        final String path;
        final Map<String, List<String>> query;
        final Map<String, String> params = new LinkedHashMap<>();
        final String authorization;
        final String contentType;
        final byte[] body;
        private JsonObject json;

        Request(String method, String path, String rawQuery, String authorization, String contentType, byte[] body) {
            this.method = method;
            this.path = path;
            this.query = parseQuery(rawQuery);
            this.authorization = authorization;
            this.contentType = contentType;
            this.body = body == null ? new byte[0] : body;
        }

        String param(String name) {
            return params.get(name);
        }

        /** The first value of a query parameter, or null. */
        String query(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        String requireQuery(String name) {
            String value = query(name);
            if (value == null || value.isEmpty()) throw badRequest(name + " is required.");
            return value;
        }

        double queryDouble(String name) {
            String value = requireQuery(name);
            try {
                return Double.parseDouble(value);
            } catch (NumberFormatException e) {
                throw badRequest(name + " must be a number.");
            }
        }

        /** The body as a JSON object; an empty body counts as {}. */
        JsonObject json() {
            if (json == null) {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                if (text.isEmpty()) {
                    json = new JsonObject();
                } else {
                    try {
                        JsonElement parsed = JsonParser.parseString(text);
                        if (!parsed.isJsonObject()) throw badRequest("The request body must be a JSON object.");
                        json = parsed.getAsJsonObject();
                    } catch (JsonParseException e) {
                        throw badRequest("The request body is not valid JSON.");
                    }
                }
            }
            return json;
        }
    }

    static Map<String, List<String>> parseQuery(String rawQuery) {
        Map<String, List<String>> result = new LinkedHashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) return result;
        for (String pair : rawQuery.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            result.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return result;
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    // ------------------------------------------------------------------ routing

    interface Handler {
        /** The response body: a Map, a List, or any value Gson writes. */
        Object handle(Request request);
    }

    /** Routes "METHOD a/{x}/b" patterns to handlers; {x} segments land in Request.params. */
    static final class Router {
        private static final class Route {
            final String method;
            final String[] segments;
            final Handler handler;

            Route(String method, String[] segments, Handler handler) {
                this.method = method;
                this.segments = segments;
                this.handler = handler;
            }
        }

        private final List<Route> routes = new ArrayList<>();

        Router add(String method, String pattern, Handler handler) {
            routes.add(new Route(method, split(pattern), handler));
            return this;
        }

        /** The handler for the request (its params filled in), or a 404 error. */
        Handler find(Request request) {
            String[] path = split(request.path);
            boolean pathKnown = false;
            for (Route route : routes) {
                Map<String, String> params = match(route.segments, path);
                if (params == null) continue;
                pathKnown = true;
                if (!route.method.equals(request.method)) continue;
                request.params.putAll(params);
                return route.handler;
            }
            String message = "There is no method to handle " + request.method + " /" + request.path;
            throw pathKnown ? new ApiError(405, "METHOD_NOT_ALLOWED", message) : notFound("NOT_FOUND", message);
        }

        private static Map<String, String> match(String[] pattern, String[] path) {
            if (pattern.length != path.length) return null;
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < pattern.length; i++) {
                String p = pattern[i];
                if (p.startsWith("{") && p.endsWith("}")) {
                    params.put(p.substring(1, p.length() - 1), path[i]);
                } else if (!p.equals(path[i])) {
                    return null;
                }
            }
            return params;
        }

        private static String[] split(String path) {
            List<String> parts = new ArrayList<>();
            for (String part : path.split("/")) {
                if (!part.isEmpty()) parts.add(decode(part));
            }
            return parts.toArray(new String[0]);
        }
    }

    // ------------------------------------------------------------------ JSON values of a request

    /** A string member, or null when absent or JSON null. */
    static String string(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        if (e == null || e.isJsonNull()) return null;
        if (!e.isJsonPrimitive()) throw badRequest(name + " must be a string.");
        return e.getAsString();
    }

    /** A string member that means "leave as is" when absent, null or empty. */
    static String nonEmpty(JsonObject o, String name) {
        String value = string(o, name);
        return value == null || value.trim().isEmpty() ? null : value.trim();
    }

    static String requireString(JsonObject o, String name) {
        String value = nonEmpty(o, name);
        if (value == null) throw invalid("MISSING_" + name.toUpperCase(Locale.ROOT), name + " is required.");
        return value;
    }

    static Double number(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        if (e == null || e.isJsonNull()) return null;
        try {
            return e.getAsDouble();
        } catch (RuntimeException ex) {
            throw badRequest(name + " must be a number.");
        }
    }

    static Boolean bool(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isBoolean()) return e.getAsBoolean();
        throw badRequest(name + " must be true or false.");
    }

    static JsonObject object(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        if (e == null || e.isJsonNull()) return null;
        if (!e.isJsonObject()) throw badRequest(name + " must be an object.");
        return e.getAsJsonObject();
    }

    /** A {lat,lng} member as {lat, lng}, or null when absent. */
    static double[] coord(JsonObject o, String name) {
        JsonObject c = object(o, name);
        if (c == null) return null;
        Double lat = number(c, "lat");
        Double lng = number(c, "lng");
        if (lat == null || lng == null) throw invalid("INVALID_COORDINATES", name + " needs lat and lng.");
        return new double[] {lat, lng};
    }

    // ------------------------------------------------------------------ dates

    /**
     * A Date the app sent: in a JSON body its default Gson writes DateFormat.DEFAULT text (e.g.
     * "Mar 2, 2024, 10:00:00 AM"); as a @Query Retrofit writes Date.toString() ("Sat Mar 02 10:00:00 PHT
     * 2024"). ISO-8601 text and epoch milliseconds are taken too.
     */
    static Date parseDate(JsonElement value, String name) {
        if (value == null || value.isJsonNull()) return null;
        if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isNumber()) {
            return new Date(value.getAsLong());
        }
        return parseDate(value.getAsString(), name);
    }

    static Date parseDate(String text, String name) {
        if (text == null || text.trim().isEmpty()) return null;
        String t = text.trim();
        if (t.matches("-?\\d{10,}")) return new Date(Long.parseLong(t));
        try {
            SimpleDateFormat toStringFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US);
            toStringFormat.setLenient(false);
            return toStringFormat.parse(t);
        } catch (ParseException ignored) {
            // not Date.toString() text
        }
        try {
            Date parsed = APP_GSON.fromJson(new JsonPrimitive(t), Date.class);
            if (parsed != null) return parsed;
        } catch (JsonParseException ignored) {
            // below
        }
        throw badRequest(name + " is not a date: " + text);
    }

    /** Rounds money to centavos. */
    static double money(double value) {
        return Math.round(value * 100.0) / 100.0;
    }
}
