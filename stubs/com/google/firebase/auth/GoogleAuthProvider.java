/** Stand-in for firebase-auth com.google.firebase.auth.GoogleAuthProvider (not served): makes a credential from a Google sign-in's tokens. */
package com.google.firebase.auth;

public class GoogleAuthProvider {

    public static final String PROVIDER_ID = "google.com";
    public static final String GOOGLE_SIGN_IN_METHOD = "google.com";

    private GoogleAuthProvider() {
    }

    public static AuthCredential getCredential(String idToken, String accessToken) {
        if ((idToken == null || idToken.isEmpty()) && (accessToken == null || accessToken.isEmpty())) {
            throw new IllegalArgumentException("A Google credential needs an ID token or an access token");
        }
        return new AuthCredential(PROVIDER_ID, idToken, accessToken);
    }
}
