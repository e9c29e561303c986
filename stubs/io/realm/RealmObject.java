/*
 * A deleted object keeps its field values, and they stay readable, whereas Realm throws
 * IllegalStateException on reading a deleted object.
 */
package io.realm;

/**
 * Stand-in for Realm Java 10.16.1 io.realm.RealmObject (its native library cannot load on the JVM): the base class
 * of the entities. An object is managed once a {@link Realm} has stored it (createObject, insert):
 * the store keeps the instance itself, whose fields hold its values. The store's link is transient, so Gson and
 * similar mappers skip it.
 */
public abstract class RealmObject {

    /** The store that holds this object, or null while the object is unmanaged. */
    transient Realm.Store store;
    /** Set once the object has been deleted from its store. */
    transient boolean removed;

    /** Deletes this managed object from its store; needs a write transaction on the current thread. */
    public final void deleteFromRealm() {
        if (store == null) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate"
                    + " RealmObjects with Realm.createObject()");
        }
        if (removed) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another"
                    + " thread?");
        }
        store.checkInTransaction();
        store.remove(this);
    }

    /** True for an unmanaged object, and for a managed one until it is deleted. */
    public final boolean isValid() {
        return store == null || !removed;
    }
}
