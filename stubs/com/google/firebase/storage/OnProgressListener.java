/** Stand-in for firebase-storage com.google.firebase.storage.OnProgressListener (not served): called as an upload goes on. */
package com.google.firebase.storage;

public interface OnProgressListener<ProgressT> {
    void onProgress(ProgressT snapshot);
}
