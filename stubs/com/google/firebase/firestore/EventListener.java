/** Stand-in for firebase-firestore com.google.firebase.firestore.EventListener (not served): receives snapshots or an error. */
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
