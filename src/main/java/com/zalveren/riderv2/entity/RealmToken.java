/*
 * Persists a single token string as a Realm object. getToken and setToken delegate to
 * realmGet$token and realmSet$token, so a Realm proxy overriding those accessors backs the value
 * with the database.
 */
package com.zalveren.riderv2.entity;

import io.realm.RealmObject;
import io.realm.com_zalveren_riderv2_entity_RealmTokenRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmToken extends RealmObject implements com_zalveren_riderv2_entity_RealmTokenRealmProxyInterface {

    /**
     * Null until set; nothing in this class checks its value or format.
     */
    private String token;

    public RealmToken() {
        // Realm proxies get their object context injected on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final String getToken() {
        return realmGet$token();
    }


    public void realmSet$token(String token) {
        this.token = token;
    }


    @Override
    public String realmGet$token() {
        return this.token;
    }


    public final void setToken(String token) {
        realmSet$token(token);
    }


}
