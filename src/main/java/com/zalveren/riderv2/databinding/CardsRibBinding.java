/*
 * Binds the cards screen, whose root must be a CardsView, to a nav container, an Epoxy recycler
 * view and an included toolbar. bind resolves them in that order and turns the nav and toolbar
 * views into their own child bindings as soon as each is found. It throws NullPointerException
 * naming the first missing id.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.zalveren.riderv2.R;
import com.zalveren.riderv2.root.loggedin.home.cards.CardsView;

public final class CardsRibBinding {
  @NonNull
  private final CardsView rootView;

  @NonNull
  public final CardsRibNavBinding navBinding;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final ToolbarBinding toolbarBinding;

  private CardsRibBinding(@NonNull CardsView rootView, @NonNull CardsRibNavBinding navBinding,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull ToolbarBinding toolbarBinding) {
    this.rootView = rootView;
    this.navBinding = navBinding;
    this.recyclerView = recyclerView;
    this.toolbarBinding = toolbarBinding;
  }

  @NonNull
  public static CardsRibBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nav;
      View navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }
      // This is called before the recycler lookup, so a button missing from the nav container is
      // reported ahead of a missing recycler_view or toolbar.
      CardsRibNavBinding navBinding = CardsRibNavBinding.bind(navView);

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The included toolbar is found as a plain View and then wrapped by ToolbarBinding.bind; any
      // exception that call throws propagates out of this method.
      View toolbarBinding = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBinding == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarBinding = ToolbarBinding.bind(toolbarBinding);

      return new CardsRibBinding((CardsView) rootView, navBinding, recyclerView,
          binding_toolbarBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
