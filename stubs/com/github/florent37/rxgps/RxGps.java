package com.github.florent37.rxgps;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import java.util.List;
import java.util.Locale;

import io.reactivex.Maybe;

/**
 * Stand-in for RxGps com.github.florent37.rxgps.RxGps (not served): the device's last known location from the
 * Android LocationManager, and reverse geocoding with the Android Geocoder. Both run when subscribed, on the
 * subscribing thread. No permission is asked for: without one the LocationManager's SecurityException is the error.
 */
public class RxGps {
    private static Geocoder sharedGeocoder;
    private static Context sharedGeocoderApp;

    private final Context context;

    public RxGps(Context context) {
        this.context = context;
    }

    /** The newest last-known fix over all location providers; empty when there is none. */
    public Maybe<Location> lastLocation() {
        return Maybe.defer(() -> {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (manager == null) {
                return Maybe.<Location>empty();
            }
            Location newest = null;
            SecurityException denied = null;
            for (String provider : manager.getAllProviders()) {
                try {
                    Location location = manager.getLastKnownLocation(provider);
                    if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                        newest = location;
                    }
                } catch (SecurityException e) {
                    denied = e;
                }
            }
            if (newest != null) {
                return Maybe.just(newest);
            }
            return denied != null ? Maybe.<Location>error(denied) : Maybe.<Location>empty();
        });
    }

    /** The first address the Geocoder finds at the location; empty when it finds none. */
    public Maybe<Address> reverseGeocodingLocation(Location location) {
        return Maybe.defer(() -> {
            List<Address> addresses =
                    geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            return addresses == null || addresses.isEmpty() ? Maybe.<Address>empty() : Maybe.just(addresses.get(0));
        });
    }

    /**
     * Stand-in only: the one Geocoder every RxGps of the application uses, so that a test can give it addresses
     * (Robolectric keeps a Geocoder's answers per instance: shadowOf(RxGps.geocoder(context)).setFromLocation(...)).
     */
    public static synchronized Geocoder geocoder(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (sharedGeocoder == null || sharedGeocoderApp != app) {
            sharedGeocoder = new Geocoder(app, Locale.getDefault());
            sharedGeocoderApp = app;
        }
        return sharedGeocoder;
    }
}
