/*
 * Stand-in for the rider backend (the app's two hosts, not reachable here): accounts — sign-in token
 * exchange and sessions, riders and their profile, devices, marketing opt-ins, user meta, vouchers and
 * referrals, cards, saved places and the profile photo.
 */
package com.zalveren.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Accounts {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final double WELCOME_VOUCHER = 100.0;
    private static final double REFERRAL_VOUCHER = 75.0;

    /** Someone who signed in: the account behind a sign-in token, with or without a rider. */
    static final class Identity {
        final String id;
        final String provider;
        /** Claims of the sign-in token when it was a JWT (name, email, phone_number, picture), else empty. */
        final JsonObject claims;
        String riderId;

        Identity(String id, String provider, JsonObject claims) {
            this.id = id;
            this.provider = provider;
            this.claims = claims;
        }
    }

    static final class Voucher {
        final String id = UUID.randomUUID().toString();
        final String code;
        final double amountOff;
        final double percentOff;

        Voucher(String code, double amountOff, double percentOff) {
            this.code = code;
            this.amountOff = amountOff;
            this.percentOff = percentOff;
        }

        Map<String, Object> json() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("code", code);
            m.put("amountOff", amountOff);
            m.put("percentOff", percentOff);
            return m;
        }
    }

    static final class Card {
        String state;
        final String cardTokenId;
        final String paymentToken;
        final String cardType;
        final String maskedPan;
        final Date createdAt;
        String verificationUrl;
        boolean isDefault;

        Card(String cardTokenId, String paymentToken, String cardType, String maskedPan, Date createdAt) {
            this.cardTokenId = cardTokenId;
            this.paymentToken = paymentToken;
            this.cardType = cardType;
            this.maskedPan = maskedPan;
            this.createdAt = createdAt;
        }

        Map<String, Object> json() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("state", state);
            m.put("cardTokenId", cardTokenId);
            m.put("verificationUrl", verificationUrl);
            m.put("cardType", cardType);
            m.put("maskedPan", maskedPan);
            // Card.createdAt is a String in the app
            m.put("createdAt", createdAt.toInstant().toString());
            m.put("default", isDefault);
            return m;
        }
    }

    static final class Device {
        final String deviceLocalUid;
        String imei;
        String deviceModel;
        String deviceManufacturer;
        String deviceBrand;
        String deviceIndustrialDesign;
        boolean allowed;

        Device(String deviceLocalUid) {
            this.deviceLocalUid = deviceLocalUid;
        }
    }

    static final class Rider {
        final String userId;
        final String identityId;
        final Date createdAt;
        String firstName = "";
        String lastName = "";
        String middleName = "";
        String email = "";
        /** null until the rider gives one (the app asks for it when it is null). */
        String mobileNumber;
        String displayPhoto;
        String referralCode;
        String pushNotificationId;
        String fcmToken;
        final List<Map<String, Object>> entitlements = new ArrayList<>();
        final List<Voucher> vouchers = new ArrayList<>();
        final List<Card> cards = new ArrayList<>();
        final List<Device> devices = new ArrayList<>();
        Map<String, Object> home;
        Map<String, Object> work;
        List<Map<String, Object>> favorites = new ArrayList<>();
        byte[] photo;
        String photoType;
        int photoVersion;
        // ride status, kept by Rides
        String currentBookingId;
        final List<String> idleMarkers = new ArrayList<>();

        Rider(String userId, String identityId, Date createdAt) {
            this.userId = userId;
            this.identityId = identityId;
            this.createdAt = createdAt;
        }

        Map<String, Object> profile() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("userId", userId);
            m.put("lastName", lastName);
            m.put("firstName", firstName);
            m.put("middleName", middleName);
            m.put("email", email);
            m.put("mobileNumber", mobileNumber);
            m.put("displayPhoto", displayPhoto);
            m.put("referralCode", referralCode);
            m.put("entitlements", new ArrayList<>(entitlements));
            return m;
        }

        String displayName() {
            return (firstName + " " + lastName).trim();
        }
    }

    private final RiderBackend backend;
    private final Map<String, Identity> identities = new LinkedHashMap<>();
    /** Session token -> identity id. */
    private final Map<String, String> sessions = new LinkedHashMap<>();
    private final Map<String, Rider> riders = new LinkedHashMap<>();
    private final List<Map<String, Object>> optIns = new ArrayList<>();
    /** userId -> OneSignal player id (riders' and drivers'). */
    private final Map<String, String> userMeta = new LinkedHashMap<>();
    private final Set<String> usedPaymentTokens = new HashSet<>();

    Accounts(RiderBackend backend) {
        this.backend = backend;
    }

    Rider riderById(String userId) {
        return riders.get(userId);
    }

    List<Rider> riders() {
        return new ArrayList<>(riders.values());
    }

    void putUserMeta(String userId, String playerId) {
        userMeta.put(userId, playerId);
    }

    // ------------------------------------------------------------------ sign-in and sessions

    /**
     * POST users/token/exchange {"token"}: "fb-<Firebase ID token>" (Google or Facebook through Firebase)
     * or "ak-<AccountKit token>". The token names an identity; each exchange opens a new session for it,
     * whether or not a rider exists for it yet.
     */
    Map<String, Object> exchange(Http.Request r) {
        String token = Http.nonEmpty(r.json(), "token");
        if (token == null) throw Http.invalid("MISSING_TOKEN", "token is required.");
        Identity identity = identityOf(token);
        Identity known = identities.get(identity.id);
        if (known == null) {
            identities.put(identity.id, identity);
            known = identity;
        }
        String session = randomHex(32);
        sessions.put(session, known.id);
        return single("token", session);
    }

    private static Identity identityOf(String token) {
        String kind;
        String rest;
        if (token.startsWith("fb-")) {
            kind = "firebase";
            rest = token.substring(3);
        } else if (token.startsWith("ak-")) {
            kind = "accountkit";
            rest = token.substring(3);
        } else {
            throw new Http.ApiError(401, "INVALID_TOKEN", "Invalid token.");
        }
        if (rest.isEmpty()) throw new Http.ApiError(401, "INVALID_TOKEN", "Invalid token.");
        // "provider:token" (the Firebase stand-in's ID tokens) or a bare token
        String provider = kind;
        String account = rest;
        JsonObject claims = jwtClaims(rest);
        int colon = rest.indexOf(':');
        if (claims == null && colon > 0) {
            provider = rest.substring(0, colon);
            account = rest.substring(colon + 1);
            claims = jwtClaims(account);
        }
        if (claims != null && claims.has("sub") && claims.get("sub").isJsonPrimitive()) {
            account = claims.get("sub").getAsString();
        }
        if (claims == null) claims = new JsonObject();
        return new Identity(kind + ":" + provider + ":" + account, provider, claims);
    }

    /** The payload of "header.payload.signature" (base64url JSON), or null when the text is no JWT. */
    private static JsonObject jwtClaims(String token) {
        String[] parts = token.split("\\.", -1);
        if (parts.length != 3) return null;
        try {
            String payload = new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8);
            JsonElement e = JsonParser.parseString(payload);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The identity of the request's "Authorization: JWT <token>", or 401. */
    Identity identity(Http.Request r) {
        String header = r.authorization == null ? "" : r.authorization.trim();
        String token = header.startsWith("JWT ") ? header.substring(4).trim() : "";
        String identityId = token.isEmpty() ? null : sessions.get(token);
        if (identityId == null) throw Http.unauthorized();
        return identities.get(identityId);
    }

    /** The rider of the request, or 404 "User not found." when the identity has none yet. */
    Rider rider(Http.Request r) {
        Identity identity = identity(r);
        Rider rider = identity.riderId == null ? null : riders.get(identity.riderId);
        if (rider == null) throw Http.notFound("USER_NOT_FOUND", "User not found.");
        return rider;
    }

    // ------------------------------------------------------------------ profile

    Map<String, Object> profile(Http.Request r) {
        return rider(r).profile();
    }

    /**
     * POST riders/register?referral=CODE with a Profile: creates the rider of the request's identity.
     * Fields the body leaves empty are taken from the sign-in token's claims where it had them. A
     * referral code of another rider gives both of them a voucher; an unknown one is ignored.
     */
    Map<String, Object> register(Http.Request r) {
        Identity identity = identity(r);
        if (identity.riderId != null && riders.containsKey(identity.riderId)) {
            throw Http.invalid("USER_EXISTS", "User already registered.");
        }
        JsonObject body = r.json();
        String firstName = Http.nonEmpty(body, "firstName");
        String lastName = Http.nonEmpty(body, "lastName");
        String claimedName = claim(identity, "name");
        if (firstName == null && claimedName != null) firstName = claimedName.split("\\s+")[0];
        if (lastName == null && claimedName != null) {
            String[] names = claimedName.split("\\s+");
            lastName = names[names.length - 1];
        }
        if (firstName == null) throw Http.invalid("MISSING_FIRSTNAME", "firstName is required.");
        if (lastName == null) throw Http.invalid("MISSING_LASTNAME", "lastName is required.");
        String email = Http.nonEmpty(body, "email");
        if (email == null) email = claim(identity, "email");
        String mobile = Http.nonEmpty(body, "mobileNumber");
        String normalizedMobile = mobile != null ? normalizeMobile(mobile) : null;
        if (normalizedMobile == null && claim(identity, "phone_number") != null) {
            try {
                normalizedMobile = normalizeMobile(claim(identity, "phone_number"));
            } catch (Http.ApiError notMobile) {
                normalizedMobile = null;   // the sign-in's phone is not a Philippine mobile: ask later
            }
        }

        Rider rider = new Rider(UUID.randomUUID().toString(), identity.id, backend.nowDate());
        rider.firstName = firstName;
        rider.lastName = lastName;
        rider.middleName = orEmpty(Http.nonEmpty(body, "middleName"));
        rider.email = email == null ? "" : checkEmail(email);
        rider.mobileNumber = normalizedMobile;
        String photo = Http.nonEmpty(body, "displayPhoto");
        rider.displayPhoto = photo != null ? photo : claim(identity, "picture");
        rider.referralCode = newReferralCode(firstName);
        rider.vouchers.add(new Voucher(newVoucherCode("WLC"), WELCOME_VOUCHER, 0));

        String referral = r.query("referral");
        Rider referrer = referral == null ? null : byReferralCode(referral.trim());
        if (referrer != null) {
            rider.vouchers.add(new Voucher(newVoucherCode("REF"), REFERRAL_VOUCHER, 0));
            referrer.vouchers.add(new Voucher(newVoucherCode("REF"), REFERRAL_VOUCHER, 0));
        }
        riders.put(rider.userId, rider);
        identity.riderId = rider.userId;
        backend.rides().publishStatus(rider);
        return rider.profile();
    }

    /**
     * PUT riders/me: a partial update. The app sends {mobileNumber[, pushNotificationId]}, {fcmToken} or
     * a whole Profile whose untouched fields are "" or null: empty means "leave as is", and so does the
     * mobileNumber "0" that the start-up check sends for a rider without one. userId,
     * referralCode and entitlements belong to the server and are not changed here.
     */
    Map<String, Object> updateProfile(Http.Request r) {
        Rider rider = rider(r);
        JsonObject body = r.json();
        // validate everything before changing anything
        String mobile = Http.nonEmpty(body, "mobileNumber");
        String normalizedMobile = mobile == null || mobile.equals("0") ? null : normalizeMobile(mobile);
        String email = Http.nonEmpty(body, "email");
        if (email != null) checkEmail(email);

        String v;
        if ((v = Http.nonEmpty(body, "firstName")) != null) rider.firstName = v;
        if ((v = Http.nonEmpty(body, "lastName")) != null) rider.lastName = v;
        if ((v = Http.nonEmpty(body, "middleName")) != null) rider.middleName = v;
        if (email != null) rider.email = email;
        if (normalizedMobile != null) rider.mobileNumber = normalizedMobile;
        if ((v = Http.nonEmpty(body, "displayPhoto")) != null) rider.displayPhoto = v;
        if ((v = Http.nonEmpty(body, "pushNotificationId")) != null) {
            rider.pushNotificationId = v;
            userMeta.put(rider.userId, v);
        }
        if ((v = Http.nonEmpty(body, "fcmToken")) != null) rider.fcmToken = v;
        return rider.profile();
    }

    /** POST riders/me/image (multipart): stores the first part and points displayPhoto at it. */
    Map<String, Object> uploadPhoto(Http.Request r) {
        Rider rider = rider(r);
        String type = r.contentType == null ? "" : r.contentType;
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (!type.startsWith("multipart/") || !m.find()) throw Http.badRequest("A multipart body is required.");
        byte[] boundary = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = r.body;
        int start = indexOf(body, boundary, 0);
        if (start < 0) throw Http.badRequest("The multipart body has no part.");
        int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
        if (headersEnd < 0) throw Http.badRequest("The multipart part has no headers.");
        String headers = new String(body, start, headersEnd - start, StandardCharsets.ISO_8859_1);
        int dataStart = headersEnd + 4;
        int dataEnd = indexOf(body, ("\r\n" + "--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1), dataStart);
        if (dataEnd < 0) throw Http.badRequest("The multipart body is not closed.");
        if (dataEnd == dataStart) throw Http.invalid("EMPTY_FILE", "The file is empty.");
        Matcher partType = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(headers);
        rider.photoType = partType.find() ? partType.group(1).trim() : "application/octet-stream";
        rider.photo = java.util.Arrays.copyOfRange(body, dataStart, dataEnd);
        rider.photoVersion++;
        rider.displayPhoto = backend.apiUrl() + "riders/" + rider.userId + "/photo?v=" + rider.photoVersion;
        return rider.profile();
    }

    /** GET riders/{userId}/photo: the uploaded photo (no auth, like a public bucket URL). */
    Object photo(Http.Request r) {
        Rider rider = riders.get(r.param("userId"));
        if (rider == null || rider.photo == null) throw Http.notFound("PHOTO_NOT_FOUND", "Photo not found.");
        return new RiderBackend.Raw(rider.photoType, rider.photo);
    }

    // ------------------------------------------------------------------ vouchers

    /** GET riders/me/promo: the rider's unused vouchers. */
    List<Map<String, Object>> vouchers(Http.Request r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Voucher v : rider(r).vouchers) list.add(v.json());
        return list;
    }

    Voucher voucher(Rider rider, String code) {
        for (Voucher v : rider.vouchers) if (v.code.equalsIgnoreCase(code)) return v;
        return null;
    }

    private Rider byReferralCode(String code) {
        for (Rider rider : riders.values()) if (rider.referralCode.equalsIgnoreCase(code)) return rider;
        return null;
    }

    private String newReferralCode(String firstName) {
        String letters = firstName.toUpperCase(Locale.ROOT).replaceAll("[^A-Z]", "");
        if (letters.isEmpty()) letters = "RIDER";
        if (letters.length() > 6) letters = letters.substring(0, 6);
        while (true) {
            String code = letters + (1000 + RANDOM.nextInt(9000));
            if (byReferralCode(code) == null) return code;
        }
    }

    private String newVoucherCode(String prefix) {
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder code = new StringBuilder(prefix);
        for (int i = 0; i < 6; i++) code.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
        return code.toString();
    }

    // ------------------------------------------------------------------ cards

    List<Map<String, Object>> cards(Http.Request r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Card c : rider(r).cards) list.add(c.json());
        return list;
    }

    /**
     * POST riders/me/cards {paymentToken}: vaults the tokenized card. The card number is not sent, so the
     * brand and last four digits come from the token (the digits it carries, else its hash). The card is
     * VERIFIED.
     */
    Map<String, Object> addCard(Http.Request r) {
        Rider rider = rider(r);
        String paymentToken = Http.requireString(r.json(), "paymentToken");
        if (!usedPaymentTokens.add(paymentToken)) {
            throw Http.invalid("PAYMENT_TOKEN_USED", "This payment token has already been used.");
        }
        String digits = null;
        Matcher m = Pattern.compile("\\d{12,19}").matcher(paymentToken);
        if (m.find()) digits = m.group();
        String last4;
        String type;
        if (digits != null) {
            last4 = digits.substring(digits.length() - 4);
            type = brand(digits);
        } else {
            int hash = Math.abs(paymentToken.hashCode() % 10000);
            last4 = String.format(Locale.ROOT, "%04d", hash);
            type = hash % 2 == 0 ? "visa" : "master-card";
        }
        Card card = new Card(randomHex(12), paymentToken, type, "************" + last4, backend.nowDate());
        card.state = "VERIFIED";
        card.isDefault = rider.cards.isEmpty();
        rider.cards.add(card);
        return card.json();
    }

    private static String brand(String digits) {
        if (digits.startsWith("4")) return "visa";
        if (digits.matches("^(5[1-5]|2[2-7]).*")) return "master-card";
        if (digits.matches("^3[47].*")) return "amex";
        if (digits.startsWith("35")) return "jcb";
        return "visa";
    }

    Map<String, Object> deleteCard(Http.Request r) {
        Rider rider = rider(r);
        Card card = card(rider, r.param("cardid"));
        if (card == null) throw Http.notFound("CARD_NOT_FOUND", "Card not found.");
        rider.cards.remove(card);
        if (card.isDefault && !rider.cards.isEmpty()) rider.cards.get(0).isDefault = true;
        card.isDefault = false;
        return card.json();
    }

    Card card(Rider rider, String cardTokenId) {
        for (Card c : rider.cards) if (c.cardTokenId.equals(cardTokenId)) return c;
        return null;
    }

    // ------------------------------------------------------------------ saved places

    /** GET riders/me/savedplaces: home, work, favorites, and the latest distinct drop-offs as history. */
    Map<String, Object> savedPlaces(Http.Request r) {
        return savedPlaces(rider(r));
    }

    private Map<String, Object> savedPlaces(Rider rider) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("work", rider.work);
        m.put("home", rider.home);
        m.put("favorites", new ArrayList<>(rider.favorites));
        m.put("history", backend.rides().recentDropOffs(rider, 5));
        return m;
    }

    /**
     * PUT riders/me/savedplaces with one of {home}, {work}, {favorites:[...]} or the whole record: each
     * key present replaces that part. A "deleted" home or work arrives as a place with id "" at 0,0 and
     * is kept as such (the app reads a blank id as unset).
     */
    Map<String, Object> putSavedPlaces(Http.Request r) {
        Rider rider = rider(r);
        JsonObject body = r.json();
        Map<String, Object> home = body.has("home") && !body.get("home").isJsonNull() ? savedPlace(Http.object(body, "home")) : null;
        Map<String, Object> work = body.has("work") && !body.get("work").isJsonNull() ? savedPlace(Http.object(body, "work")) : null;
        List<Map<String, Object>> favorites = null;
        if (body.has("favorites") && !body.get("favorites").isJsonNull()) {
            if (!body.get("favorites").isJsonArray()) throw Http.badRequest("favorites must be a list.");
            favorites = new ArrayList<>();
            JsonArray array = body.getAsJsonArray("favorites");
            for (JsonElement e : array) {
                if (!e.isJsonObject()) throw Http.badRequest("favorites must hold places.");
                favorites.add(savedPlace(e.getAsJsonObject()));
            }
        }
        if (home == null && work == null && favorites == null) {
            throw Http.invalid("NOTHING_TO_SAVE", "Send home, work or favorites.");
        }
        if (home != null) rider.home = home;
        if (work != null) rider.work = work;
        if (favorites != null) rider.favorites = favorites;
        return savedPlaces(rider);
    }

    private static Map<String, Object> savedPlace(JsonObject o) {
        double[] c = Http.coord(o, "coord");
        if (c == null) throw Http.invalid("INVALID_PLACE", "A saved place needs coord {lat, lng}.");
        Map<String, Object> place = new LinkedHashMap<>();
        place.put("id", orEmpty(Http.string(o, "id")));
        place.put("label", orEmpty(Http.string(o, "label")));
        place.put("coord", Places.coord(c[0], c[1]));
        place.put("description", orEmpty(Http.string(o, "description")));
        return place;
    }

    Set<String> favoriteIds(Http.Request r) {
        Set<String> ids = new HashSet<>();
        Identity identity = identity(r);
        Rider rider = identity.riderId == null ? null : riders.get(identity.riderId);
        if (rider == null) return ids;
        for (Map<String, Object> f : rider.favorites) ids.add(String.valueOf(f.get("id")));
        if (rider.home != null) ids.add(String.valueOf(rider.home.get("id")));
        if (rider.work != null) ids.add(String.valueOf(rider.work.get("id")));
        ids.remove("");
        return ids;
    }

    // ------------------------------------------------------------------ devices

    List<Map<String, Object>> devices(Http.Request r) {
        Rider rider = rider(r);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Device d : rider.devices) list.add(deviceJson(rider, d));
        return list;
    }

    /**
     * POST device-information: registers the device for the rider of the request. The first device of
     * a rider is allowed; later ones are not until support allows them (RiderBackend.setDeviceAllowed).
     * A known device keeps its flag and gets its details refreshed.
     */
    Map<String, Object> addDevice(Http.Request r) {
        Rider rider = rider(r);
        JsonObject body = r.json();
        String uid = Http.requireString(body, "deviceLocalUid");
        Device device = device(rider, uid);
        if (device == null) {
            device = new Device(uid);
            device.allowed = rider.devices.isEmpty();
            rider.devices.add(device);
        }
        device.imei = Http.string(body, "imei");
        device.deviceModel = Http.string(body, "deviceModel");
        device.deviceManufacturer = Http.string(body, "deviceManufacturer");
        device.deviceBrand = Http.string(body, "deviceBrand");
        device.deviceIndustrialDesign = Http.string(body, "deviceIndustrialDesign");
        return deviceJson(rider, device);
    }

    Device device(Rider rider, String uid) {
        for (Device d : rider.devices) if (d.deviceLocalUid.equals(uid)) return d;
        return null;
    }

    private static Map<String, Object> deviceJson(Rider rider, Device d) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", rider.userId);
        m.put("imei", d.imei);
        m.put("deviceLocalUid", d.deviceLocalUid);
        m.put("deviceModel", d.deviceModel);
        m.put("deviceManufacturer", d.deviceManufacturer);
        m.put("deviceBrand", d.deviceBrand);
        m.put("deviceIndustrialDesign", d.deviceIndustrialDesign);
        m.put("isAllowed", d.allowed);
        return m;
    }

    // ------------------------------------------------------------------ marketing opt-ins, user meta

    /** GET marketing-opt-ins?filter[where][userId]=ID (the caller's own when no filter is given). */
    List<Map<String, Object>> optIns(Http.Request r) {
        Identity identity = identity(r);
        String userId = r.query("filter[where][userId]");
        if (userId == null) userId = identity.riderId;
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> o : optIns) if (o.get("userId").equals(userId)) list.add(new LinkedHashMap<>(o));
        return list;
    }

    /** POST marketing-opt-ins {id?, userId, optIn}: one record per user, created or updated. */
    Map<String, Object> addOptIn(Http.Request r) {
        Rider rider = rider(r);
        JsonObject body = r.json();
        String userId = Http.nonEmpty(body, "userId");
        if (userId == null) userId = rider.userId;
        if (!userId.equals(rider.userId)) {
            throw new Http.ApiError(403, "FORBIDDEN", "Cannot set the marketing opt-in of another user.");
        }
        Boolean optIn = Http.bool(body, "optIn");
        if (optIn == null) throw Http.invalid("MISSING_OPTIN", "optIn is required.");
        String id = Http.nonEmpty(body, "id");
        Map<String, Object> record = null;
        for (Map<String, Object> o : optIns) {
            if (id != null ? o.get("id").equals(id) : o.get("userId").equals(userId)) record = o;
        }
        if (record == null && id != null) throw Http.notFound("OPT_IN_NOT_FOUND", "Marketing opt-in not found.");
        if (record == null) {
            record = new LinkedHashMap<>();
            record.put("id", randomHex(12));
            record.put("userId", userId);
            optIns.add(record);
        }
        record.put("optIn", optIn);
        return new LinkedHashMap<>(record);
    }

    /** GET user-meta?filter[where][userId]=ID: [{userId, onesignalPlayerId}] or []. */
    List<Map<String, Object>> userMeta(Http.Request r) {
        identity(r);
        String userId = r.query("filter[where][userId]");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, String> e : userMeta.entrySet()) {
            if (userId == null || e.getKey().equals(userId)) list.add(userMetaJson(e.getKey(), e.getValue()));
        }
        return list;
    }

    /** PUT user-meta {userId, onesignalPlayerId}: the caller's own record. */
    Map<String, Object> putUserMeta(Http.Request r) {
        Rider rider = rider(r);
        JsonObject body = r.json();
        String userId = Http.nonEmpty(body, "userId");
        if (userId != null && !userId.equals(rider.userId)) {
            throw new Http.ApiError(403, "FORBIDDEN", "Cannot change the meta of another user.");
        }
        String player = Http.string(body, "onesignalPlayerId");
        userMeta.put(rider.userId, player);
        rider.pushNotificationId = player;
        return userMetaJson(rider.userId, player);
    }

    private static Map<String, Object> userMetaJson(String userId, String player) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", userId);
        m.put("onesignalPlayerId", player);
        return m;
    }

    // ------------------------------------------------------------------ helpers

    /** A Philippine mobile number as its 10 digits (9XXXXXXXXX), from "+63…", "63…", "0…" or bare. */
    static String normalizeMobile(String text) {
        String digits = text.replaceAll("[\\s()-]", "");
        if (digits.startsWith("+")) digits = digits.substring(1);
        if (digits.startsWith("63") && digits.length() == 12) digits = digits.substring(2);
        if (digits.startsWith("0") && digits.length() == 11) digits = digits.substring(1);
        if (!digits.matches("9\\d{9}")) {
            throw Http.invalid("INVALID_MOBILE_NUMBER", "mobileNumber must be a 10-digit mobile number (9XXXXXXXXX).");
        }
        return digits;
    }

    private static String checkEmail(String email) {
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw Http.invalid("INVALID_EMAIL", "email is not valid.");
        return email;
    }

    private static String claim(Identity identity, String name) {
        JsonElement e = identity.claims.get(name);
        return e == null || !e.isJsonPrimitive() || e.getAsString().isEmpty() ? null : e.getAsString();
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    static Map<String, Object> single(String key, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(key, value);
        return m;
    }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format(Locale.ROOT, "%02x", x));
        return s.toString();
    }

    private static int indexOf(byte[] data, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (data[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
