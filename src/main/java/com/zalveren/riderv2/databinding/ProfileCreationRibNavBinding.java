/*
 * Binds a FrameLayout root to its two required Button children, nextButton and backButton, for use
 * as a nested binding. bind looks them up by resource id in order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.zalveren.riderv2.R;

public final class ProfileCreationRibNavBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Button backButton;

  private ProfileCreationRibNavBinding(@NonNull FrameLayout rootView, @NonNull Button nextButton,
      @NonNull Button backButton) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.backButton = backButton;
  }

  @NonNull
  public static ProfileCreationRibNavBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.F;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.H0;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, so the view passed in must be one, or this throws
      // ClassCastException.
      return new ProfileCreationRibNavBinding((FrameLayout) rootView, nextButton, backButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
