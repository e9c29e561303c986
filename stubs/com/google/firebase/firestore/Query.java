/**
 * Stand-in for firebase-firestore com.google.firebase.firestore.Query (not served): the documents of one
 * collection of the in-memory FirebaseFirestore, ordered by fields. As in Firestore, orderBy(field) leaves out
 * documents that lack the field; ties and unordered queries go by document id.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Query {

    public enum Direction {
        ASCENDING, DESCENDING
    }

    final FirebaseFirestore firestore;
    final String collectionPath;
    private final List<String> orderFields;
    private final List<Direction> orderDirections;

    Query(FirebaseFirestore firestore, String collectionPath) {
        this(firestore, collectionPath, new ArrayList<String>(), new ArrayList<Direction>());
    }

    private Query(FirebaseFirestore firestore, String collectionPath, List<String> orderFields,
                  List<Direction> orderDirections) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.orderFields = orderFields;
        this.orderDirections = orderDirections;
    }

    public FirebaseFirestore getFirestore() {
        return firestore;
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    public Query orderBy(String field, Direction direction) {
        if (field == null || field.isEmpty()) {
            throw new IllegalArgumentException("Invalid field path: '" + field + "'");
        }
        List<String> fields = new ArrayList<>(orderFields);
        List<Direction> directions = new ArrayList<>(orderDirections);
        fields.add(field);
        directions.add(direction);
        return new Query(firestore, collectionPath, fields, directions);
    }

    /** The current result, read once. */
    public Task<QuerySnapshot> get() {
        List<QueryDocumentSnapshot> docs = currentDocuments();
        List<DocumentChange> changes = new ArrayList<>();
        for (int i = 0; i < docs.size(); i++) {
            changes.add(new DocumentChange(DocumentChange.Type.ADDED, docs.get(i)));
        }
        // The task comes back already complete with the in-memory data, whereas the library's get
        // finishes asynchronously after a server or cache read.
        return Tasks.forResult(new QuerySnapshot(docs, changes));
    }

    /**
     * Calls the listener on the main looper with the current result, then after every change of the result;
     * getDocumentChanges() lists what changed since the previous call (everything as ADDED the first time).
     */
    public ListenerRegistration addSnapshotListener(final EventListener<QuerySnapshot> listener) {
        return firestore.watch(new Runnable() {
            private Map<String, QueryDocumentSnapshot> last;

            @Override
            public void run() {
                List<QueryDocumentSnapshot> docs = currentDocuments();
                Map<String, QueryDocumentSnapshot> now = new LinkedHashMap<>();
                for (QueryDocumentSnapshot doc : docs) now.put(doc.getId(), doc);
                List<DocumentChange> changes = new ArrayList<>();
                List<String> oldIds = last == null ? new ArrayList<String>() : new ArrayList<>(last.keySet());
                List<String> newIds = new ArrayList<>(now.keySet());
                for (int i = 0; i < oldIds.size(); i++) {
                    if (!now.containsKey(oldIds.get(i))) {
                        changes.add(new DocumentChange(DocumentChange.Type.REMOVED, last.get(oldIds.get(i))));
                    }
                }
                for (int i = 0; i < newIds.size(); i++) {
                    QueryDocumentSnapshot doc = now.get(newIds.get(i));
                    QueryDocumentSnapshot before = last == null ? null : last.get(newIds.get(i));
                    if (before == null) {
                        changes.add(new DocumentChange(DocumentChange.Type.ADDED, doc));
                    } else if (!before.getData().equals(doc.getData())) {
                        changes.add(new DocumentChange(DocumentChange.Type.MODIFIED, doc));
                    }
                }
                boolean first = last == null;
                last = now;
                if (first || !changes.isEmpty()) {
                    // The error argument is always null here; the library can report a
                    // FirebaseFirestoreException, such as a permission failure, and then ends the
                    // listener.
                    listener.onEvent(new QuerySnapshot(docs, changes), null);
                }
            }
        });
    }

    List<QueryDocumentSnapshot> currentDocuments() {
        List<QueryDocumentSnapshot> docs = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> e : firestore.readCollection(collectionPath).entrySet()) {
            QueryDocumentSnapshot doc = new QueryDocumentSnapshot(firestore, e.getKey(), e.getValue());
            boolean hasAll = true;
            for (String field : orderFields) {
                if (!doc.contains(field)) hasAll = false;
            }
            if (hasAll) docs.add(doc);
        }
        Collections.sort(docs, new Comparator<QueryDocumentSnapshot>() {
            @Override
            public int compare(QueryDocumentSnapshot a, QueryDocumentSnapshot b) {
                for (int i = 0; i < orderFields.size(); i++) {
                    int c = compareValues(a.get(orderFields.get(i)), b.get(orderFields.get(i)));
                    if (c != 0) return orderDirections.get(i) == Direction.DESCENDING ? -c : c;
                }
                // Ties always fall back to ascending id here; Firestore orders ties by document
                // name in the direction of the last orderBy.
                return a.getId().compareTo(b.getId());
            }
        });
        return docs;
    }

    /** Firestore's order of value types: null, booleans, numbers, dates, strings, lists, maps. */
    private static int typeRank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return 1;
        if (v instanceof Number) return 2;
        if (v instanceof Date) return 3;
        if (v instanceof String) return 4;
        if (v instanceof List) return 5;
        if (v instanceof Map) return 6;
        return 7;
    }

    static int compareValues(Object a, Object b) {
        int ra = typeRank(a);
        int rb = typeRank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        switch (ra) {
            case 1:
                return Boolean.compare((Boolean) a, (Boolean) b);
            case 2:
                if (a instanceof Long && b instanceof Long) return Long.compare((Long) a, (Long) b);
                // Double.compare puts NaN above every number, while Firestore sorts NaN before all
                // other numbers.
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            case 3:
                return ((Date) a).compareTo((Date) b);
            case 4:
                // String.compareTo orders by UTF-16 code units; Firestore orders strings by their
                // UTF-8 bytes, which differs for characters outside the Basic Multilingual Plane.
                return ((String) a).compareTo((String) b);
            case 5: {
                List<?> la = (List<?>) a;
                List<?> lb = (List<?>) b;
                for (int i = 0; i < Math.min(la.size(), lb.size()); i++) {
                    int c = compareValues(la.get(i), lb.get(i));
                    if (c != 0) return c;
                }
                return Integer.compare(la.size(), lb.size());
            }
            // Two maps, or two values of unranked types, always compare equal here; Firestore
            // compares maps by their keys and values.
            default:
                return 0;
        }
    }
}
