/*
 * Binds a VariantView hierarchy to nineteen typed child views, looked up beneath the root one at a
 * time in a fixed order inside a labeled block. Every lookup is required: the first absent ID
 * breaks out of the block and bind throws a NullPointerException naming it, so later IDs are never
 * checked. The root is cast to VariantView only once all nineteen are found, and the resulting
 * object holds the references for callers to read directly.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.zalveren.riderv2.R;
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.VariantView;

public final class Variant2Binding {
  @NonNull
  private final VariantView rootView;

  /**
   * Typed as CardView, while cardContainer is a MaterialCardView. Each lookup's generic result is
   * cast to its declared type at assignment, so a view of an unrelated class under this ID throws
   * ClassCastException rather than the missing-ID error.
   */
  @NonNull
  public final CardView back;

  @NonNull
  public final TextView labelText;

  /**
   * Declared as plain View, so whatever view carries R.id.G0 is accepted without a type check.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView paymentOption;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView noteToDriver;

  /**
   * now, schedule and promoCode are MaterialButton fields, so the views under R.id.J2, R.id.s3 and
   * R.id.Z3 must be MaterialButton instances or subclasses for bind to succeed.
   */
  @NonNull
  public final MaterialButton now;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final MaterialButton schedule;

  @NonNull
  public final EpoxyRecyclerView rv;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MaterialButton promoCode;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final MaterialCardView cardContainer;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * The private constructor only stores references; bind is the only way to create an instance,
   * and it checks each view for null first, so every field is non-null once construction returns.
   */
  private Variant2Binding(@NonNull VariantView rootView, @NonNull CardView back,
      @NonNull TextView labelText, @NonNull View divider, @NonNull TextView amountText,
      @NonNull TextView paymentOption, @NonNull TextView detailText, @NonNull TextView noteText,
      @NonNull TextView noteToDriver, @NonNull MaterialButton now,
      @NonNull LinearLayout containerLayout, @NonNull TextView headerText,
      @NonNull MaterialButton schedule, @NonNull EpoxyRecyclerView rv,
      @NonNull ConstraintLayout contentLayout, @NonNull MaterialButton promoCode,
      @NonNull TextView footerText, @NonNull MaterialCardView cardContainer,
      @NonNull TextView priceText, @NonNull LinearLayout bottomLayout) {
    this.rootView = rootView;
    this.back = back;
    this.labelText = labelText;
    this.divider = divider;
    this.amountText = amountText;
    this.paymentOption = paymentOption;
    this.detailText = detailText;
    this.noteText = noteText;
    this.noteToDriver = noteToDriver;
    this.now = now;
    this.containerLayout = containerLayout;
    this.headerText = headerText;
    this.schedule = schedule;
    this.rv = rv;
    this.contentLayout = contentLayout;
    this.promoCode = promoCode;
    this.footerText = footerText;
    this.cardContainer = cardContainer;
    this.priceText = priceText;
    this.bottomLayout = bottomLayout;
  }

  @NonNull
  public static Variant2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order matters for error reporting: if R.id.l and R.id.X4 are both absent, id is
      // R.id.l when the break runs and the message names that one.
      id = R.id.l;
      CardView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.w;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.G0;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.d1;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.f1;
      TextView paymentOption = ViewBindings.findChildViewById(rootView, id);
      if (paymentOption == null) {
        break missingId;
      }

      id = R.id.M1;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.n2;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.G2;
      TextView noteToDriver = ViewBindings.findChildViewById(rootView, id);
      if (noteToDriver == null) {
        break missingId;
      }

      id = R.id.J2;
      MaterialButton now = ViewBindings.findChildViewById(rootView, id);
      if (now == null) {
        break missingId;
      }

      id = R.id.O2;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.W2;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.s3;
      MaterialButton schedule = ViewBindings.findChildViewById(rootView, id);
      if (schedule == null) {
        break missingId;
      }

      // rv is bound here but not configured, so any adapter or controller must be attached by the
      // caller.
      id = R.id.S3;
      EpoxyRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.T3;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.Z3;
      MaterialButton promoCode = ViewBindings.findChildViewById(rootView, id);
      if (promoCode == null) {
        break missingId;
      }

      id = R.id.d4;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.g4;
      MaterialCardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.E4;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.X4;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; swapping two views of the same
      // type, such as two TextViews, would compile but wire fields to the wrong views.
      return new Variant2Binding((VariantView) rootView, back, labelText, divider, amountText,
          paymentOption, detailText, noteText, noteToDriver, now, containerLayout,
          headerText, schedule, rv, contentLayout, promoCode, footerText,
          cardContainer, priceText, bottomLayout);
    }
    // getResourceName turns the failing ID into its full resource name for the message, so the
    // error can be matched to the layout without working from the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
