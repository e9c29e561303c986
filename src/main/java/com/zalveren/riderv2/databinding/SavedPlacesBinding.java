/*
 * Binds a SavedPlacesView root to its image and its list, both required. bind looks up empty_image
 * and then rv, and throws a NullPointerException naming the first one not found.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.zalveren.riderv2.R;
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.saved_places.SavedPlacesView;

/**
 * Handles for the SavedPlacesView layout: the saved places list and the back control.
 */
public final class SavedPlacesBinding {
  @NonNull
  private final SavedPlacesView rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final EpoxyRecyclerView rv;

  private SavedPlacesBinding(@NonNull SavedPlacesView rootView, @NonNull ImageView emptyImage,
      @NonNull EpoxyRecyclerView rv) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.rv = rv;
  }

  @NonNull
  public static SavedPlacesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // empty_image must exist in the layout even when the list has entries, because bind treats
      // no view as optional.
      id = R.id.empty_image;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.rv;
      EpoxyRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a SavedPlacesView.
      return new SavedPlacesBinding((SavedPlacesView) rootView, emptyImage, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
