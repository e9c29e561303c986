package com.google.android.gms.maps.model;

/**
 * Stand-in for Play services maps com.google.android.gms.maps.model.BitmapDescriptor: a marker image; nothing is
 * drawn, so it holds nothing.
 */
public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
