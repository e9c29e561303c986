package io.realm;

/** Stand-in for the accessor interface that Realm Java 10.16.1's annotation processor makes for
 * com.zalveren.riderv2.entity.CoordObject (not run here): one realmGet$/realmSet$ pair per persisted field. */
public interface com_zalveren_riderv2_entity_CoordObjectRealmProxyInterface {
    Double realmGet$lat();

    void realmSet$lat(Double value);

    Double realmGet$lng();

    void realmSet$lng(Double value);
}
