/*
 * Binds a view whose root is a PickupView, collecting eight required children by id. There is no
 * inflate method and no getRoot, so the caller inflates the layout and hands its root to bind.
 * bind checks the ids in declaration order and throws a NullPointerException naming the first one
 * absent.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.zalveren.riderv2.R;
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.PickupView;

/**
 * Handles for the PickupView layout: the pickup (address_text) and drop-off (label_text) fields, the home, work and favourites shortcuts, the quick-place chips and the menu and advance-booking controls.
 */
public final class RequestPickupRibBinding {
  @NonNull
  private final PickupView rootView;

  @NonNull
  public final Button menu;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView shortcutHome;

  @NonNull
  public final ImageView work;

  @NonNull
  public final ImageView more;

  @NonNull
  public final Button advanceBooking;

  @NonNull
  public final EpoxyRecyclerView rv;

  private RequestPickupRibBinding(@NonNull PickupView rootView, @NonNull Button menu,
      @NonNull TextView addressText, @NonNull TextView labelText, @NonNull ImageView shortcutHome,
      @NonNull ImageView work, @NonNull ImageView more, @NonNull Button advanceBooking,
      @NonNull EpoxyRecyclerView rv) {
    this.rootView = rootView;
    this.menu = menu;
    this.addressText = addressText;
    this.labelText = labelText;
    this.shortcutHome = shortcutHome;
    this.work = work;
    this.more = more;
    this.advanceBooking = advanceBooking;
    this.rv = rv;
  }

  @NonNull
  public static RequestPickupRibBinding bind(@NonNull View rootView) {
    int id;
    // Checks run from menu through to rv; when several views are missing, only the first in this
    // order is reported, because the break leaves id at that lookup.
    missingId: {
      id = R.id.menu;
      Button menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.shortcut_home;
      ImageView shortcutHome = ViewBindings.findChildViewById(rootView, id);
      if (shortcutHome == null) {
        break missingId;
      }

      id = R.id.work;
      ImageView work = ViewBindings.findChildViewById(rootView, id);
      if (work == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.advance_booking;
      Button advanceBooking = ViewBindings.findChildViewById(rootView, id);
      if (advanceBooking == null) {
        break missingId;
      }

      // R.id.rv also names lists in other layouts, but the lookup only searches under this
      // rootView, so it finds this screen's list.
      id = R.id.rv;
      EpoxyRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // rootView must be a PickupView, or this cast throws ClassCastException.
      return new RequestPickupRibBinding((PickupView) rootView, menu, addressText, labelText,
          shortcutHome, work, more, advanceBooking, rv);
    }
    // getResourceName gives the package:id/name form, so the message shows the id's name rather
    // than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
