package com.zalveren.riderv2.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.zalveren.riderv2.R;
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.placepicker.PlacePickerView;

/**
 * Holds one field per required child of a PlacePickerView layout; bind() fails rather than
 * returning a binding with any child absent.
 */
public final class PlacePickerRibBinding {
  @NonNull
  private final PlacePickerView rootView;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final ImageView pinIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final EditText pickupInput;

  @NonNull
  public final EditText destinationInput;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EpoxyRecyclerView resultsList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ConstraintLayout mapContainer;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView clearIcon;

  private PlacePickerRibBinding(@NonNull PlacePickerView rootView, @NonNull ImageView topIcon,
      @NonNull CardView cardContainer, @NonNull ImageView pinIcon, @NonNull ImageView closeIcon,
      @NonNull ImageView searchIcon, @NonNull EditText pickupInput,
      @NonNull EditText destinationInput, @NonNull TextView titleText,
      @NonNull EpoxyRecyclerView resultsList, @NonNull TextView emptyText,
      @NonNull ConstraintLayout mapContainer, @NonNull ImageView locationIcon,
      @NonNull View divider, @NonNull ImageView clearIcon) {
    this.rootView = rootView;
    this.topIcon = topIcon;
    this.cardContainer = cardContainer;
    this.pinIcon = pinIcon;
    this.closeIcon = closeIcon;
    this.searchIcon = searchIcon;
    this.pickupInput = pickupInput;
    this.destinationInput = destinationInput;
    this.titleText = titleText;
    this.resultsList = resultsList;
    this.emptyText = emptyText;
    this.mapContainer = mapContainer;
    this.locationIcon = locationIcon;
    this.divider = divider;
    this.clearIcon = clearIcon;
  }

  /**
   * Looks up the children in a fixed order and returns a binding only when all fourteen are found.
   * The cast to PlacePickerView throws ClassCastException when the root is another type.
   */
  @NonNull
  public static PlacePickerRibBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before it runs, so a missing view ends the block at once and no
    // later lookups run.
    missingId: {
      id = R.id.l;
      ImageView topIcon = ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      id = R.id.u0;
      CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.j2;
      ImageView pinIcon = ViewBindings.findChildViewById(rootView, id);
      if (pinIcon == null) {
        break missingId;
      }

      id = R.id.k2;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.A2;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.c3;
      EditText pickupInput = ViewBindings.findChildViewById(rootView, id);
      if (pickupInput == null) {
        break missingId;
      }

      id = R.id.d3;
      EditText destinationInput = ViewBindings.findChildViewById(rootView, id);
      if (destinationInput == null) {
        break missingId;
      }

      id = R.id.j3;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.U3;
      EpoxyRecyclerView resultsList = ViewBindings.findChildViewById(rootView, id);
      if (resultsList == null) {
        break missingId;
      }

      id = R.id.f4;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.i4;
      ConstraintLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.j4;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.e5;
      // Typed only as View, so any view class carrying this ID passes, unlike the typed lookups
      // above.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.l5;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      // The arguments must stay in the constructor's parameter order: several neighbours share a
      // type (eight ImageViews, two EditTexts), so a swap still compiles but wires the wrong view.
      return new PlacePickerRibBinding((PlacePickerView) rootView, topIcon, cardContainer, pinIcon,
          closeIcon, searchIcon, pickupInput, destinationInput, titleText, resultsList, emptyText,
          mapContainer, locationIcon, divider, clearIcon);
    }
    // Control reaches here only through a break, so id still holds the last ID that was tried, and
    // the message names that first missing view rather than any later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
