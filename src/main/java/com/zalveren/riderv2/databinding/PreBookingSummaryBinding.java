/*
 * Collects the thirteen child views of a PreBookingSummaryView root into typed public fields. Its
 * bind method resolves each one by resource id in a fixed order and hands them to the private
 * constructor, which only stores them. A missing child ends the search at once and is reported by
 * resource name in a NullPointerException, so no partly filled binding is ever returned.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalveren.riderv2.R;
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.pre_booking_summary.PreBookingSummaryView;

public final class PreBookingSummaryBinding {
  /**
   * Holds the root as its concrete PreBookingSummaryView type, which bind guarantees through its
   * cast before the constructor runs.
   */
  @NonNull
  private final PreBookingSummaryView rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CardView back;

  @NonNull
  public final MaterialButton book;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView fareText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView pickupText;

  @NonNull
  public final TextView dropoffText;

  @NonNull
  public final ConstraintLayout detailsLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView adjustment;

  @NonNull
  public final TextView noteText;

  /**
   * Plain assignment of each argument to the field of the same name; argument order must match the
   * call at the end of bind, because several neighbours share the type TextView and a swap would
   * still compile.
   */
  private PreBookingSummaryBinding(@NonNull PreBookingSummaryView rootView,
      @NonNull TextView titleText, @NonNull CardView back,
      @NonNull MaterialButton book, @NonNull FrameLayout contentFrame,
      @NonNull TextView fareText, @NonNull TextView distanceText, @NonNull TextView durationText,
      @NonNull TextView pickupText, @NonNull TextView dropoffText,
      @NonNull ConstraintLayout detailsLayout, @NonNull View divider, @NonNull TextView adjustment,
      @NonNull TextView noteText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.back = back;
    this.book = book;
    this.contentFrame = contentFrame;
    this.fareText = fareText;
    this.distanceText = distanceText;
    this.durationText = durationText;
    this.pickupText = pickupText;
    this.dropoffText = dropoffText;
    this.detailsLayout = detailsLayout;
    this.divider = divider;
    this.adjustment = adjustment;
    this.noteText = noteText;
  }

  @NonNull
  public static PreBookingSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.f;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.l;
      CardView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.v;
      // The assignment casts to MaterialButton, so a plain Button with this id throws
      // ClassCastException before the null check is reached.
      MaterialButton book = ViewBindings.findChildViewById(rootView, id);
      if (book == null) {
        break missingId;
      }

      id = R.id.y;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.y0;
      TextView fareText = ViewBindings.findChildViewById(rootView, id);
      if (fareText == null) {
        break missingId;
      }

      id = R.id.M1;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.F2;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.X2;
      TextView pickupText = ViewBindings.findChildViewById(rootView, id);
      if (pickupText == null) {
        break missingId;
      }

      id = R.id.Y2;
      TextView dropoffText = ViewBindings.findChildViewById(rootView, id);
      if (dropoffText == null) {
        break missingId;
      }

      id = R.id.T3;
      ConstraintLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.k4;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.E4;
      TextView adjustment = ViewBindings.findChildViewById(rootView, id);
      if (adjustment == null) {
        break missingId;
      }

      id = R.id.Z4;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      // The root must itself be a PreBookingSummaryView; the cast runs only after all thirteen
      // children are found, so a wrong root class surfaces as ClassCastException, not as a
      // missing-view error.
      return new PreBookingSummaryBinding((PreBookingSummaryView) rootView, titleText, back,
          book, contentFrame, fareText, distanceText, durationText, pickupText,
          dropoffText, detailsLayout, divider, adjustment, noteText);
    }
    // Only the first missing id is named, even when several children are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
