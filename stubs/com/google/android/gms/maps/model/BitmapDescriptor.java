package com.google.android.gms.maps.model;

/**
 * Stand-in for Play services maps com.google.android.gms.maps.model.BitmapDescriptor: a marker image, here just
 * the drawable resource it was made from (nothing is drawn).
 */
public final class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    /** The drawable resource id given to {@link BitmapDescriptorFactory#fromResource(int)} (stand-in only). */
    public int getResourceId() {
        return resourceId;
    }
}
