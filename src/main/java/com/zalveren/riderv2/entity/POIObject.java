/*
 * Stores a point of interest for Realm: a CoordObject position plus description, id, label and tag
 * strings. As in CoordObject, each final getter and setter routes through a realmGet$/realmSet$
 * accessor. A Realm proxy overrides those accessors to read and write the stored object, whereas
 * an instance built with new simply reads and writes the fields below.
 */
package com.zalveren.riderv2.entity;

import io.realm.RealmObject;
import io.realm.com_zalveren_riderv2_entity_POIObjectRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class POIObject extends RealmObject implements com_zalveren_riderv2_entity_POIObjectRealmProxyInterface {

    /**
     * Held as a separate CoordObject rather than two numbers, so the value read back follows that
     * class's own proxy rules for its latitude and longitude.
     */
    private CoordObject coordinates;
    private String description;

    private String id;

    private String label;
    private String tag;

    /**
     * Context injection happens only when this is a proxy; a plain new POIObject() skips it and
     * keeps its values in its own fields.
     */
    public POIObject() {
        // Realm proxies get their object context injected on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns null when no coordinates have been set.
     */
    public final CoordObject getCoordinates() {
        return realmGet$coordinates();
    }

    public void realmSet$coordinates(CoordObject coordinates) {
        this.coordinates = coordinates;
    }


    @Override
    public CoordObject realmGet$coordinates() {
        return this.coordinates;
    }


    public final void setCoordinates(CoordObject coordinates) {
        realmSet$coordinates(coordinates);
    }


    public final String getDescription() {
        return realmGet$description();
    }

    public void realmSet$description(String description) {
        this.description = description;
    }


    @Override
    public String realmGet$description() {
        return this.description;
    }


    public final void setDescription(String description) {
        realmSet$description(description);
    }


    public final String getId() {
        return realmGet$id();
    }

    public void realmSet$id(String id) {
        this.id = id;
    }


    @Override
    public String realmGet$id() {
        return this.id;
    }


    public final void setId(String id) {
        realmSet$id(id);
    }


    public final String getLabel() {
        return realmGet$label();
    }

    public void realmSet$label(String label) {
        this.label = label;
    }


    @Override
    public String realmGet$label() {
        return this.label;
    }


    public final void setLabel(String label) {
        realmSet$label(label);
    }


    public final String getTag() {
        return realmGet$tag();
    }

    public void realmSet$tag(String tag) {
        this.tag = tag;
    }


    @Override
    public String realmGet$tag() {
        return this.tag;
    }


    public final void setTag(String tag) {
        realmSet$tag(tag);
    }

}
