/*
 * Binds a WorkView screen. bind looks up a card, a circular avatar image, a navigation bar, a
 * recycler list, a title and an editable text field beneath the root, and wraps the navigation bar
 * in WorkNavBinding. Each lookup is required and runs in order, so the first absent ID, including
 * R.id.e0 inside the navigation bar, ends binding with a NullPointerException naming it.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.zalveren.riderv2.R;
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.work.WorkView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class WorkRibBinding {
  @NonNull
  private final WorkView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CircleImageView avatar;

  /**
   * Holds a nested binding rather than a view, so the close button is reached as nav.close.
   */
  @NonNull
  public final WorkNavBinding nav;

  @NonNull
  public final EpoxyRecyclerView rvPois;

  @NonNull
  public final TextView titleText;

  /**
   * An EditText, so the view under R.id.m5 must be editable text; a plain TextView there would
   * fail the cast at assignment.
   */
  @NonNull
  public final EditText workPickerLocation;

  private WorkRibBinding(@NonNull WorkView rootView, @NonNull CardView cardView,
      @NonNull CircleImageView avatar, @NonNull WorkNavBinding nav,
      @NonNull EpoxyRecyclerView rvPois, @NonNull TextView titleText,
      @NonNull EditText workPickerLocation) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.avatar = avatar;
    this.nav = nav;
    this.rvPois = rvPois;
    this.titleText = titleText;
    this.workPickerLocation = workPickerLocation;
  }

  @NonNull
  public static WorkRibBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.H;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.W1;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.D2;
      View navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }
      // WorkNavBinding.bind casts navView to FrameLayout, so the view under R.id.D2 must be one;
      // otherwise ClassCastException is thrown before the later lookups.
      WorkNavBinding nav = WorkNavBinding.bind(navView);

      id = R.id.U3;
      EpoxyRecyclerView rvPois = ViewBindings.findChildViewById(rootView, id);
      if (rvPois == null) {
        break missingId;
      }

      id = R.id.C4;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.m5;
      EditText workPickerLocation = ViewBindings.findChildViewById(rootView, id);
      if (workPickerLocation == null) {
        break missingId;
      }

      return new WorkRibBinding((WorkView) rootView, cardView, avatar, nav, rvPois,
          titleText, workPickerLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
