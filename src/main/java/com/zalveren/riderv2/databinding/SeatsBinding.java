/*
 * Binds a SeatsView root to its back button, seat RadioGroup and select button, all of them
 * required. bind resolves back, seat_group and select in that order, and the first missing one is
 * named in the NullPointerException it throws. The caller supplies an already inflated root.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.zalveren.riderv2.R;
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.seats.SeatsView;

/**
 * Handles for the SeatsView layout: the seat-count radio group and its back and select buttons.
 */
public final class SeatsBinding {
  @NonNull
  private final SeatsView rootView;

  @NonNull
  public final Button back;

  @NonNull
  public final RadioGroup seatGroup;

  @NonNull
  public final Button select;

  private SeatsBinding(@NonNull SeatsView rootView, @NonNull Button back,
      @NonNull RadioGroup seatGroup, @NonNull Button select) {
    this.rootView = rootView;
    this.back = back;
    this.seatGroup = seatGroup;
    this.select = select;
  }

  @NonNull
  public static SeatsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      Button back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Only the RadioGroup is bound, not its radio buttons, so adding or removing seat options in
      // the layout needs no change here.
      id = R.id.seat_group;
      RadioGroup seatGroup = ViewBindings.findChildViewById(rootView, id);
      if (seatGroup == null) {
        break missingId;
      }

      id = R.id.select;
      Button select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      // The root must be a SeatsView, or this cast throws ClassCastException.
      return new SeatsBinding((SeatsView) rootView, back, seatGroup, select);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
