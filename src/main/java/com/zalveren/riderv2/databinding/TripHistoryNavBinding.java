/*
 * Binds a navigation bar whose root is a FrameLayout to its single button, throwing a
 * NullPointerException naming R.id.e0 when no such button is found beneath the root.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.zalveren.riderv2.R;

public final class TripHistoryNavBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button button;

  private TripHistoryNavBinding(@NonNull FrameLayout rootView, @NonNull Button button) {
    this.rootView = rootView;
    this.button = button;
  }

  @NonNull
  public static TripHistoryNavBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.e0;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after the button is found, so a missing button is reported
      // before a wrong root type.
      return new TripHistoryNavBinding((FrameLayout) rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
