/*
 * Binds the schedules nav bar, a FrameLayout root holding one close button. bind expects the bar's
 * own root rather than the whole screen, and it throws a NullPointerException naming close if the
 * button is absent.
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
 * Binding for the schedules nav bar (schedules_nav), reached through ScheduleRibBinding.ribNav.
 */
public final class SchedulesNavBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button close;

  private SchedulesNavBinding(@NonNull FrameLayout rootView, @NonNull Button close) {
    this.rootView = rootView;
    this.close = close;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchedulesNavBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      Button close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The bar's root must be a FrameLayout; any other layout type fails this cast with
      // ClassCastException.
      return new SchedulesNavBinding((FrameLayout) rootView, close);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
