/*
 * Declares the order item binding's shared state: five views fixed once in the constructor, and
 * four protected strings that the implementing subclass writes from its setters and reads when it
 * binds. The local field count is passed straight to ViewDataBinding.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class EpoxyViewOrderBinding extends ViewDataBinding {
  public final CardView card;

  public final ImageView icon;

  public final TextView dateView;

  public final TextView statusView;

  public final TextView amountView;

  protected String statusText;

  protected String dateText;

  protected String amountText;

  protected String orderNumber;

  protected EpoxyViewOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, ImageView icon, TextView dateView, TextView statusView, TextView amountView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.icon = icon;
    this.dateView = dateView;
    this.statusView = statusView;
    this.amountView = amountView;
  }
}
