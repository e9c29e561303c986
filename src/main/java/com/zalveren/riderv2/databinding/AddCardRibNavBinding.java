/*
 * Binds the two buttons inside a nav container whose root must be a FrameLayout. bind finds both
 * by id, then casts the root and builds the instance, throwing NullPointerException with the
 * resource name of the first id not found.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.zalveren.riderv2.R;

public final class AddCardRibNavBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  private AddCardRibNavBinding(@NonNull FrameLayout rootView, @NonNull Button firstButton,
      @NonNull Button secondButton) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  @NonNull
  public static AddCardRibNavBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.first_button;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      // The button with id cancel_button is stored as secondButton and is looked up only after
      // first_button was found.
      id = R.id.cancel_button;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // Casting here throws ClassCastException if the nav root is not a FrameLayout.
      return new AddCardRibNavBinding((FrameLayout) rootView, firstButton, secondButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
