/*
 * Binds the trip history screen: bind finds the list, the toolbar and the navigation bar beneath a
 * TripHistoryView root, and turns the last two into ToolbarBinding and TripHistoryNavBinding so
 * their own children are checked in the same call. A missing ID at either level ends binding with
 * a NullPointerException naming that ID.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.zalveren.riderv2.R;
import com.zalveren.riderv2.root.loggedin.home.triphistory.TripHistoryView;

public final class TripHistoryRibBinding {
  @NonNull
  private final TripHistoryView rootView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TripHistoryNavBinding navBinding;

  private TripHistoryRibBinding(@NonNull TripHistoryView rootView,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull ToolbarBinding toolbar,
      @NonNull TripHistoryNavBinding navBinding) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.navBinding = navBinding;
  }

  @NonNull
  public static TripHistoryRibBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.W3;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.F4;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the navigation lookup, so a toolbar missing its title or subtitle throws from
      // ToolbarBinding.bind even if R.id.R4 is also absent.
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

      id = R.id.R4;
      View navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }
      TripHistoryNavBinding navBinding = TripHistoryNavBinding.bind(navView);

      // The TripHistoryView cast is last, so a root of another type fails only after every child
      // has been found.
      return new TripHistoryRibBinding((TripHistoryView) rootView, recyclerView, toolbarBinding, navBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
