package com.facebook.accountkit;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Stand-in for Account Kit com.facebook.accountkit.AccountKit (discontinued, not on the build): holds the current
 * access token of a phone log-in. The log-in itself is the stand-in's AccountKitActivity (no SMS is sent); it
 * calls {@link #logInWithPhoneNumber} with the number the user confirmed.
 */
public final class AccountKit {
    /**
     * Held in memory only, so a restart forgets the log-in, whereas Account Kit kept its current
     * access token on the device across restarts.
     */
    private static volatile AccessToken current;

    private AccountKit() {
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    /** Forgets the current access token. */
    public static void logOut() {
        current = null;
    }

    /**
     * Stand-in only: logs in the account of this phone number (international form, e.g. "+639171234567") and keeps
     * its token as the current one. The account id is derived from the number, so one number is one account.
     */
    public static AccessToken logInWithPhoneNumber(String phoneNumber) {
        String number = normalise(phoneNumber);
        UUID uuid = UUID.nameUUIDFromBytes(("accountkit:" + number).getBytes(StandardCharsets.UTF_8));
        String accountId = String.valueOf(uuid.getMostSignificantBits() & Long.MAX_VALUE);
        String token;
        try {
            JSONObject claims = new JSONObject()
                    .put("iss", "accountkit")
                    .put("sub", accountId)
                    .put("phone_number", number)
                    .put("iat", System.currentTimeMillis() / 1000);
            token = base64Url("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + base64Url(claims.toString()) + ".";
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        AccessToken accessToken = new AccessToken(token, accountId);
        current = accessToken;
        return accessToken;
    }

    /** "+" and the digits of the number; throws when it has fewer than 7 digits or does not start with "+". */
    static String normalise(String phoneNumber) {
        if (phoneNumber == null || !phoneNumber.trim().startsWith("+")) {
            throw new IllegalArgumentException("a phone number with its country code (+...) is required, got "
                    + phoneNumber);
        }
        String digits = phoneNumber.replaceAll("[^0-9]", "");
        if (digits.length() < 7 || digits.length() > 15) {
            throw new IllegalArgumentException("not a phone number: " + phoneNumber);
        }
        return "+" + digits;
    }

    private static String base64Url(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
