/*
 * Looks up nineteen child views of the fare breakdown layout by resource id and holds them in
 * final fields: nine value texts, eight label texts and two dividers. bind performs every lookup
 * in a fixed order inside one labeled block. The first lookup that finds nothing breaks out, and
 * the code after the block turns the last id tried into a NullPointerException naming that
 * resource. Only a complete set of views reaches the private constructor, so no field of a built
 * binding is null.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zalveren.riderv2.R;
import com.zalveren.riderv2.root.loggedin.home.triphistory.details.farebreakdown.FareBreakdownView;

/** A view binding for the fare breakdown screen. */
public final class FareBreakdownRibBinding {
  /**
   * Typed as FareBreakdownView. bind casts the root it is given, so a root of any other class
   * fails with ClassCastException once all the children have been found.
   */
  private final FareBreakdownView rootView;

  /**
   * There are nine value texts but only eight label texts, so the ordinal names alone do not pair
   * every value with a label.
   */
  public final TextView firstValueText;

  public final TextView secondValueText;

  public final TextView thirdValueText;

  public final TextView fourthValueText;

  public final TextView fifthValueText;

  public final TextView sixthValueText;

  public final TextView seventhValueText;

  public final TextView eighthValueText;

  public final TextView ninthValueText;

  /**
   * Dividers are typed as plain View, so any view class with the expected id satisfies the lookup.
   */
  public final View firstDivider;

  public final View secondDivider;

  public final TextView firstLabelText;

  public final TextView secondLabelText;

  public final TextView thirdLabelText;

  public final TextView fourthLabelText;

  public final TextView fifthLabelText;

  public final TextView sixthLabelText;

  public final TextView seventhLabelText;

  public final TextView eighthLabelText;

  /**
   * Private: instances come only from bind, which never passes a null view.
   */
  private FareBreakdownRibBinding(FareBreakdownView rootView,
      TextView firstValueText, TextView secondValueText, TextView thirdValueText,
      TextView fourthValueText, TextView fifthValueText, TextView sixthValueText,
      TextView seventhValueText, TextView eighthValueText, TextView ninthValueText, View firstDivider,
      View secondDivider, TextView firstLabelText, TextView secondLabelText,
      TextView thirdLabelText, TextView fourthLabelText, TextView fifthLabelText,
      TextView sixthLabelText, TextView seventhLabelText, TextView eighthLabelText) {
    this.rootView = rootView;
    this.firstValueText = firstValueText;
    this.secondValueText = secondValueText;
    this.thirdValueText = thirdValueText;
    this.fourthValueText = fourthValueText;
    this.fifthValueText = fifthValueText;
    this.sixthValueText = sixthValueText;
    this.seventhValueText = seventhValueText;
    this.eighthValueText = eighthValueText;
    this.ninthValueText = ninthValueText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.firstLabelText = firstLabelText;
    this.secondLabelText = secondLabelText;
    this.thirdLabelText = thirdLabelText;
    this.fourthLabelText = fourthLabelText;
    this.fifthLabelText = fifthLabelText;
    this.sixthLabelText = sixthLabelText;
    this.seventhLabelText = seventhLabelText;
    this.eighthLabelText = eighthLabelText;
  }

  public static FareBreakdownRibBinding bind(View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // The label lets each null check jump past the return straight to the exception code. The end
    // of the block can only be reached through a break.
    missingId: {
      id = R.id.o;
      // findChildViewById is generic, so a view that has the right id but is not a TextView fails
      // here with ClassCastException instead of coming back as null.
      TextView firstValueText = ViewBindings.findChildViewById(rootView, id);
      if (firstValueText == null) {
        break missingId;
      }

      id = R.id.p;
      TextView secondValueText = ViewBindings.findChildViewById(rootView, id);
      if (secondValueText == null) {
        break missingId;
      }

      id = R.id.K;
      TextView thirdValueText = ViewBindings.findChildViewById(rootView, id);
      if (thirdValueText == null) {
        break missingId;
      }

      id = R.id.D0;
      TextView fourthValueText = ViewBindings.findChildViewById(rootView, id);
      if (fourthValueText == null) {
        break missingId;
      }

      id = R.id.E0;
      TextView fifthValueText = ViewBindings.findChildViewById(rootView, id);
      if (fifthValueText == null) {
        break missingId;
      }

      id = R.id.F0;
      TextView sixthValueText = ViewBindings.findChildViewById(rootView, id);
      if (sixthValueText == null) {
        break missingId;
      }

      id = R.id.N0;
      TextView seventhValueText = ViewBindings.findChildViewById(rootView, id);
      if (seventhValueText == null) {
        break missingId;
      }

      id = R.id.P0;
      TextView eighthValueText = ViewBindings.findChildViewById(rootView, id);
      if (eighthValueText == null) {
        break missingId;
      }

      id = R.id.Q0;
      TextView ninthValueText = ViewBindings.findChildViewById(rootView, id);
      if (ninthValueText == null) {
        break missingId;
      }

      id = R.id.l2;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.m2;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.T2;
      TextView firstLabelText = ViewBindings.findChildViewById(rootView, id);
      if (firstLabelText == null) {
        break missingId;
      }

      id = R.id.U2;
      TextView secondLabelText = ViewBindings.findChildViewById(rootView, id);
      if (secondLabelText == null) {
        break missingId;
      }

      id = R.id.r3;
      TextView thirdLabelText = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabelText == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView fourthLabelText = ViewBindings.findChildViewById(rootView, id);
      if (fourthLabelText == null) {
        break missingId;
      }

      id = R.id.v4;
      TextView fifthLabelText = ViewBindings.findChildViewById(rootView, id);
      if (fifthLabelText == null) {
        break missingId;
      }

      id = R.id.w4;
      TextView sixthLabelText = ViewBindings.findChildViewById(rootView, id);
      if (sixthLabelText == null) {
        break missingId;
      }

      id = R.id.J4;
      TextView seventhLabelText = ViewBindings.findChildViewById(rootView, id);
      if (seventhLabelText == null) {
        break missingId;
      }

      id = R.id.K4;
      TextView eighthLabelText = ViewBindings.findChildViewById(rootView, id);
      if (eighthLabelText == null) {
        break missingId;
      }

      return new FareBreakdownRibBinding((FareBreakdownView) rootView, firstValueText,
          secondValueText, thirdValueText, fourthValueText, fifthValueText, sixthValueText,
          seventhValueText, eighthValueText, ninthValueText, firstDivider, secondDivider,
          firstLabelText, secondLabelText, thirdLabelText, fourthLabelText, fifthLabelText,
          sixthLabelText, seventhLabelText, eighthLabelText);
    }
    // Example: if the views for R.id.o and R.id.p exist but R.id.K does not, the third check
    // breaks with id equal to R.id.K, and this line turns that id into the resource's name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
