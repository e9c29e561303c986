/*
 * Holds one latitude/longitude pair as a Realm object. Each public getter and setter goes through
 * a realmGet$/realmSet$ accessor, so a Realm proxy subclass that overrides those accessors can
 * send reads and writes to the database, while a plain instance uses the two fields below.
 */
package com.zalveren.riderv2.entity;

import io.realm.RealmObject;
import io.realm.com_zalveren_riderv2_entity_CoordObjectRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CoordObject extends RealmObject implements com_zalveren_riderv2_entity_CoordObjectRealmProxyInterface {

    /**
     * Boxed Double, so either coordinate can be null until it is set.
     */
    private Double lat;
    private Double lng;

    public CoordObject() {
        // Realm proxies get their object context injected on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Final, so a subclass can change what this returns only by overriding realmGet$lat.
     */
    public final Double getLat() {
        return realmGet$lat();
    }

    public void realmSet$lat(Double lat) {
        this.lat = lat;
    }


    @Override
    public Double realmGet$lat() {
        return this.lat;
    }


    public final void setLat(Double lat) {
        realmSet$lat(lat);
    }


    public final Double getLng() {
        return realmGet$lng();
    }


    public void realmSet$lng(Double lng) {
        this.lng = lng;
    }


    @Override
    public Double realmGet$lng() {
        return this.lng;
    }


    public final void setLng(Double lng) {
        realmSet$lng(lng);
    }

}
