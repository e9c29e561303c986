/** Stand-in for firebase-auth com.google.firebase.auth.FacebookAuthProvider (not served): makes a credential from a Facebook access token. */
package com.google.firebase.auth;

public class FacebookAuthProvider {

    public static final String PROVIDER_ID = "facebook.com";
    public static final String FACEBOOK_SIGN_IN_METHOD = "facebook.com";

    private FacebookAuthProvider() {
    }

    public static AuthCredential getCredential(String accessToken) {
        if (accessToken == null || accessToken.isEmpty()) {
            throw new IllegalArgumentException("A Facebook credential needs an access token");
        }
        return new AuthCredential(PROVIDER_ID, null, accessToken);
    }
}
