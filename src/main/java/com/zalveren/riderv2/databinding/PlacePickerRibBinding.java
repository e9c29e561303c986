/*
 * Wraps a PlacePickerView root and the fourteen child views it must contain, so callers reach them
 * as typed public fields instead of repeated lookups. The static bind method is the only way to
 * build an instance: it looks each child up by resource id in a fixed order, and the private
 * constructor just stores what bind found. The first id with no matching view stops the lookup and
 * becomes the name in a NullPointerException, so a returned binding always has every field set.
 */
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

public final class PlacePickerRibBinding {
  /**
   * Private, and nothing in this class returns it, so the root is held but not exposed; the other
   * fields are public and final, set once by the constructor.
   */
  @NonNull
  private final PlacePickerView rootView;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final ImageView pinOnMap;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView shortcutHome;

  @NonNull
  public final EditText pickerRibPickupLocation;

  @NonNull
  public final EditText pickerRibDropoffLocation;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EpoxyRecyclerView rvPois;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ConstraintLayout mapContainer;

  @NonNull
  public final ImageView work;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView more;

  private PlacePickerRibBinding(@NonNull PlacePickerView rootView, @NonNull ImageView topIcon,
      @NonNull CardView cardContainer, @NonNull ImageView pinOnMap, @NonNull ImageView closeIcon,
      @NonNull ImageView shortcutHome, @NonNull EditText pickerRibPickupLocation,
      @NonNull EditText pickerRibDropoffLocation, @NonNull TextView titleText,
      @NonNull EpoxyRecyclerView rvPois, @NonNull TextView emptyText,
      @NonNull ConstraintLayout mapContainer, @NonNull ImageView work,
      @NonNull View divider, @NonNull ImageView more) {
    this.rootView = rootView;
    this.topIcon = topIcon;
    this.cardContainer = cardContainer;
    this.pinOnMap = pinOnMap;
    this.closeIcon = closeIcon;
    this.shortcutHome = shortcutHome;
    this.pickerRibPickupLocation = pickerRibPickupLocation;
    this.pickerRibDropoffLocation = pickerRibDropoffLocation;
    this.titleText = titleText;
    this.rvPois = rvPois;
    this.emptyText = emptyText;
    this.mapContainer = mapContainer;
    this.work = work;
    this.divider = divider;
    this.more = more;
  }

  @NonNull
  public static PlacePickerRibBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.l;
      // The result is cast to the declared local type at assignment, so a view with this id but
      // another class fails with ClassCastException rather than the missing-view error.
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
      ImageView pinOnMap = ViewBindings.findChildViewById(rootView, id);
      if (pinOnMap == null) {
        break missingId;
      }

      id = R.id.k2;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.A2;
      ImageView shortcutHome = ViewBindings.findChildViewById(rootView, id);
      if (shortcutHome == null) {
        break missingId;
      }

      id = R.id.c3;
      EditText pickerRibPickupLocation = ViewBindings.findChildViewById(rootView, id);
      if (pickerRibPickupLocation == null) {
        break missingId;
      }

      id = R.id.d3;
      EditText pickerRibDropoffLocation = ViewBindings.findChildViewById(rootView, id);
      if (pickerRibDropoffLocation == null) {
        break missingId;
      }

      id = R.id.j3;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.U3;
      EpoxyRecyclerView rvPois = ViewBindings.findChildViewById(rootView, id);
      if (rvPois == null) {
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
      ImageView work = ViewBindings.findChildViewById(rootView, id);
      if (work == null) {
        break missingId;
      }

      id = R.id.e5;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.l5;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a PlacePickerView; any other view class
      // throws ClassCastException here, after all fourteen children have already been found.
      return new PlacePickerRibBinding((PlacePickerView) rootView, topIcon, cardContainer, pinOnMap,
          closeIcon, shortcutHome, pickerRibPickupLocation, pickerRibDropoffLocation, titleText, rvPois, emptyText,
          mapContainer, work, divider, more);
    }
    // Reached only through a break, so id is the first id in lookup order that found no view;
    // getResourceName converts it to a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
