/** Stand-in for firebase-firestore com.google.firebase.firestore.CollectionReference (not served): a collection of the in-memory FirebaseFirestore. */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.Map;

public class CollectionReference extends Query {

    private static final String ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path);
    }

    public String getId() {
        return FirebaseFirestore.lastSegment(collectionPath);
    }

    public String getPath() {
        return collectionPath;
    }

    /** The document this collection belongs to, or null for a top-level collection. */
    public DocumentReference getParent() {
        String parent = FirebaseFirestore.parentOf(collectionPath);
        return parent.isEmpty() ? null : new DocumentReference(firestore, parent);
    }

    public DocumentReference document(String documentPath) {
        if (documentPath == null || documentPath.isEmpty()) {
            throw new IllegalArgumentException("Provided document path must not be null or empty.");
        }
        return new DocumentReference(firestore,
                FirebaseFirestore.checkPath(collectionPath + "/" + documentPath, false));
    }

    /** A reference to a new document with a generated id (nothing is written yet). */
    private DocumentReference document() {
        // This no-argument document() is private here, though the SDK offers it publicly.
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            id.append(ID_CHARS.charAt(RANDOM.nextInt(ID_CHARS.length())));
        }
        return document(id.toString());
    }

    /** Writes a new document with a generated id. */
    public Task<DocumentReference> add(Map<String, ?> data) {
        DocumentReference ref = document();
        firestore.write(ref.getPath(), data);
        return Tasks.forResult(ref);
    }

    /** Writes a new document with a generated id from an object's properties. */
    public Task<DocumentReference> add(Object data) {
        DocumentReference ref = document();
        ref.set(data);
        return Tasks.forResult(ref);
    }
}
