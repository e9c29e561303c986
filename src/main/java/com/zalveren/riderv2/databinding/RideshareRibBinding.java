/*
 * Checks that a RideshareView root holds a Google Maps MapView under map_view and returns a
 * binding wrapping it; if the map is missing, bind throws a NullPointerException naming map_view.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.zalveren.riderv2.R;
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.RideshareView;

/**
 * Handles for the RideshareView layout: the map that the booking and ride screens are laid over.
 */
public final class RideshareRibBinding {
  @NonNull
  private final RideshareView rootView;

  @NonNull
  public final MapView mapView;

  private RideshareRibBinding(@NonNull RideshareView rootView, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.mapView = mapView;
  }

  @NonNull
  public static RideshareRibBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // Besides the map lookup, the root itself must be a RideshareView for this cast to succeed.
      return new RideshareRibBinding((RideshareView) rootView, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
