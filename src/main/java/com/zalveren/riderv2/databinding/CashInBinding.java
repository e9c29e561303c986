/*
 * Binds the cash-in screen, whose root must be a CashInView, to typed references for its texts,
 * input field and layout, dividers, spacers, scroll view, and action and footer layouts. bind
 * looks up twenty-four descendants by id in a fixed order, stopping at the first one that is
 * absent and throwing NullPointerException with its resource name. The lookup order differs from
 * the field and constructor-argument order, so a new view has to be added by position in the
 * constructor call, not in the order ids are searched.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalveren.riderv2.R;
import com.zalveren.riderv2.root.loggedin.home.cash_in.CashInView;

public final class CashInBinding {
  /**
   * The root view after its cast to CashInView; the same object is also exposed publicly as
   * contentView.
   */
  @NonNull
  private final CashInView rootView;

  /**
   * The dividers and the separator are typed as plain View, so a view of any class carrying these
   * ids satisfies the lookup.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView bottomLabel;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final LinearLayout actionsLayout;

  /**
   * Not looked up by id: it is the root itself, cast to CashInView, so it refers to the same
   * object as rootView.
   */
  @NonNull
  public final CashInView contentView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View separator;

  @NonNull
  public final View thirdDivider;

  /**
   * The editable field with id cash_in_input; inputLayout is the TextInputLayout found separately
   * under its own id, cash_in_input_layout.
   */
  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final ImageView icon;

  /**
   * The four spacers are androidx.legacy.widget.Space; if a view with one of these ids is of
   * another class, the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Space spacerEnd;

  @NonNull
  public final Space spacerMiddle;

  @NonNull
  public final Space spacerStart;

  @NonNull
  public final Space spacerTop;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  private CashInBinding(@NonNull CashInView rootView, @NonNull View bottomDivider,
      @NonNull TextView bottomLabel, @NonNull TextView bottomText,
      @NonNull LinearLayout actionsLayout, @NonNull CashInView contentView,
      @NonNull TextView errorText, @NonNull TextView footerText, @NonNull TextView hintText,
      @NonNull TextView labelText, @NonNull LinearLayout footerLayout, @NonNull ScrollView scrollView,
      @NonNull View firstDivider, @NonNull View secondDivider, @NonNull View separator,
      @NonNull View thirdDivider, @NonNull TextInputEditText inputField,
      @NonNull TextInputLayout inputLayout, @NonNull ImageView icon, @NonNull Space spacerEnd,
      @NonNull Space spacerMiddle, @NonNull Space spacerStart, @NonNull Space spacerTop,
      @NonNull TextView subtitleText, @NonNull TextView titleText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.bottomLabel = bottomLabel;
    this.bottomText = bottomText;
    this.actionsLayout = actionsLayout;
    this.contentView = contentView;
    this.errorText = errorText;
    this.footerText = footerText;
    this.hintText = hintText;
    this.labelText = labelText;
    this.footerLayout = footerLayout;
    this.scrollView = scrollView;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.separator = separator;
    this.thirdDivider = thirdDivider;
    this.inputField = inputField;
    this.inputLayout = inputLayout;
    this.icon = icon;
    this.spacerEnd = spacerEnd;
    this.spacerMiddle = spacerMiddle;
    this.spacerStart = spacerStart;
    this.spacerTop = spacerTop;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @NonNull
  public static CashInBinding bind(@NonNull View rootView) {
    // Identifies the view currently being searched for; every lookup assigns it first, so after an
    // early exit it holds the missing view's id.
    int id;
    // All twenty-four lookups run inside this labeled block; any null result breaks to the code
    // after it, so the constructor is reached only with every view present.
    missingId: {
      id = R.id.cash_in_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.cash_in_subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.cash_in_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.cash_in_first_divider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.cash_in_second_divider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.cash_in_third_divider;
      View thirdDivider = ViewBindings.findChildViewById(rootView, id);
      if (thirdDivider == null) {
        break missingId;
      }

      // The field and its layout are looked up as two independent ids, and either one missing
      // stops the bind.
      id = R.id.cash_in_input;
      TextInputEditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.cash_in_input_layout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.cash_in_label;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.cash_in_value;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.cash_in_actions;
      LinearLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }

      id = R.id.cash_in_hint;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.cash_in_separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.cash_in_footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.cash_in_footer;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.cash_in_error;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // The root is cast here, between the error and scroll lookups, so a root of the wrong class
      // throws ClassCastException once the first sixteen views are found, before the scroll view
      // and spacers are searched.
      CashInView contentView = (CashInView) rootView;

      id = R.id.cash_in_scroll;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.cash_in_spacer_top;
      Space spacerTop = ViewBindings.findChildViewById(rootView, id);
      if (spacerTop == null) {
        break missingId;
      }

      id = R.id.cash_in_spacer_start;
      Space spacerStart = ViewBindings.findChildViewById(rootView, id);
      if (spacerStart == null) {
        break missingId;
      }

      id = R.id.cash_in_spacer_middle;
      Space spacerMiddle = ViewBindings.findChildViewById(rootView, id);
      if (spacerMiddle == null) {
        break missingId;
      }

      id = R.id.cash_in_spacer_end;
      Space spacerEnd = ViewBindings.findChildViewById(rootView, id);
      if (spacerEnd == null) {
        break missingId;
      }

      id = R.id.cash_in_bottom_text;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.cash_in_bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.cash_in_bottom_label;
      TextView bottomLabel = ViewBindings.findChildViewById(rootView, id);
      if (bottomLabel == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the lookup order; the root is cast a second
      // time here for rootView, while contentView carries the earlier cast of the same object.
      return new CashInBinding((CashInView) rootView, bottomDivider, bottomLabel, bottomText,
          actionsLayout, contentView, errorText, footerText, hintText, labelText, footerLayout,
          scrollView, firstDivider, secondDivider, separator, thirdDivider, inputField, inputLayout,
          icon, spacerEnd, spacerMiddle, spacerStart, spacerTop, subtitleText, titleText, valueText);
    }
    // For example, if every view up to cash_in_spacer_middle is found but cash_in_spacer_end is
    // absent, id still equals R.id.cash_in_spacer_end and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
