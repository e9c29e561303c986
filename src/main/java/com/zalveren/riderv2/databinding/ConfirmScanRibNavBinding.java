/*
 * Binds a FrameLayout nav container with one Button found by id close and exposed as closeButton;
 * bind throws NullPointerException naming close when it is missing.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.zalveren.riderv2.R;

public final class ConfirmScanRibNavBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button closeButton;

  private ConfirmScanRibNavBinding(@NonNull FrameLayout rootView, @NonNull Button closeButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
  }

  @NonNull
  public static ConfirmScanRibNavBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      // Unlike CloseOnlyNavBinding, which reads the same id as a TextView, this lookup requires a
      // Button, so a plain TextView with id close fails the assignment with ClassCastException.
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      return new ConfirmScanRibNavBinding((FrameLayout) rootView, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
