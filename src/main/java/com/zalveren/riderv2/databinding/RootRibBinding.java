/*
 * Wraps a RootView together with its logo image and title text. bind takes an already inflated
 * root, and getRoot hands that same view back typed as RootView, so callers get the concrete type
 * without casting.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.riderv2.R;
import com.zalveren.riderv2.root.RootView;

/** A view binding for the root screen, shown under the logged-out or logged-in screens. */
public final class RootRibBinding implements ViewBinding {
  @NonNull
  private final RootView rootView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView titleText;

  private RootRibBinding(@NonNull RootView rootView, @NonNull ImageView logoImage,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RootView getRoot() {
    return rootView;
  }

  @NonNull
  public static RootRibBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids differ from the field names: logoImage comes from root_logo and titleText from
      // root_title.
      id = R.id.root_logo;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.root_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The layout's root must be a RootView, or this cast throws ClassCastException.
      return new RootRibBinding((RootView) rootView, logoImage, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
