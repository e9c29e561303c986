/*
 * Declares the chainable setters for a payment-option list item. PaymentOptionBindingModel_ routes
 * the alias names (cardType, cardState, maskedPan, onLongClick, onBind) to the same fields that
 * name, state, description, onPaymentOptionLongClicked and modelBoundListener write.
 */
package com.zalveren.riderv2;

import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;

/**
 * A builder interface to build a PaymentOptionBindingModel_ using DataBinding.
 */
public interface PaymentOptionBindingModelBuilder {
  PaymentOptionBindingModelBuilder state(String state);

  PaymentOptionBindingModelBuilder id(CharSequence id);

  PaymentOptionBindingModelBuilder description(String description);

  PaymentOptionBindingModelBuilder modelBoundListener(
      OnModelBoundListener<PaymentOptionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  PaymentOptionBindingModelBuilder name(String name);

  PaymentOptionBindingModelBuilder onPaymentOptionClicked(View.OnClickListener listener);

  PaymentOptionBindingModelBuilder onPaymentOptionLongClicked(View.OnLongClickListener listener);

  PaymentOptionBindingModelBuilder cardType(String cardType);

  PaymentOptionBindingModelBuilder cardState(String cardState);

  PaymentOptionBindingModelBuilder maskedPan(String maskedPan);

  /**
   * onLongClick and onPaymentOptionLongClicked set the same listener, so whichever is called last
   * wins. The same holds for onBind and modelBoundListener.
   */
  PaymentOptionBindingModelBuilder onLongClick(View.OnLongClickListener listener);

  PaymentOptionBindingModelBuilder onBind(
      OnModelBoundListener<PaymentOptionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);
}
