package io.realm;

import android.content.Context;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Stand-in for Realm Java 10.16.1 io.realm.Realm (its native library cannot load on the JVM under Robolectric): an
 * in-memory database. Each {@link RealmConfiguration} name has one store in the process, shared by every Realm
 * opened with that name; the store keeps the entity instances themselves (their own fields hold the values), and
 * queries read those fields by reflection. Writes need a write transaction, held by one thread at a time;
 * cancelTransaction puts back the rows and field values the store had when the transaction began. Realm.init is
 * not required before use.
 */
public class Realm implements Closeable {

    private static final Map<String, Store> STORES = new HashMap<>();
    private static Context applicationContext;

    private final Store store;
    private volatile boolean closed;

    private Realm(Store store) {
        this.store = store;
    }

    /** Records the application context; the in-memory stores need nothing else set up. */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context app = context.getApplicationContext();
        applicationContext = app != null ? app : context;
    }

    /** The context given to {@link #init(Context)}, or null before it is called. */
    public static synchronized Context getApplicationContext() {
        return applicationContext;
    }

    /** Opens a new Realm on the store named by the configuration, making the store on first use. */
    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        Store store;
        synchronized (STORES) {
            store = STORES.computeIfAbsent(configuration.getRealmFileName(), Store::new);
        }
        return new Realm(store);
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    public void beginTransaction() {
        checkOpen();
        store.begin(this);
    }

    public void commitTransaction() {
        checkOpen();
        store.commit();
    }

    public void cancelTransaction() {
        checkOpen();
        store.cancel();
    }

    /** True while the current thread holds this store's write transaction (begun through any of its Realms). */
    public boolean isInTransaction() {
        return !closed && store.isInTransaction();
    }

    /** Runs the transaction and commits it; if it throws, cancels it and rethrows. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
        if (isInTransaction()) {
            commitTransaction();
        }
    }

    /** Makes a new object of the class with its no-argument constructor and stores it. */
    public <E extends RealmObject> E createObject(Class<E> clazz) {
        checkWritable();
        E object;
        try {
            object = clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not create an object of " + clazz.getName(), e);
        }
        store.add(object);
        return object;
    }

    /** Stores the object (and the unmanaged objects it links to); the instance itself becomes the stored row. */
    public void insert(RealmObject object) {
        checkWritable();
        checkNotNull(object);
        store.add(object);
    }

    /** Stores the object like {@link #insert(RealmObject)} and returns it, now managed. */
    public <E extends RealmObject> E copyToRealm(E object) {
        checkWritable();
        checkNotNull(object);
        store.add(object);
        return object;
    }

    /**
     * Stores the object, or, when a stored object of its class has the same {@link PrimaryKey} value, copies the
     * object's field values onto that one and returns it. Classes without a primary key are refused.
     */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkWritable();
        checkNotNull(object);
        return store.addOrUpdate(object);
    }

    /** Deletes every stored object of the class. */
    public void delete(Class<? extends RealmObject> clazz) {
        checkWritable();
        store.removeAll(clazz);
    }

    /** Closes this Realm; a write transaction it began and did not end is cancelled. */
    @Override
    public void close() {
        if (closed) {
            return;
        }
        if (store.isInTransaction() && store.writer == this) {
            store.cancel();
        }
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    Store store() {
        return store;
    }

    void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private void checkWritable() {
        checkOpen();
        store.checkInTransaction();
    }

    private static void checkNotNull(RealmObject object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    /** Work to run inside a write transaction, see {@link #executeTransaction(Transaction)}. */
    public interface Transaction {
        void execute(Realm realm);
    }

    /** The rows of one configuration name: per entity class, the stored instances in insertion order. */
    static final class Store {
        private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

        private final String name;
        private final ReentrantLock writeLock = new ReentrantLock();
        /** The Realm that began the current write transaction. */
        private Realm writer;
        private Map<Class<?>, List<RealmObject>> rows = new HashMap<>();
        /** What cancel puts back: the rows and each stored object's field values when the transaction began. */
        private Map<Class<?>, List<RealmObject>> savedRows;
        private Map<RealmObject, Object[]> savedValues;

        Store(String name) {
            this.name = name;
        }

        boolean isInTransaction() {
            return writeLock.isHeldByCurrentThread();
        }

        void checkInTransaction() {
            if (!isInTransaction()) {
                throw new IllegalStateException("Cannot modify managed objects outside of a write transaction"
                        + " (Realm " + name + ").");
            }
        }

        void begin(Realm realm) {
            if (isInTransaction()) {
                throw new IllegalStateException("The Realm " + name + " is already in a write transaction.");
            }
            writeLock.lock();
            writer = realm;
            synchronized (this) {
                savedRows = copyOf(rows);
                savedValues = new IdentityHashMap<>();
                for (List<RealmObject> list : rows.values()) {
                    for (RealmObject object : list) {
                        savedValues.put(object, readValues(object));
                    }
                }
            }
        }

        void commit() {
            checkInTransaction();
            synchronized (this) {
                savedRows = null;
                savedValues = null;
            }
            writer = null;
            writeLock.unlock();
        }

        void cancel() {
            checkInTransaction();
            synchronized (this) {
                // Objects made during the transaction become invalid; the others get their old values back.
                for (List<RealmObject> list : rows.values()) {
                    for (RealmObject object : list) {
                        if (!savedValues.containsKey(object)) {
                            object.removed = true;
                        }
                    }
                }
                for (Map.Entry<RealmObject, Object[]> saved : savedValues.entrySet()) {
                    writeValues(saved.getKey(), saved.getValue());
                    saved.getKey().removed = false;
                }
                rows = savedRows;
                savedRows = null;
                savedValues = null;
            }
            writer = null;
            writeLock.unlock();
        }

        /** A copy of the stored objects of the class, in insertion order. */
        synchronized List<RealmObject> rowsOf(Class<?> clazz) {
            List<RealmObject> list = rows.get(clazz);
            return list == null ? new ArrayList<>() : new ArrayList<>(list);
        }

        synchronized void add(RealmObject object) {
            if (object.store == this && !object.removed) {
                return;
            }
            if (object.store != null) {
                throw new IllegalArgumentException(object.store == this
                        ? "A deleted object cannot be stored again."
                        : "Objects which belong to another Realm (" + object.store.name + ") cannot be stored in "
                                + name + ".");
            }
            object.store = this;
            rows.computeIfAbsent(object.getClass(), c -> new ArrayList<>()).add(object);
            // Linked objects are stored with the object that links to them.
            for (Field field : fieldsOf(object.getClass())) {
                Object value = get(field, object);
                if (value instanceof RealmObject) {
                    add((RealmObject) value);
                }
            }
        }

        synchronized <E extends RealmObject> E addOrUpdate(E object) {
            Field key = null;
            for (Field field : fieldsOf(object.getClass())) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    key = field;
                }
            }
            if (key == null) {
                throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: "
                        + object.getClass());
            }
            Object keyValue = get(key, object);
            for (RealmObject row : rowsOf(object.getClass())) {
                if (row != object && Objects.equals(get(key, row), keyValue)) {
                    writeValues(row, readValues(object));
                    for (Field field : fieldsOf(row.getClass())) {
                        Object value = get(field, row);
                        if (value instanceof RealmObject) {
                            add((RealmObject) value);
                        }
                    }
                    @SuppressWarnings("unchecked")
                    E stored = (E) row;
                    return stored;
                }
            }
            add(object);
            return object;
        }

        synchronized void remove(RealmObject object) {
            List<RealmObject> list = rows.get(object.getClass());
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i) == object) {
                        list.remove(i);
                        break;
                    }
                }
            }
            object.removed = true;
        }

        synchronized void removeAll(Class<?> clazz) {
            List<RealmObject> list = rows.remove(clazz);
            if (list != null) {
                for (RealmObject object : list) {
                    object.removed = true;
                }
            }
        }

        /** The persisted fields of an entity class: its own and its superclasses' up to RealmObject. */
        static List<Field> fieldsOf(Class<?> clazz) {
            return FIELDS.computeIfAbsent(clazz, c -> {
                List<Field> fields = new ArrayList<>();
                for (Class<?> k = c; k != null && k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
                    for (Field field : k.getDeclaredFields()) {
                        int modifiers = field.getModifiers();
                        if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)
                                || field.isAnnotationPresent(Ignore.class)) {
                            continue;
                        }
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
                return Collections.unmodifiableList(fields);
            });
        }

        static Field field(Class<?> clazz, String name) {
            for (Field field : fieldsOf(clazz)) {
                if (field.getName().equals(name)) {
                    return field;
                }
            }
            throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                    + clazz.getSimpleName() + "'.");
        }

        static Object get(Field field, Object object) {
            try {
                return field.get(object);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        private static Object[] readValues(RealmObject object) {
            List<Field> fields = fieldsOf(object.getClass());
            Object[] values = new Object[fields.size()];
            for (int i = 0; i < values.length; i++) {
                values[i] = get(fields.get(i), object);
            }
            return values;
        }

        private static void writeValues(RealmObject object, Object[] values) {
            List<Field> fields = fieldsOf(object.getClass());
            try {
                for (int i = 0; i < values.length; i++) {
                    fields.get(i).set(object, values[i]);
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        private static Map<Class<?>, List<RealmObject>> copyOf(Map<Class<?>, List<RealmObject>> source) {
            Map<Class<?>, List<RealmObject>> copy = new HashMap<>();
            for (Map.Entry<Class<?>, List<RealmObject>> entry : source.entrySet()) {
                copy.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            }
            return copy;
        }
    }
}
