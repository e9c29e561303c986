/*
 * Stores live only in memory for the life of the process, unlike Realm, which keeps its data in a
 * file across runs. A Realm here may also be used from any thread, where Realm throws
 * IllegalStateException on access from a thread other than the one that opened it.
 */
package io.realm;

import android.content.Context;

import io.realm.annotations.Ignore;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Stand-in for Realm Java 10.16.1 io.realm.Realm (its native library cannot load on the JVM under Robolectric): an
 * in-memory database. Each {@link RealmConfiguration} name has one store in the process, shared by every Realm
 * opened with that name; the store keeps the entity instances themselves (their own fields hold the values), and
 * queries read those fields by reflection. Writes need a write transaction, held by one thread at a time.
 * Realm.init is not required before use.
 */
public class Realm {

    private static final Map<String, Store> STORES = new HashMap<>();

    private final Store store;

    private Realm(Store store) {
        this.store = store;
    }

    /** Checks the context; the in-memory stores need nothing set up. */
    public static synchronized void init(Context context) {
        // Realm's init also loads its native library and sets a default configuration. Here only
        // the context is checked, and getInstance works without init having been called.
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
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
        return new RealmQuery<>(this, clazz);
    }

    public void beginTransaction() {
        store.begin();
    }

    public void commitTransaction() {
        // Rows stored during a transaction are seen at once by every other Realm on the store, not
        // only after commit as in Realm. Commit just releases the lock, and nothing can roll those
        // rows back.
        store.commit();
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
        // Realm's insert copies the object and leaves the caller's instance unmanaged. Here the
        // instance itself becomes the stored row, so later changes to its fields show up in
        // queries.
        store.add(object);
    }

    Store store() {
        return store;
    }

    private void checkWritable() {
        store.checkInTransaction();
    }

    private static void checkNotNull(RealmObject object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    /** The rows of one configuration name: per entity class, the stored instances in insertion order. */
    static final class Store {
        private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

        private final String name;
        private final ReentrantLock writeLock = new ReentrantLock();
        private final Map<Class<?>, List<RealmObject>> rows = new HashMap<>();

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

        void begin() {
            if (isInTransaction()) {
                throw new IllegalStateException("The Realm " + name + " is already in a write transaction.");
            }
            writeLock.lock();
        }

        void commit() {
            checkInTransaction();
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
    }
}
