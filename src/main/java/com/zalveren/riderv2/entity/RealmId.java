/*
 * Persists a single user id string as a Realm object. getUserId and setUserId delegate to
 * realmGet$userId and realmSet$userId, so a Realm proxy overriding those accessors backs the value
 * with the database.
 */
package com.zalveren.riderv2.entity;

import io.realm.RealmObject;
import io.realm.com_zalveren_riderv2_entity_RealmIdRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmId extends RealmObject implements com_zalveren_riderv2_entity_RealmIdRealmProxyInterface {

    /**
     * Null until set; nothing in this class checks the value.
     */
    private String userId;

    public RealmId() {
        // Realm proxies get their object context injected on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    public final String getUserId() {
        return realmGet$userId();
    }


    public void realmSet$userId(String userId) {
        this.userId = userId;
    }


    @Override
    public String realmGet$userId() {
        return this.userId;
    }


    public final void setUserId(String userId) {
        realmSet$userId(userId);
    }


}
