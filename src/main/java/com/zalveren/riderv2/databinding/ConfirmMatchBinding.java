/*
 * Binds the match-confirmation screen, whose root must be a MatchConfirmView, to its container,
 * content layout, guideline, title and subtitle texts, and cancel and confirm buttons. bind looks
 * up the seven views by id in a fixed order and throws NullPointerException with the resource name
 * of the first one absent. Only after all are found does it cast the root and call the
 * constructor.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalveren.riderv2.R;
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.match_confirm.MatchConfirmView;

public final class ConfirmMatchBinding {
  @NonNull
  private final MatchConfirmView rootView;

  /**
   * Both buttons are MaterialButton, so the views with ids cancel_button and confirm_button must
   * be of that class or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout container;

  /**
   * A Guideline is a constraint layout helper; it is bound like any other view and must exist
   * under the id guideline.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private ConfirmMatchBinding(@NonNull MatchConfirmView rootView,
      @NonNull MaterialButton cancelButton, @NonNull MaterialButton confirmButton,
      @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout container,
      @NonNull Guideline guideline, @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.contentLayout = contentLayout;
    this.container = container;
    this.guideline = guideline;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public static ConfirmMatchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is checked first, so an absent container is the one reported even when other
      // views are also missing.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // This is searched last, after content_layout; the id title_text also appears in
      // AddCardRibBinding, but each lookup only searches under its own root.
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ConfirmMatchBinding((MatchConfirmView) rootView, cancelButton, confirmButton,
          contentLayout, container, guideline, subtitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
