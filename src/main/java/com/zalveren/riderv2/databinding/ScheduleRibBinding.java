/*
 * Inflates or binds the schedules layout, whose root is a SchedulesView, into a list handle plus
 * nested bindings for the toolbar and schedules_nav. inflate always inflates without attaching,
 * optionally adds the root to parent, and then calls bind. bind checks rv, toolbar and
 * schedules_nav in that order and hands each bar's root to its own binding.
 */
package com.zalveren.riderv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.zalveren.riderv2.R;
import com.zalveren.riderv2.root.loggedin.spade.SchedulesView;

/**
 * Binding for the schedules screen: the calendar and schedules list, the toolbar and the nav bar.
 */
public final class ScheduleRibBinding implements ViewBinding {
  @NonNull
  private final SchedulesView rootView;

  @NonNull
  public final EpoxyRecyclerView rv;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final SchedulesNavBinding ribNav;

  private ScheduleRibBinding(@NonNull SchedulesView rootView, @NonNull EpoxyRecyclerView rv,
      @NonNull ToolbarBinding toolbar, @NonNull SchedulesNavBinding ribNav) {
    this.rootView = rootView;
    this.rv = rv;
    this.toolbar = toolbar;
    this.ribNav = ribNav;
  }

  @Override
  @NonNull
  public SchedulesView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleRibBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleRibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must not be null when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.schedules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleRibBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv;
      EpoxyRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);

      id = R.id.schedules_nav;
      // SchedulesNavBinding.bind then casts this view to FrameLayout and requires a Button under
      // R.id.close, so a missing close button fails there with its own message.
      View ribNavView = ViewBindings.findChildViewById(rootView, id);
      if (ribNavView == null) {
        break missingId;
      }
      SchedulesNavBinding ribNav = SchedulesNavBinding.bind(ribNavView);

      // Fails with ClassCastException unless the root is a SchedulesView.
      return new ScheduleRibBinding((SchedulesView) rootView, rv, toolbar, ribNav);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
