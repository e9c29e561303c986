/*
 * Declares the views of a voucher card (the card itself, title, code, expiry and amount text
 * views, and a divider) together with the code, subtitle, active and click-listener values meant
 * for them. The constructor only stores the view references it receives, and the active flag is a
 * boxed Boolean, so it can be null.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class EpoxyViewVoucherBinding extends ViewDataBinding {

  public final CardView cardView;

  public final TextView titleView;

  public final TextView codeView;

  public final TextView expiryView;

  public final TextView amountView;

  public final View divider;

  protected String mCode;

  protected String mSubtitle;

  protected Boolean mActive;

  protected android.view.View.OnClickListener mClickListener;

  protected EpoxyViewVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView titleView, TextView codeView, TextView expiryView,
      TextView amountView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.titleView = titleView;
    this.codeView = codeView;
    this.expiryView = expiryView;
    this.amountView = amountView;
    this.divider = divider;
  }
}
