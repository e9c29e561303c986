package com.facebook;

/**
 * Stand-in for Facebook SDK com.facebook.AccessToken (not on the build): the Facebook log-in of the user, made by
 * LoginManager from the result of the stand-in's log-in screen (FacebookActivity), and kept as the current token
 * until LoginManager.logOut().
 */
public final class AccessToken {
    /**
     * Held in memory only, so it is gone after a process restart, unlike the Facebook SDK, which
     * caches the current token on the device and broadcasts each change.
     */
    private static volatile AccessToken current;

    private final String token;
    private final String userId;

    public AccessToken(String token, String userId) {
        if (token == null || token.isEmpty() || userId == null || userId.isEmpty()) {
            throw new IllegalArgumentException("token and userId must not be empty");
        }
        this.token = token;
        this.userId = userId;
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        current = accessToken;
    }

    /**
     * An unsigned JWT ("alg":"none") whose claims say who logged in: iss "https://www.facebook.com", sub (the user
     * id), aud (the app id, when known), name, email (when given), iat.
     */
    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        return "{AccessToken userId:" + userId + "}";
    }
}
