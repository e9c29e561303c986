package io.realm;

/**
 * Stand-in for the accessor interface that Realm Java 10.16.1's annotation processor makes for
 * com.zalveren.riderv2.entity.POIObject (not run here): one realmGet$/realmSet$ pair per persisted field.
 * The link to CoordObject is declared as a getter returning RealmObject (POIObject overrides it with a
 * CoordObject return) and without its setter, so that this file compiles while CoordObject.java is not built;
 * the generated form is {@code CoordObject realmGet$coordinates()} and {@code void realmSet$coordinates(CoordObject)}.
 */
public interface com_zalveren_riderv2_entity_POIObjectRealmProxyInterface {
    RealmObject realmGet$coordinates();

    String realmGet$description();

    void realmSet$description(String value);

    String realmGet$id();

    void realmSet$id(String value);

    String realmGet$label();

    void realmSet$label(String value);

    String realmGet$tag();

    void realmSet$tag(String value);
}
