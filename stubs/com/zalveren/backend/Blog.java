/*
 * Stand-in for the rider backend's second host, the Ghost blog (Content API v2, not reachable here):
 * stored posts served by GET content/posts?key=..., newest first, with Ghost's pagination and its own
 * error shape for an unknown Content API key.
 */
package com.zalveren.backend;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

final class Blog {

    /** The key the app sends (GhostApi's path holds this placeholder). */
    static final String DEFAULT_KEY = "GHOST_CONTENT_API_KEY";

    static final class Post {
        final String id = Accounts.randomHex(12);
        final String uuid = UUID.randomUUID().toString();
        final String title;
        final String slug;
        final String html;
        final Date publishedAt;

        Post(String title, String html, Date publishedAt) {
            this.title = title;
            this.slug = title.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("(^-|-$)", "");
            this.html = html;
            this.publishedAt = publishedAt;
        }

        String excerpt() {
            String text = html.replaceAll("<[^>]+>", " ").replaceAll("\\s+", " ").trim();
            return text.length() <= 160 ? text : text.substring(0, 157) + "...";
        }
    }

    private final RiderBackend backend;
    private final List<Post> posts = new ArrayList<>();
    String key = DEFAULT_KEY;

    Blog(RiderBackend backend) {
        this.backend = backend;
        long now = backend.now();
        add("Book a ride ahead with Advance Booking",
                "<p>Going to the airport early? Pick a date and time up to a week ahead and pay by card. "
                        + "A driver claims your trip and you can chat with them before pick-up.</p>",
                new Date(now - 3L * 24 * 3600 * 1000));
        add("Spade shuttles now run Alabang to Makati",
                "<p>Our shared shuttles now leave Alabang Town Center at 6:30 and 7:30 every morning, "
                        + "with a stop at NAIA Terminal 3. Book a seat, scan the driver's QR code on board, "
                        + "and split the fare with your fellow riders.</p>",
                new Date(now - 10L * 24 * 3600 * 1000));
        add("Stay safe: share your ride PIN only inside the car",
                "<p>Every trip has a 6-digit PIN. Give it to your driver once you are inside the vehicle "
                        + "so they can start the trip.</p>",
                new Date(now - 24L * 24 * 3600 * 1000));
    }

    Post add(String title, String html, Date publishedAt) {
        Post p = new Post(title, html, publishedAt);
        posts.add(p);
        return p;
    }

    /** GET content/posts?key&limit&page. */
    Map<String, Object> posts(Http.Request r) {
        String given = r.query("key");
        if (given == null || !given.equals(key)) {
            throw new Http.ApiError(401, "UnauthorizedError", "Unknown Content API Key") {
                @Override
                Map<String, Object> body() {
                    Map<String, Object> error = new LinkedHashMap<>();
                    error.put("message", getMessage());
                    error.put("context", null);
                    error.put("type", code);
                    return Collections.singletonMap("errors", Collections.singletonList(error));
                }
            };
        }
        // A limit of "all", which Ghost's Content API accepts to return every post on one page,
        // fails to parse here and gives 400 instead.
        int limit = positive(r.query("limit"), 15);
        int page = positive(r.query("page"), 1);
        List<Post> sorted = new ArrayList<>(posts);
        sorted.sort(Comparator.comparing((Post p) -> p.publishedAt).reversed());
        int pages = Math.max(1, (sorted.size() + limit - 1) / limit);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = (page - 1) * limit; i < Math.min(sorted.size(), page * limit); i++) list.add(json(sorted.get(i)));
        Map<String, Object> pagination = new LinkedHashMap<>();
        pagination.put("page", page);
        pagination.put("limit", limit);
        pagination.put("pages", pages);
        pagination.put("total", sorted.size());
        pagination.put("next", page < pages ? page + 1 : null);
        pagination.put("prev", page > 1 ? page - 1 : null);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("posts", list);
        m.put("meta", Collections.singletonMap("pagination", pagination));
        return m;
    }

    private static int positive(String text, int fallback) {
        try {
            int n = text == null ? fallback : Integer.parseInt(text);
            return n > 0 ? n : fallback;
        } catch (NumberFormatException e) {
            throw Http.badRequest("limit and page must be whole numbers.");
        }
    }

    private Map<String, Object> json(Post p) {
        // Only these fields are sent, while Ghost's posts also carry others, such as created_at
        // and updated_at.
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", p.id);
        m.put("uuid", p.uuid);
        m.put("title", p.title);
        m.put("slug", p.slug);
        m.put("html", p.html);
        m.put("comment_id", p.id);
        // Every post gets an image URL built from its slug, while Ghost returns the feature_image
        // set on the post, or null when it has none.
        m.put("feature_image", backend.siteUrl() + "ghost/content/images/" + p.slug + ".png");
        m.put("url", backend.siteUrl() + "blog/" + p.slug + "/");
        m.put("excerpt", p.excerpt());
        m.put("published_at", Instant.ofEpochMilli(p.publishedAt.getTime()).toString());
        return m;
    }
}
