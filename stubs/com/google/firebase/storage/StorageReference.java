/** Stand-in for firebase-storage com.google.firebase.storage.StorageReference (not served): a path in the in-memory FirebaseStorage bucket. */
package com.google.firebase.storage;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;

public class StorageReference {

    private final FirebaseStorage storage;
    /** Without leading or trailing slash; "" is the root. */
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        StringBuilder joined = new StringBuilder(path);
        for (String segment : pathString.split("/")) {
            if (segment.isEmpty()) continue;
            if (joined.length() > 0) joined.append('/');
            joined.append(segment);
        }
        return new StorageReference(storage, joined.toString());
    }

    public String getPath() {
        return "/" + path;
    }

    public String getBucket() {
        return storage.getBucket();
    }

    public FirebaseStorage getStorage() {
        return storage;
    }

    /** Uploads the content behind the Uri (a file:// path, or anything the app's ContentResolver opens). */
    public UploadTask putFile(final Uri uri) {
        return new UploadTask(this, new Callable<byte[]>() {
            @Override
            public byte[] call() throws IOException {
                // Reads the whole content into memory at once; Firebase sends it to the server in
                // chunks.
                return readAll(open(uri));
            }
        });
    }

    /**
     * The stored bytes written to the app's cache directory (firebase-storage/PATH), as a file:// Uri that loads
     * with no network; fails with ERROR_OBJECT_NOT_FOUND if nothing is stored here.
     */
    public Task<Uri> getDownloadUrl() {
        byte[] bytes = storage.get(path);
        if (bytes == null) {
            return Tasks.forException(notFound());
        }
        Context context = FirebaseStorage.applicationContext();
        if (context == null) {
            return Tasks.forException(new StorageException(StorageException.ERROR_UNKNOWN,
                    "No application context to write " + getPath() + " to", null));
        }
        File file = new File(context.getCacheDir(), "firebase-storage/" + path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        } catch (IOException e) {
            return Tasks.forException(new StorageException(StorageException.ERROR_UNKNOWN,
                    "Could not write " + file + ": " + e, e));
        }
        // A local file Uri rather than Firebase's https download URL, so it works only on this
        // device and cannot be shared.
        return Tasks.forResult(Uri.fromFile(file));
    }

    void store(byte[] bytes) {
        storage.put(path, bytes);
    }

    private StorageException notFound() {
        return new StorageException(StorageException.ERROR_OBJECT_NOT_FOUND,
                "Object does not exist at location: " + getPath(), null);
    }

    private static InputStream open(Uri uri) throws IOException {
        String scheme = uri.getScheme();
        if (scheme == null || "file".equals(scheme)) {
            return new FileInputStream(new File(uri.getPath()));
        }
        Context context = FirebaseStorage.applicationContext();
        if (context == null) {
            throw new FileNotFoundException("No application context to open " + uri);
        }
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new FileNotFoundException("Cannot open " + uri);
        }
        return in;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    @Override
    public String toString() {
        return "gs://" + storage.getBucket() + "/" + path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StorageReference && ((StorageReference) o).toString().equals(toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }
}
