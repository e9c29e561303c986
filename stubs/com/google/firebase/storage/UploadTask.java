/**
 * Stand-in for firebase-storage com.google.firebase.storage.UploadTask (not served): an upload into the
 * in-memory FirebaseStorage. It starts on the main looper after the caller has added its listeners: reads the
 * bytes, reports progress per 64 KiB chunk (at least once) to the progress listeners, stores the bytes, then
 * succeeds with the last snapshot; a read error fails it with a StorageException.
 */
package com.google.firebase.storage;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * Extends Task directly, not Firebase's StorageTask, so pause, resume, cancel and getSnapshot are
 * absent.
 */
public class UploadTask extends Task<UploadTask.TaskSnapshot> {

    /**
     * These progress steps are counted after the whole read is done; Firebase reports the bytes
     * actually sent to the server.
     */
    private static final int CHUNK = 64 * 1024;

    private final StorageReference reference;
    private final TaskCompletionSource<TaskSnapshot> source = new TaskCompletionSource<>();
    private final List<OnProgressListener<? super TaskSnapshot>> progressListeners = new CopyOnWriteArrayList<>();

    UploadTask(StorageReference reference, final Callable<byte[]> content) {
        this.reference = reference;
        Runnable run = new Runnable() {
            @Override
            public void run() {
                upload(content);
            }
        };
        Looper main = Looper.getMainLooper();
        if (main == null) {
            run.run();
        } else {
            // Runs on the main thread, unlike Firebase, which uploads on its own executor threads;
            // with no main looper it runs inside the constructor, before any listener can be
            // added.
            new Handler(main).post(run);
        }
    }

    private void upload(Callable<byte[]> content) {
        byte[] bytes;
        try {
            bytes = content.call();
        } catch (Exception e) {
            source.setException(new StorageException(StorageException.ERROR_UNKNOWN,
                    "Could not read the content to upload: " + e, e));
            return;
        }
        long total = bytes.length;
        long sent = 0;
        TaskSnapshot snapshot;
        do {
            sent = Math.min(total, sent + CHUNK);
            snapshot = new TaskSnapshot(sent, total);
            for (OnProgressListener<? super TaskSnapshot> listener : progressListeners) {
                listener.onProgress(snapshot);
            }
        } while (sent < total);
        reference.store(bytes);
        source.setResult(snapshot);
    }

    public UploadTask addOnProgressListener(OnProgressListener<? super TaskSnapshot> listener) {
        progressListeners.add(listener);
        return this;
    }

    /** Progress of an upload: bytes sent so far and in all. */
    public class TaskSnapshot {
        private final long bytesTransferred;
        private final long totalByteCount;

        TaskSnapshot(long bytesTransferred, long totalByteCount) {
            this.bytesTransferred = bytesTransferred;
            this.totalByteCount = totalByteCount;
        }

        public long getBytesTransferred() {
            return bytesTransferred;
        }

        public long getTotalByteCount() {
            return totalByteCount;
        }
    }

    // ---- Task, answered by the underlying completion source ----

    private Task<TaskSnapshot> inner() {
        return source.getTask();
    }

    @Override
    public boolean isComplete() {
        return inner().isComplete();
    }

    @Override
    public boolean isSuccessful() {
        return inner().isSuccessful();
    }

    @Override
    public boolean isCanceled() {
        return inner().isCanceled();
    }

    @Override
    public TaskSnapshot getResult() {
        return inner().getResult();
    }

    @Override
    public <X extends Throwable> TaskSnapshot getResult(Class<X> exceptionType) throws X {
        return inner().getResult(exceptionType);
    }

    @Override
    public Exception getException() {
        return inner().getException();
    }

    @Override
    public UploadTask addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> listener) {
        inner().addOnSuccessListener(listener);
        return this;
    }

    @Override
    public UploadTask addOnSuccessListener(Activity activity, OnSuccessListener<? super TaskSnapshot> listener) {
        inner().addOnSuccessListener(activity, listener);
        return this;
    }

    @Override
    public UploadTask addOnSuccessListener(Executor executor, OnSuccessListener<? super TaskSnapshot> listener) {
        inner().addOnSuccessListener(executor, listener);
        return this;
    }

    @Override
    public UploadTask addOnFailureListener(OnFailureListener listener) {
        inner().addOnFailureListener(listener);
        return this;
    }

    @Override
    public UploadTask addOnFailureListener(Activity activity, OnFailureListener listener) {
        inner().addOnFailureListener(activity, listener);
        return this;
    }

    @Override
    public UploadTask addOnFailureListener(Executor executor, OnFailureListener listener) {
        inner().addOnFailureListener(executor, listener);
        return this;
    }
}
