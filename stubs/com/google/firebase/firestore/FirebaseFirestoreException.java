/** Stand-in for firebase-firestore com.google.firebase.firestore.FirebaseFirestoreException (not served): a failed read or write with its code. */
package com.google.firebase.firestore;

import com.google.firebase.FirebaseException;

public class FirebaseFirestoreException extends FirebaseException {

    public enum Code {
        /**
         * Only a subset of the library's codes; PERMISSION_DENIED, UNAUTHENTICATED,
         * DEADLINE_EXCEEDED and others are absent here.
         */
        OK, CANCELLED, UNKNOWN, INVALID_ARGUMENT, NOT_FOUND, ALREADY_EXISTS, FAILED_PRECONDITION, UNAVAILABLE
    }

    private final Code code;

    public FirebaseFirestoreException(String message, Code code) {
        super(message);
        this.code = code;
    }

    public FirebaseFirestoreException(String message, Code code, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public Code getCode() {
        return code;
    }
}
