/*
 * Only equalTo on String fields is offered, always case-sensitive and with all conditions joined
 * by AND. Realm's other conditions and its Case option are not.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Stand-in for Realm Java 10.16.1 io.realm.RealmQuery (its native library cannot load on the JVM): conditions on
 * the stored objects of one class, matched against their field values (the entity's Java field names) when the
 * query runs.
 */
public class RealmQuery<E extends RealmObject> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /** Keeps the objects whose String field equals the value (null matches null). */
    public RealmQuery<E> equalTo(String fieldName, String value) {
        Field field = Realm.Store.field(clazz, fieldName);
        if (field.getType() != String.class) {
            throw new IllegalArgumentException("Field '" + fieldName + "' of " + clazz.getSimpleName()
                    + " is not a String field.");
        }
        fields.add(field);
        values.add(value);
        return this;
    }

    /** The matching objects, in insertion order, as they are now. */
    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<>();
        for (RealmObject row : realm.store().rowsOf(clazz)) {
            if (matches(row)) {
                found.add(clazz.cast(row));
            }
        }
        return new RealmResults<>(realm, found);
    }

    /** The first matching object, or null. */
    public E findFirst() {
        for (RealmObject row : realm.store().rowsOf(clazz)) {
            if (matches(row)) {
                return clazz.cast(row);
            }
        }
        return null;
    }

    private boolean matches(RealmObject row) {
        for (int i = 0; i < fields.size(); i++) {
            if (!Objects.equals(Realm.Store.get(fields.get(i), row), values.get(i))) {
                return false;
            }
        }
        return true;
    }
}
