package io.realm.internal;

/**
 * Stand-in for Realm Java 10.16.1 io.realm.internal.RealmObjectProxy (its native library cannot load on the JVM):
 * the interface of the generated proxy subclasses. The in-memory stand-in makes no proxies, so the entities'
 * {@code this instanceof RealmObjectProxy} checks are always false.
 */
public interface RealmObjectProxy {

    /** Hands the object context to a freshly made proxy. */
    void realm$injectObjectContext();
}
