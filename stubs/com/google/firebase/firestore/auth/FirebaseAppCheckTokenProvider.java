/**
 * Stand-in for firebase-firestore com.google.firebase.firestore.auth.FirebaseAppCheckTokenProvider (not served):
 * type only. The project holds one in app.appcheck.AppCheckTokenRelay; nothing here issues App Check tokens.
 */
package com.google.firebase.firestore.auth;

public final class FirebaseAppCheckTokenProvider {
}
