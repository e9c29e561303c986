package com.google.android.gms.maps.model;

import android.os.Looper;

/**
 * Stand-in for Play services maps com.google.android.gms.maps.model.Marker: a marker on the map, made by
 * GoogleMap.addMarker from MarkerOptions. It keeps its position, rotation and flat flag; remove() takes it off
 * the map. Like the real one it may only be changed on the main thread.
 */
public final class Marker {
    private final String id;
    private LatLng position;
    private float rotation;
    private final boolean flat;
    private boolean removed;

    public Marker(String id, MarkerOptions options) {
        if (options.getPosition() == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        this.id = id;
        this.position = options.getPosition();
        this.rotation = options.getRotation();
        this.flat = options.isFlat();
    }

    public String getId() {
        return id;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        checkMainThread();
        if (position == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        this.position = position;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        checkMainThread();
        this.rotation = rotation;
    }

    public boolean isFlat() {
        return flat;
    }

    public void remove() {
        checkMainThread();
        removed = true;
    }

    /** Whether remove() was called or the map was cleared (stand-in only). */
    public boolean isRemoved() {
        return removed;
    }

    @Override
    public String toString() {
        return "Marker{" + id + " at " + position + (removed ? ", removed" : "") + "}";
    }

    private static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not on the main thread");
        }
    }
}
