/*
 * Binds the nav container of the cards screen, a FrameLayout holding two buttons found by the ids
 * cards_first_button and cards_second_button. bind checks them in that order and throws
 * NullPointerException with the first missing id's resource name; otherwise it casts the root and
 * builds the instance.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.zalveren.riderv2.R;

public final class CardsRibNavBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  private CardsRibNavBinding(@NonNull FrameLayout rootView, @NonNull Button firstButton,
      @NonNull Button secondButton) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  @NonNull
  public static CardsRibNavBinding bind(@NonNull View rootView) {
    // Left holding the last id tried, so when the block is exited early it identifies exactly
    // which button was absent.
    int id;
    missingId: {
      id = R.id.cards_first_button;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.cards_second_button;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      return new CardsRibNavBinding((FrameLayout) rootView, firstButton, secondButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
