package com.google.android.gms.maps.model;

/**
 * Stand-in for Play services maps com.google.android.gms.maps.model.PolylineOptions. The app draws no polylines;
 * only android-maps-utils makes one (its GeoJSON line style: the constructor and clickable) while parsing a layer.
 */
public final class PolylineOptions {
    private boolean clickable;

    public PolylineOptions() {
    }

    public PolylineOptions clickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    public boolean isClickable() {
        return clickable;
    }
}
