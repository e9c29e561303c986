/*
 * Binds a nav layout whose root is a ConstraintLayout holding one TextView with id close, exposed
 * as closeText; if that view is missing, bind throws NullPointerException naming the id.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zalveren.riderv2.R;

public final class CloseOnlyNavBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView closeText;

  private CloseOnlyNavBinding(@NonNull ConstraintLayout rootView, @NonNull TextView closeText) {
    this.rootView = rootView;
    this.closeText = closeText;
  }

  @NonNull
  public static CloseOnlyNavBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      // Typed as TextView, so any TextView subclass with id close, including a Button, satisfies
      // this lookup.
      TextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      return new CloseOnlyNavBinding((ConstraintLayout) rootView, closeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
