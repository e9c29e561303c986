/*
 * Binds an existing pin-on-map view, collecting the close, my-location and done buttons and the
 * pin image. It has no inflate and no getRoot, so the caller inflates the layout and keeps the
 * root itself. bind checks the four children in a fixed order and throws on the first one missing.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.zalveren.riderv2.R;
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.pinonmap.PinOnMapView;

/**
 * Handles for the PinOnMapView layout: the centre pin and the close, my-location and done controls.
 */
public final class PinOnMapBinding {
  @NonNull
  private final PinOnMapView rootView;

  @NonNull
  public final Button close;

  @NonNull
  public final Button myLocation;

  @NonNull
  public final ImageView pin;

  @NonNull
  public final Button done;

  /**
   * The constructor is private. bind is the only way to build an instance, and it guarantees all
   * four handles are non-null.
   */
  private PinOnMapBinding(@NonNull PinOnMapView rootView, @NonNull Button close,
      @NonNull Button myLocation, @NonNull ImageView pin, @NonNull Button done) {
    this.rootView = rootView;
    this.close = close;
    this.myLocation = myLocation;
    this.pin = pin;
    this.done = done;
  }

  @NonNull
  public static PinOnMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Three of the ids carry a pin_ prefix that the field names drop, so pin_close fills close,
      // pin_my_location fills myLocation, and pin_done fills done.
      id = R.id.pin_close;
      Button close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.pin_my_location;
      Button myLocation = ViewBindings.findChildViewById(rootView, id);
      if (myLocation == null) {
        break missingId;
      }

      id = R.id.pin;
      // The lookup casts to ImageView, so a pin declared as another type throws ClassCastException
      // rather than breaking out.
      ImageView pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      id = R.id.pin_done;
      Button done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      // The cast requires the root to be a PinOnMapView.
      return new PinOnMapBinding((PinOnMapView) rootView, close, myLocation, pin, done);
    }
    // For example, if pin_close and pin_my_location are found but pin is not, the message names
    // pin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
