/** Stand-in for firebase-firestore com.google.firebase.firestore.ListenerRegistration (not served): stops a snapshot listener. */
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
