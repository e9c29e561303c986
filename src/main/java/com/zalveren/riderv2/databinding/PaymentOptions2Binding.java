/*
 * Gives the payment options screen typed access to its back and cash-in buttons and its Epoxy
 * list. It can inflate the payment_options_2 layout or bind a view that already exists. Both
 * inflate overloads delegate to bind, which checks the three children in order and throws on the
 * first one missing.
 */
package com.zalveren.riderv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.zalveren.riderv2.R;
import com.zalveren.riderv2.root.loggedin.home.payment_options_2.PaymentOptions2View;

/**
 * Binding for the payment options screen: the cards list, the cash-in button and the back button.
 */
public final class PaymentOptions2Binding implements ViewBinding {
  /**
   * Exposed through getRoot as a PaymentOptions2View, so callers get the screen's own type without
   * casting.
   */
  @NonNull
  private final PaymentOptions2View rootView;

  @NonNull
  public final Button back;

  @NonNull
  public final Button cashIn;

  /**
   * rv is typed as EpoxyRecyclerView, so the layout must declare that class for this id, or the
   * lookup throws ClassCastException.
   */
  @NonNull
  public final EpoxyRecyclerView rv;

  private PaymentOptions2Binding(@NonNull PaymentOptions2View rootView, @NonNull Button back,
      @NonNull Button cashIn, @NonNull EpoxyRecyclerView rv) {
    this.rootView = rootView;
    this.back = back;
    this.cashIn = cashIn;
    this.rv = rv;
  }

  @Override
  @NonNull
  public PaymentOptions2View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentOptions2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentOptions2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The inflate call returns the new root, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.payment_options_2, parent, false);
    // Attaching needs a non-null parent. The one-argument overload never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentOptions2Binding bind(@NonNull View rootView) {
    // Lookups run back, cash_in, rv. A break leaves id on the failing view.
    int id;
    missingId: {
      id = R.id.back;
      Button back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cash_in;
      Button cashIn = ViewBindings.findChildViewById(rootView, id);
      if (cashIn == null) {
        break missingId;
      }

      id = R.id.rv;
      EpoxyRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Reached only when all three children exist. The cast requires a PaymentOptions2View root.
      return new PaymentOptions2Binding((PaymentOptions2View) rootView, back, cashIn, rv);
    }
    // For example, if back and cash_in are found but rv is not, the message names rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
