/*
 * Stand-in for the rider backend (the app's two hosts, not reachable here): its writes to Firestore,
 * where the app listens — the rider's status (rider-status/{userId}), chat messages
 * (chat/{bookingId}/messages, {createdAt: ms, message, userId}) and the call/SOS document sds/{bookingId}
 * that the app updates. They go through the in-memory com.google.firebase.firestore stand-in of the same
 * process; when the server runs alone (no Android classes on the class path) there is nobody to
 * mirror to and nothing is written.
 */
package com.zalveren.backend;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.LinkedHashMap;
import java.util.Map;

final class FirestoreMirror {

    private volatile boolean enabled;

    FirestoreMirror() {
        enabled = available();
    }

    private static boolean available() {
        try {
            Class.forName("android.os.Looper", false, FirestoreMirror.class.getClassLoader());
            Class.forName("com.google.firebase.firestore.FirebaseFirestore", false, FirestoreMirror.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }

    /** rider-status/{userId} := the Status the app also gets from GET riders/me/status. */
    void setRiderStatus(String userId, Map<String, Object> status) {
        if (!enabled) return;
        run(() -> FirebaseFirestore.getInstance().collection("rider-status").document(userId).set(status));
    }

    /** chat/{bookingId}/messages += {createdAt, message, userId}. */
    void addChatMessage(String bookingId, long createdAt, String message, String userId) {
        if (!enabled) return;
        Map<String, Object> doc = new LinkedHashMap<>();
        doc.put("createdAt", createdAt);
        doc.put("message", message);
        doc.put("userId", userId);
        run(() -> FirebaseFirestore.getInstance().collection("chat").document(bookingId).collection("messages").add(doc));
    }

    /** sds/{bookingId} := {isCalling: false}, so that the app's call/SOS update finds the document. */
    void openCallDocument(String bookingId) {
        if (!enabled) return;
        Map<String, Object> doc = new LinkedHashMap<>();
        doc.put("isCalling", false);
        doc.put("bookingId", bookingId);
        run(() -> FirebaseFirestore.getInstance().collection("sds").document(bookingId).set(doc));
    }

    private void run(Runnable write) {
        try {
            write.run();
        } catch (LinkageError e) {
            // Android's classes are not really there (a plain JVM): stop mirroring
            enabled = false;
            System.err.println("[rider-backend] Firestore mirroring off: " + e);
        } catch (RuntimeException e) {
            // e.g. a client terminated meanwhile: the answer to the app does not depend on the mirror
            System.err.println("[rider-backend] Firestore write skipped: " + e);
        }
    }
}
