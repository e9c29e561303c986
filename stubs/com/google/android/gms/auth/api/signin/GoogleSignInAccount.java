package com.google.android.gms.auth.api.signin;

/**
 * Stand-in for play-services-auth com.google.android.gms.auth.api.signin.GoogleSignInAccount: the account the user
 * signed in with, as typed or picked in the stand-in's sign-in screen (internal.SignInHubActivity). The e-mail is
 * null unless the options asked for it, and the ID token null unless they asked for one.
 */
public final class GoogleSignInAccount {
    private final String id;
    private final String email;
    private final String displayName;
    private final String idToken;

    GoogleSignInAccount(String id, String email, String displayName, String idToken) {
        this.id = id;
        this.email = email;
        this.displayName = displayName;
        this.idToken = idToken;
    }

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * An unsigned JWT ("alg":"none") with the claims a Google ID token carries: iss, aud (the server client id),
     * sub (this id), email, email_verified, name, iat, exp.
     */
    public String getIdToken() {
        return idToken;
    }

    @Override
    public String toString() {
        return "GoogleSignInAccount{id=" + id + ", email=" + email + ", displayName=" + displayName + "}";
    }
}
