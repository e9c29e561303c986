package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/**
 * Stand-in for Play services maps com.google.android.gms.maps.CameraUpdate: a camera move made by
 * CameraUpdateFactory, turned into the new camera position when GoogleMap.moveCamera/animateCamera applies it.
 */
public final class CameraUpdate {
    /** Works out the camera position after the move, from the map's current one. */
    interface Move {
        CameraPosition apply(CameraPosition current, GoogleMap map);
    }

    final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }
}
