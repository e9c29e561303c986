/*
 * Only List reads and deleteAllFromRealm exist here. Realm's sorting, first(), and change
 * listeners on results are absent.
 */
package io.realm;

import java.util.AbstractList;
import java.util.List;

/**
 * Stand-in for Realm Java 10.16.1 io.realm.RealmResults (its native library cannot load on the JVM): the objects a
 * query found, as a read-only List. Unlike Realm's live results, the list is what the store held when the query
 * ran; only {@link #deleteAllFromRealm()} changes it.
 */
public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final Realm realm;
    private final List<E> rows;

    RealmResults(Realm realm, List<E> rows) {
        this.realm = realm;
        this.rows = rows;
    }

    @Override
    public E get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }

    /** Deletes every object of the list from the store and empties the list; needs a write transaction. */
    public boolean deleteAllFromRealm() {
        realm.store().checkInTransaction();
        if (rows.isEmpty()) {
            return false;
        }
        for (E row : rows) {
            if (row.isValid()) {
                realm.store().remove(row);
            }
        }
        rows.clear();
        modCount++;
        return true;
    }
}
