/**
 * Stand-in for firebase-auth com.google.firebase.auth.AuthCredential (not served): what a provider's sign-in
 * handed over (an ID token and/or an access token), made by GoogleAuthProvider / FacebookAuthProvider.
 */
package com.google.firebase.auth;

/**
 * Concrete here and shared by every provider; the SDK's AuthCredential is abstract, with a
 * subclass per provider.
 */
public class AuthCredential {

    private final String provider;
    private final String idToken;
    private final String accessToken;

    AuthCredential(String provider, String idToken, String accessToken) {
        this.provider = provider;
        this.idToken = idToken;
        this.accessToken = accessToken;
    }

    public String getProvider() {
        return provider;
    }

    String getIdToken() {
        return idToken;
    }

    String getAccessToken() {
        return accessToken;
    }

    /** The token that identifies the account: the ID token if there is one, else the access token. */
    String getToken() {
        return idToken != null && !idToken.isEmpty() ? idToken : accessToken;
    }
}
