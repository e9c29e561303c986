/** Stand-in for firebase-auth com.google.firebase.auth.FirebaseAuthException (not served): a failed sign-in, with an error code. */
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthException extends FirebaseException {

    private final String errorCode;

    public FirebaseAuthException(String errorCode, String message) {
        super(message);
        // errorCode is stored unchecked; the SDK rejects an empty one.
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
