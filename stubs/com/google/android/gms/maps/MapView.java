package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play services maps com.google.android.gms.maps.MapView: a plain FrameLayout holding one stand-in
 * GoogleMap. As with the real view, the map becomes ready only after onCreate: every getMapAsync callback is then
 * posted to the main looper with the map. Dragging a finger across the view pans the camera.
 */
public class MapView extends FrameLayout {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private GoogleMap map;
    private boolean created;
    private float lastX;
    private float lastY;
    private boolean dragged;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void onCreate(Bundle savedInstanceState) {
        created = true;
        if (map == null) {
            map = new GoogleMap(this);
        }
        deliverMap();
    }

    /** Nothing to start: the stand-in has no renderer. */
    public void onStart() {
    }

    /** Nothing to resume: the stand-in has no renderer. */
    public void onResume() {
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("getMapAsync() must be called on the main thread");
        }
        waiting.add(callback);
        if (created) {
            deliverMap();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (map == null) {
            return super.onTouchEvent(event);
        }
        // Only a one-finger pan is modelled: unlike the real view, pinch, double-tap, rotate and
        // fling gestures never zoom or turn the camera, and a second finger's events fall through
        // to FrameLayout.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                dragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                map.dragBy(event.getX() - lastX, event.getY() - lastY);
                lastX = event.getX();
                lastY = event.getY();
                dragged = true;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragged) {
                    map.dragEnded();
                }
                dragged = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void deliverMap() {
        final GoogleMap ready = map;
        for (final OnMapReadyCallback callback : waiting) {
            mainHandler.post(() -> callback.onMapReady(ready));
        }
        waiting.clear();
    }
}
