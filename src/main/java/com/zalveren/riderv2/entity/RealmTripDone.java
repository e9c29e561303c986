/*
 * Persists the booking id of a trip as a Realm object. getBookingId and setBookingId delegate to
 * realmGet$bookingId and realmSet$bookingId, so a Realm proxy overriding those accessors reads and
 * writes the stored value.
 */
package com.zalveren.riderv2.entity;

import io.realm.RealmObject;
import io.realm.com_zalveren_riderv2_entity_RealmTripDoneRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmTripDone extends RealmObject implements com_zalveren_riderv2_entity_RealmTripDoneRealmProxyInterface {

    /**
     * Null until set; this class does not check it.
     */
    private String bookingId;

    public RealmTripDone() {
        // Realm proxies get their object context injected on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    public final String getBookingId() {
        return realmGet$bookingId();
    }

    public void realmSet$bookingId(String bookingId) {
        this.bookingId = bookingId;
    }


    @Override
    public String realmGet$bookingId() {
        return this.bookingId;
    }


    public final void setBookingId(String bookingId) {
        realmSet$bookingId(bookingId);
    }
}
