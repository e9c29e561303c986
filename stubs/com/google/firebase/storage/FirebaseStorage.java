/**
 * Stand-in for firebase-storage com.google.firebase.storage.FirebaseStorage (not served): an in-memory bucket.
 * Uploaded bytes are kept under their path; a download URL names the bucket and the path
 * (https://firebasestorage.googleapis.com/v0/b/BUCKET/o/ENCODED_PATH?alt=media&token=...) and
 * getReferenceFromUrl(url).getBytes(..) reads the bytes back, so any code in the process can fetch them.
 * The bucket is the default FirebaseApp's storage bucket when that app is initialised, else "local-bucket".
 */
package com.google.firebase.storage;

import android.content.Context;
import android.net.Uri;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

public class FirebaseStorage {

    static final String DOWNLOAD_HOST = "firebasestorage.googleapis.com";

    private static FirebaseStorage instance;

    private final String bucket;
    /** Path -> stored object; guarded by this. */
    private final Map<String, StoredObject> objects = new HashMap<>();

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
            instance = new FirebaseStorage(bucket == null || bucket.isEmpty() ? "local-bucket" : bucket);
        }
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    public StorageReference getReference(String location) {
        return getReference().child(location);
    }

    /** Accepts gs://BUCKET/PATH and the https download URLs this storage hands out. */
    public StorageReference getReferenceFromUrl(String url) {
        Uri uri = Uri.parse(url);
        if ("gs".equals(uri.getScheme())) {
            checkBucket(uri.getAuthority(), url);
            String path = uri.getPath();
            return getReference(path == null ? "" : path);
        }
        if (("https".equals(uri.getScheme()) || "http".equals(uri.getScheme()))
                && DOWNLOAD_HOST.equals(uri.getHost())) {
            // /v0/b/BUCKET/o/PATH (the path segment is decoded by getPathSegments)
            java.util.List<String> segments = uri.getPathSegments();
            if (segments.size() >= 4 && "b".equals(segments.get(1)) && "o".equals(segments.get(3))) {
                checkBucket(segments.get(2), url);
                return getReference(segments.size() > 4 ? segments.get(4) : "");
            }
        }
        throw new IllegalArgumentException("The storage Uri could not be parsed: " + url);
    }

    private void checkBucket(String given, String url) {
        if (!bucket.equals(given)) {
            throw new IllegalArgumentException("The supplied bucketname does not match the storage bucket of the"
                    + " current instance: " + url);
        }
    }

    String getBucket() {
        return bucket;
    }

    synchronized StoredObject get(String path) {
        return objects.get(path);
    }

    synchronized StoredObject put(String path, byte[] bytes) {
        StoredObject object = new StoredObject(bytes.clone(), java.util.UUID.randomUUID().toString());
        objects.put(path, object);
        return object;
    }

    synchronized boolean remove(String path) {
        return objects.remove(path) != null;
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

    static final class StoredObject {
        final byte[] bytes;
        final String downloadToken;

        StoredObject(byte[] bytes, String downloadToken) {
            this.bytes = bytes;
            this.downloadToken = downloadToken;
        }
    }
}
