/*
 * Binds an existing promo-code view, collecting its back button, code field and apply button. It
 * has no inflate and no getRoot, so the caller must inflate the layout and keep the root. bind
 * checks the three children in order and throws on the first one missing.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.zalveren.riderv2.R;
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.promo_code.PromoCodeView;

/**
 * Handles for the PromoCodeView layout: the code field and its back and apply buttons.
 */
public final class PromoCodeBinding {
  @NonNull
  private final PromoCodeView rootView;

  @NonNull
  public final Button back;

  @NonNull
  public final EditText promoCode;

  @NonNull
  public final Button apply;

  private PromoCodeBinding(@NonNull PromoCodeView rootView, @NonNull Button back,
      @NonNull EditText promoCode, @NonNull Button apply) {
    this.rootView = rootView;
    this.back = back;
    this.promoCode = promoCode;
    this.apply = apply;
  }

  @NonNull
  public static PromoCodeBinding bind(@NonNull View rootView) {
    // id holds the current lookup. On a break it still names the view that was not found.
    int id;
    missingId: {
      // R.id.back is the same id used by other bindings. This causes no clash, because each lookup
      // searches only under the root passed in.
      id = R.id.back;
      Button back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.promo_code;
      // The generic lookup casts to EditText, so a promo_code view of another type throws
      // ClassCastException.
      EditText promoCode = ViewBindings.findChildViewById(rootView, id);
      if (promoCode == null) {
        break missingId;
      }

      id = R.id.apply;
      Button apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      // Reached only when all three children exist. The cast requires a PromoCodeView root.
      return new PromoCodeBinding((PromoCodeView) rootView, back, promoCode, apply);
    }
    // For example, if back is found but promo_code is not, the message names promo_code and apply
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
