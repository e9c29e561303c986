package com.google.android.gms.maps.model;

/**
 * Stand-in for Play services maps com.google.android.gms.maps.model.BitmapDescriptorFactory: marker images made
 * from drawable resources.
 */
public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    /**
     * resourceId is ignored; every call gives the same empty descriptor.
     */
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor();
    }
}
