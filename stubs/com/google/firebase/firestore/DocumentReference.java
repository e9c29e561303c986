/** Stand-in for firebase-firestore com.google.firebase.firestore.DocumentReference (not served): one document of the in-memory FirebaseFirestore. */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.util.CustomClassMapper;

import java.util.Map;

public class DocumentReference {

    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public FirebaseFirestore getFirestore() {
        return firestore;
    }

    public String getId() {
        return FirebaseFirestore.lastSegment(path);
    }

    public String getPath() {
        return path;
    }

    public CollectionReference getParent() {
        return new CollectionReference(firestore, FirebaseFirestore.parentOf(path));
    }

    public CollectionReference collection(String collectionPath) {
        if (collectionPath == null || collectionPath.isEmpty()) {
            throw new IllegalArgumentException("Provided collection path must not be null or empty.");
        }
        return new CollectionReference(firestore, FirebaseFirestore.checkPath(path + "/" + collectionPath, true));
    }

    /** Creates or replaces the document with these fields. */
    public Task<Void> set(Map<String, ?> data) {
        firestore.write(path, data);
        return Tasks.forResult(null);
    }

    /** Creates or replaces the document with an object's properties (getters / @PropertyName names). */
    @SuppressWarnings("unchecked")
    public Task<Void> set(Object data) {
        Object plain = CustomClassMapper.convertToPlainJavaTypes(data);
        if (!(plain instanceof Map)) {
            throw new IllegalArgumentException("Invalid data. Data must be a Map or a custom object, but it was: " + data);
        }
        return set((Map<String, Object>) plain);
    }

    /**
     * Sets the given fields (keys may be dotted paths into nested maps); fails with NOT_FOUND when the
     * document does not exist.
     */
    public Task<Void> update(Map<String, Object> data) {
        if (firestore.update(path, data)) {
            return Tasks.forResult(null);
        }
        return Tasks.forException(new FirebaseFirestoreException(
                "NOT_FOUND: No document to update: " + path, FirebaseFirestoreException.Code.NOT_FOUND));
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(new DocumentSnapshot(firestore, path, firestore.read(path)));
    }

    /**
     * Calls the listener on the main looper with the document as it is now (it may not exist), then each time
     * its fields change, it is created or it is deleted.
     */
    public ListenerRegistration addSnapshotListener(final EventListener<DocumentSnapshot> listener) {
        return firestore.watch(new Runnable() {
            private boolean delivered;
            private Map<String, Object> last;

            @Override
            public void run() {
                Map<String, Object> now = firestore.read(path);
                if (delivered && (now == null ? last == null : now.equals(last))) {
                    return;
                }
                delivered = true;
                last = now;
                listener.onEvent(new DocumentSnapshot(firestore, path, now), null);
            }
        });
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DocumentReference && ((DocumentReference) o).path.equals(path)
                && ((DocumentReference) o).firestore == firestore;
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
