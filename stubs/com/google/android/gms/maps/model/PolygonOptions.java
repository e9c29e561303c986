package com.google.android.gms.maps.model;

/**
 * Stand-in for Play services maps com.google.android.gms.maps.model.PolygonOptions. The app draws no polygons;
 * only android-maps-utils makes one (its GeoJSON polygon style: the constructor and clickable) while parsing a layer.
 */
public final class PolygonOptions {
    private boolean clickable;

    public PolygonOptions() {
    }

    public PolygonOptions clickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    public boolean isClickable() {
        return clickable;
    }
}
