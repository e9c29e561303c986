/*
 * Gives the profile nav bar typed access to its close and save buttons. It implements ViewBinding
 * but offers no inflate, so it is only built by bind over a view that already exists, whose root
 * must be a FrameLayout.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.riderv2.R;

/**
 * Binding for the profile nav bar (profile_rib_nav), reached through ProfileRibBinding.navBar.
 */
public final class ProfileRibNavBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button close;

  @NonNull
  public final Button save;

  /**
   * The constructor is private, so instances come only from bind, after both buttons have been
   * found.
   */
  private ProfileRibNavBinding(@NonNull FrameLayout rootView, @NonNull Button close,
      @NonNull Button save) {
    this.rootView = rootView;
    this.close = close;
    this.save = save;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileRibNavBinding bind(@NonNull View rootView) {
    // Lookups run close, then save. A break leaves id on whichever was missing.
    int id;
    missingId: {
      id = R.id.close;
      Button close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a FrameLayout.
      return new ProfileRibNavBinding((FrameLayout) rootView, close, save);
    }
    // Names the first missing id in lookup order. If both buttons are absent, only close is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
