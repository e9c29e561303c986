/*
 * Builds camera moves that are worked out when applied. Unlike the Maps SDK's factory, which
 * throws NullPointerException until the maps library has been initialized, these methods work with
 * no prior initialization.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Stand-in for Play services maps com.google.android.gms.maps.CameraUpdateFactory. newLatLngBounds picks the
 * largest zoom at which the bounds fit the given size minus the padding (and the map's own padding), on a Web
 * Mercator world 256 dp wide at zoom 0, centred on the bounds.
 */
public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(final LatLng latLng, final float zoom) {
        if (latLng == null) {
            throw new NullPointerException("latLng must not be null");
        }
        return new CameraUpdate((current, map) ->
                new CameraPosition(latLng, GoogleMap.clampZoom(zoom), current.tilt, current.bearing));
    }

    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int width, final int height,
            final int padding) {
        if (bounds == null) {
            throw new NullPointerException("bounds must not be null");
        }
        return new CameraUpdate((current, map) -> {
            double availableWidth = width - 2.0 * padding - map.paddingLeft - map.paddingRight;
            double availableHeight = height - 2.0 * padding - map.paddingTop - map.paddingBottom;
            if (availableWidth <= 0 || availableHeight <= 0) {
                throw new IllegalStateException("Error using newLatLngBounds(LatLngBounds, int, int, int): "
                        + "View size is too small after padding is applied.");
            }
            double worldAtZoomZero = GoogleMap.TILE_DP * map.density();
            double spanX = bounds.northeast.longitude - bounds.southwest.longitude;
            if (spanX < 0) {
                spanX += 360.0;
            }
            spanX /= 360.0;
            double spanY = GoogleMap.worldY(bounds.southwest.latitude) - GoogleMap.worldY(bounds.northeast.latitude);
            double zoom = GoogleMap.MAX_ZOOM;
            if (spanX > 0) {
                zoom = Math.min(zoom, log2(availableWidth / (worldAtZoomZero * spanX)));
            }
            if (spanY > 0) {
                zoom = Math.min(zoom, log2(availableHeight / (worldAtZoomZero * spanY)));
            }
            return new CameraPosition(bounds.getCenter(), GoogleMap.clampZoom((float) zoom), 0f, 0f);
        });
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2.0);
    }
}
