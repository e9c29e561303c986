/**
 * Stand-in for firebase-firestore com.google.firebase.firestore.FirebaseFirestore (not served): an in-memory
 * document store. Documents are maps of fields kept under their slash-separated paths; any code in the process
 * (the app, a test, a backend stand-in) reads and writes them through the usual references
 * (collection(..).document(..).set/update, collection(..).add). Snapshot listeners get the current state
 * when they register and again after every change, always on the main looper.
 */
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.firestore.util.CustomClassMapper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class FirebaseFirestore {

    private static FirebaseFirestore instance;

    /** Document path -> fields; guarded by this. */
    private final Map<String, Map<String, Object>> documents = new LinkedHashMap<>();
    /** Refresh actions of the registered snapshot listeners. */
    private final List<Runnable> watchers = new CopyOnWriteArrayList<>();

    private FirebaseFirestore() {
    }

    /**
     * The library's getInstance needs an initialized default FirebaseApp and throws
     * IllegalStateException without one; this stub creates its single store on first call with no
     * app check.
     */
    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, checkPath(collectionPath, true));
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(this, checkPath(documentPath, false));
    }

    // ---- store, used by the references and snapshots of this package ----

    static String checkPath(String path, boolean collection) {
        if (path == null) {
            throw new IllegalArgumentException("Provided path must not be null.");
        }
        String trimmed = path;
        while (trimmed.startsWith("/")) trimmed = trimmed.substring(1);
        while (trimmed.endsWith("/")) trimmed = trimmed.substring(0, trimmed.length() - 1);
        if (trimmed.isEmpty() || trimmed.contains("//")) {
            throw new IllegalArgumentException("Invalid path: '" + path + "'");
        }
        int segments = trimmed.split("/").length;
        if (collection != (segments % 2 == 1)) {
            throw new IllegalArgumentException("Invalid " + (collection ? "collection" : "document")
                    + " reference. It must have an " + (collection ? "odd" : "even")
                    + " number of segments, but " + trimmed + " has " + segments);
        }
        return trimmed;
    }

    static String parentOf(String path) {
        int slash = path.lastIndexOf('/');
        return slash < 0 ? "" : path.substring(0, slash);
    }

    static String lastSegment(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** A copy of the document's fields, or null if there is no such document. */
    synchronized Map<String, Object> read(String documentPath) {
        Map<String, Object> data = documents.get(documentPath);
        return data == null ? null : copyMap(data);
    }

    /** Path -> copied fields of every document directly in the collection, in insertion order. */
    synchronized Map<String, Map<String, Object>> readCollection(String collectionPath) {
        Map<String, Map<String, Object>> result = new LinkedHashMap<>();
        for (Map.Entry<String, Map<String, Object>> e : documents.entrySet()) {
            if (parentOf(e.getKey()).equals(collectionPath)) {
                result.put(e.getKey(), copyMap(e.getValue()));
            }
        }
        return result;
    }

    /** Replaces (or creates) the document with the given fields. */
    void write(String documentPath, Map<String, ?> fields) {
        Map<String, Object> plain = toPlainMap(fields);
        synchronized (this) {
            documents.put(documentPath, plain);
        }
        changed();
    }

    /** Sets the given field paths ("a" or "a.b") of an existing document; false if there is none. */
    boolean update(String documentPath, Map<String, ?> fields) {
        Map<String, Object> plain = toPlainMap(fields);
        synchronized (this) {
            Map<String, Object> existing = documents.get(documentPath);
            if (existing == null) {
                return false;
            }
            for (Map.Entry<String, Object> e : plain.entrySet()) {
                String[] parts = e.getKey().split("\\.");
                Map<String, Object> target = existing;
                for (int i = 0; i < parts.length - 1; i++) {
                    Object next = target.get(parts[i]);
                    if (!(next instanceof Map)) {
                        next = new LinkedHashMap<String, Object>();
                        target.put(parts[i], next);
                    }
                    @SuppressWarnings("unchecked")
                    Map<String, Object> nextMap = (Map<String, Object>) next;
                    target = nextMap;
                }
                target.put(parts[parts.length - 1], e.getValue());
            }
        }
        changed();
        return true;
    }

    // ---- listeners ----

    /**
     * Registers a refresh action: it runs once on the main looper now and again after every change until the
     * returned registration is removed. The action itself decides whether its listener has something new.
     */
    ListenerRegistration watch(final Runnable refresh) {
        final AtomicBoolean active = new AtomicBoolean(true);
        final Runnable guarded = new Runnable() {
            @Override
            public void run() {
                if (active.get()) refresh.run();
            }
        };
        watchers.add(guarded);
        postToMain(guarded);
        return new ListenerRegistration() {
            @Override
            public void remove() {
                active.set(false);
                watchers.remove(guarded);
            }
        };
    }

    private void changed() {
        for (Runnable watcher : watchers) {
            postToMain(watcher);
        }
    }

    /**
     * Without a main looper the action runs at once on the calling thread, so listeners fire
     * inside the write call itself; the library always delivers snapshot callbacks later on the
     * main thread.
     */
    static void postToMain(Runnable action) {
        Looper main = Looper.getMainLooper();
        if (main == null) {
            action.run();
        } else {
            new Handler(main).post(action);
        }
    }

    // ---- values ----

    @SuppressWarnings("unchecked")
    private static Map<String, Object> toPlainMap(Map<String, ?> fields) {
        if (fields == null) {
            throw new IllegalArgumentException("Provided data must not be null.");
        }
        return (Map<String, Object>) CustomClassMapper.convertToPlainJavaTypes(fields);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> copyMap(Map<String, Object> map) {
        Map<String, Object> copy = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : map.entrySet()) {
            copy.put(e.getKey(), copyValue(e.getValue()));
        }
        return copy;
    }

    @SuppressWarnings("unchecked")
    private static Object copyValue(Object value) {
        if (value instanceof Map) {
            return copyMap((Map<String, Object>) value);
        }
        if (value instanceof List) {
            List<Object> copy = new ArrayList<>();
            for (Object item : (List<Object>) value) copy.add(copyValue(item));
            return copy;
        }
        if (value instanceof java.util.Date) {
            return new java.util.Date(((java.util.Date) value).getTime());
        }
        return value;
    }
}
