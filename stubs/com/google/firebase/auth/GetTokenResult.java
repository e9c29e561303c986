/** Stand-in for firebase-auth com.google.firebase.auth.GetTokenResult (not served): an ID token of the signed-in user. */
package com.google.firebase.auth;

public class GetTokenResult {

    private final String token;
    private final String signInProvider;

    public GetTokenResult(String token, String signInProvider) {
        this.token = token;
        this.signInProvider = signInProvider;
    }

    public String getToken() {
        return token;
    }

    public String getSignInProvider() {
        return signInProvider;
    }
}
