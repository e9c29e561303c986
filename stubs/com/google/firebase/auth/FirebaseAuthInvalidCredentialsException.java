/** Stand-in for firebase-auth com.google.firebase.auth.FirebaseAuthInvalidCredentialsException (not served): the credential is malformed or empty. */
package com.google.firebase.auth;

public class FirebaseAuthInvalidCredentialsException extends FirebaseAuthException {

    public FirebaseAuthInvalidCredentialsException(String errorCode, String message) {
        super(errorCode, message);
    }
}
