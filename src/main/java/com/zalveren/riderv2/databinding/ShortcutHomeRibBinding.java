/*
 * Binds a ShortcutHomeView root to its search EditText, its results list and a nested
 * WorkNavBinding for the bar under R.id.nav. bind looks up nav first and passes that view to
 * WorkNavBinding.bind before checking the text field and list. Any id that is absent here throws a
 * NullPointerException naming it.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.zalveren.riderv2.R;
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.home_shortcut.ShortcutHomeView;

/**
 * Handles for the ShortcutHomeView layout: the search field, the results list and the close bar (work_nav).
 */
public final class ShortcutHomeRibBinding {
  @NonNull
  private final ShortcutHomeView rootView;

  @NonNull
  public final WorkNavBinding nav;

  @NonNull
  public final EditText homePickerLocation;

  @NonNull
  public final EpoxyRecyclerView rvShortcutHome;

  private ShortcutHomeRibBinding(@NonNull ShortcutHomeView rootView, @NonNull WorkNavBinding nav,
      @NonNull EditText homePickerLocation, @NonNull EpoxyRecyclerView rvShortcutHome) {
    this.rootView = rootView;
    this.nav = nav;
    this.homePickerLocation = homePickerLocation;
    this.rvShortcutHome = rvShortcutHome;
  }

  @NonNull
  public static ShortcutHomeRibBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nav;
      View navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }
      WorkNavBinding nav = WorkNavBinding.bind(navView);

      id = R.id.home_picker_location;
      EditText homePickerLocation = ViewBindings.findChildViewById(rootView, id);
      if (homePickerLocation == null) {
        break missingId;
      }

      // rv_shortcut_home is a separate id, not the rv shared by other screens.
      id = R.id.rv_shortcut_home;
      EpoxyRecyclerView rvShortcutHome = ViewBindings.findChildViewById(rootView, id);
      if (rvShortcutHome == null) {
        break missingId;
      }

      // The cast requires the root to be a ShortcutHomeView.
      return new ShortcutHomeRibBinding((ShortcutHomeView) rootView, nav, homePickerLocation,
          rvShortcutHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
