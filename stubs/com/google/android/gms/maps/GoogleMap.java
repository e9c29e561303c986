package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for Play services maps com.google.android.gms.maps.GoogleMap (the real renderer never becomes ready
 * without Play services). Nothing is drawn: the map keeps its markers, camera position, padding, UI settings and
 * my-location flag; setMapStyle only checks that the style parses. Camera moves take effect at once; as with the
 * real map, the animation callback (onFinish, or onCancel when a later move overtakes it) and the camera-idle
 * listener are called afterwards on the main looper. A drag on the MapView pans the camera like a user gesture. Only usable on the main thread.
 */
public final class GoogleMap {
    static final float MIN_ZOOM = 2f;
    static final float MAX_ZOOM = 21f;
    /** Width of the whole world at zoom 0, in dp. */
    static final double TILE_DP = 256.0;

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    /**
     * Custom marker info windows. The app sets none and the stand-in shows none; it is here because
     * android-maps-utils' GeoJSON renderer (GeoJsonLayer) cannot be loaded without this type.
     */
    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final MapView view;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private int nextMarkerId;
    private CameraPosition camera = CameraPosition.fromLatLngZoom(new LatLng(0, 0), MIN_ZOOM);
    private int cameraMoves;
    private CancelableCallback runningAnimation;
    private OnCameraIdleListener cameraIdleListener;
    private boolean myLocationEnabled;
    int paddingLeft;
    int paddingTop;
    int paddingRight;
    int paddingBottom;

    GoogleMap(MapView view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        checkMainThread();
        Marker marker = new Marker("m" + nextMarkerId++, options);
        markers.add(marker);
        return marker;
    }

    /** The markers on the map now, in the order they were added (stand-in only; the real map has no getter). */
    public List<Marker> getMarkers() {
        List<Marker> onMap = new ArrayList<>();
        for (Iterator<Marker> it = markers.iterator(); it.hasNext(); ) {
            Marker marker = it.next();
            if (marker.isRemoved()) {
                it.remove();
            } else {
                onMap.add(marker);
            }
        }
        return onMap;
    }

    public void clear() {
        checkMainThread();
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        checkMainThread();
        applyCamera(update.move.apply(camera, this), null);
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, null);
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        checkMainThread();
        applyCamera(update.move.apply(camera, this), callback);
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /**
     * Unlike the real map, which throws a SecurityException when the app holds no location
     * permission, this only stores the flag and draws no location dot.
     */
    public void setMyLocationEnabled(boolean enabled) {
        checkMainThread();
        myLocationEnabled = enabled;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        checkMainThread();
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
    }

    /** Returns false when the style's JSON does not parse. */
    public boolean setMapStyle(MapStyleOptions style) {
        checkMainThread();
        if (style != null) {
            try {
                new JSONArray(style.getJson());
            } catch (JSONException e) {
                return false;
            }
        }
        return true;
    }

    /** Pans the camera by a finger drag of (dx, dy) pixels on the map view; the idle listener waits for dragEnded. */
    void dragBy(float dx, float dy) {
        double world = TILE_DP * density() * Math.pow(2.0, camera.zoom);
        double x = (camera.target.longitude + 180.0) / 360.0 * world - dx;
        double y = worldY(camera.target.latitude) * world - dy;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1.0 - 2.0 * y / world))));
        LatLng target = new LatLng(latitude, x / world * 360.0 - 180.0);
        cancelRunningAnimation();
        cameraMoves++;
        camera = new CameraPosition(target, camera.zoom, camera.tilt, camera.bearing);
    }

    void dragEnded() {
        applyCamera(camera, null);
    }

    float density() {
        return view.getResources().getDisplayMetrics().density;
    }

    /** Web Mercator y of a latitude as a fraction of the world height, 0 at the top (north). */
    static double worldY(double latitude) {
        double lat = Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, latitude)));
        return (1.0 - Math.log(Math.tan(lat) + 1.0 / Math.cos(lat)) / Math.PI) / 2.0;
    }

    static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    private void applyCamera(CameraPosition position, final CancelableCallback callback) {
        cancelRunningAnimation();
        camera = position;
        runningAnimation = callback;
        final int move = ++cameraMoves;
        mainHandler.post(() -> {
            if (move != cameraMoves) {
                return; // a later move overtook this one and reports for itself
            }
            if (callback != null) {
                runningAnimation = null;
                callback.onFinish();
            }
            if (cameraIdleListener != null) {
                cameraIdleListener.onCameraIdle();
            }
        });
    }

    private void cancelRunningAnimation() {
        final CancelableCallback cancelled = runningAnimation;
        runningAnimation = null;
        if (cancelled != null) {
            mainHandler.post(cancelled::onCancel);
        }
    }

    private static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not on the main thread");
        }
    }
}
