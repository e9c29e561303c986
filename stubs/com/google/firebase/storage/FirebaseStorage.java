/**
 * Stand-in for firebase-storage com.google.firebase.storage.FirebaseStorage (not served): an in-memory bucket.
 * Uploaded bytes are kept under their path; a download URL is the file:// Uri of a copy of them in the app's
 * cache directory (firebase-storage/PATH), so the app loads them with no network. The bucket is the default
 * FirebaseApp's storage bucket when that app is initialised, else "local-bucket".
 */
package com.google.firebase.storage;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

public class FirebaseStorage {

    private static FirebaseStorage instance;

    private final String bucket;
    /** Path -> stored bytes; guarded by this. */
    private final Map<String, byte[]> objects = new HashMap<>();

    private FirebaseStorage(String bucket) {
        this.bucket = bucket;
    }

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            String bucket = null;
            try {
                bucket = FirebaseApp.getInstance().getOptions().getStorageBucket();
            } catch (IllegalStateException notInitialised) {
                // no default app (e.g. under Robolectric): use the local bucket name
            }
            // Falls back to a local bucket name, whereas Firebase's getInstance throws
            // IllegalStateException when no default FirebaseApp is initialised.
            instance = new FirebaseStorage(bucket == null || bucket.isEmpty() ? "local-bucket" : bucket);
        }
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    String getBucket() {
        return bucket;
    }

    synchronized byte[] get(String path) {
        return objects.get(path);
    }

    synchronized void put(String path, byte[] bytes) {
        // Objects live in this process's memory only and are lost with it, unlike a Firebase
        // bucket on the server.
        objects.put(path, bytes.clone());
    }

    /** The application context: from the default FirebaseApp if initialised, else the running application. */
    static Context applicationContext() {
        try {
            return FirebaseApp.getInstance().getApplicationContext();
        } catch (IllegalStateException notInitialised) {
            try {
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                return (Context) app;
            } catch (ReflectiveOperationException | RuntimeException e) {
                return null;
            }
        }
    }
}
