/*
 * Binds the details screen, whose root must be a DetailsView, to a divider, a tab layout with two
 * tab items, an included toolbar and a nav container. bind looks these up by id in that order and
 * wraps the toolbar and nav views in their own child bindings as soon as each is found. It throws
 * NullPointerException with the resource name of the first id that finds nothing.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.zalveren.riderv2.R;
import com.zalveren.riderv2.root.loggedin.home.triphistory.details.DetailsView;

public final class DetailsRibBinding {
  @NonNull
  private final DetailsView rootView;

  @NonNull
  public final View divider;

  /**
   * The tab items are looked up as separate views by their own ids rather than read from
   * tabLayout, so each must be present under the root as a TabItem.
   */
  @NonNull
  public final TabItem firstTab;

  @NonNull
  public final TabItem secondTab;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ToolbarBinding toolbarBinding;

  @NonNull
  public final DetailsRibNavBinding navBinding;

  private DetailsRibBinding(@NonNull DetailsView rootView, @NonNull View divider,
      @NonNull TabItem firstTab, @NonNull TabItem secondTab, @NonNull TabLayout tabLayout,
      @NonNull ToolbarBinding toolbarBinding, @NonNull DetailsRibNavBinding navBinding) {
    this.rootView = rootView;
    this.divider = divider;
    this.firstTab = firstTab;
    this.secondTab = secondTab;
    this.tabLayout = tabLayout;
    this.toolbarBinding = toolbarBinding;
    this.navBinding = navBinding;
  }

  @NonNull
  public static DetailsRibBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.first_tab;
      TabItem firstTab = ViewBindings.findChildViewById(rootView, id);
      if (firstTab == null) {
        break missingId;
      }

      id = R.id.second_tab;
      TabItem secondTab = ViewBindings.findChildViewById(rootView, id);
      if (secondTab == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbarBinding = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBinding == null) {
        break missingId;
      }
      // Because the toolbar binding is built before details_nav is searched, a failure inside
      // ToolbarBinding.bind is raised first and the nav container is never checked.
      ToolbarBinding binding_toolbarBinding = ToolbarBinding.bind(toolbarBinding);

      // This nav container uses the id details_nav, not the nav id used by the other screens
      // above.
      id = R.id.details_nav;
      View navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }
      DetailsRibNavBinding navBinding = DetailsRibNavBinding.bind(navView);

      return new DetailsRibBinding((DetailsView) rootView, divider, firstTab, secondTab, tabLayout,
          binding_toolbarBinding, navBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
