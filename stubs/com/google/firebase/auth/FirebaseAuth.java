/**
 * Stand-in for firebase-auth com.google.firebase.auth.FirebaseAuth (not served): signs in the user a
 * credential describes (see FirebaseUser) without any server, keeps it as the current user until signOut().
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {

    private static FirebaseAuth instance;

    private volatile FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    /**
     * Needs no initialized FirebaseApp, unlike the SDK, which throws IllegalStateException without
     * one.
     */
    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /** The signed-in user, or null. */
    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCredential(final AuthCredential credential) {
        if (credential == null) {
            throw new IllegalArgumentException("credential must not be null");
        }
        String token = credential.getToken();
        if (token == null || token.trim().isEmpty()) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL",
                    "The " + credential.getProvider() + " credential has no token"));
        }
        // The task is already complete when it is returned; the SDK's task completes only after
        // its server replies.
        final FirebaseUser user = new FirebaseUser(credential);
        currentUser = user;
        return Tasks.<AuthResult>forResult(new AuthResult() {
            @Override
            public FirebaseUser getUser() {
                return user;
            }

            @Override
            public AuthCredential getCredential() {
                return credential;
            }
        });
    }

    public void signOut() {
        currentUser = null;
    }
}
