/*
 * Declares the payment option item binding's five views, assigned once in the constructor. It also
 * holds the subtitle, title, price and two listener fields that the subclass setters fill and its
 * executeBindings reads.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class EpoxyViewPaymentOptionBinding extends ViewDataBinding {
  public final ImageView logo;

  public final TextView priceView;

  public final CardView card;

  public final ImageView checkIcon;

  public final TextView nameView;

  protected String subtitle;

  protected String title;

  protected View.OnClickListener clickListener;

  protected String price;

  protected View.OnLongClickListener longClickListener;

  protected EpoxyViewPaymentOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logo, TextView priceView, CardView card, ImageView checkIcon, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.priceView = priceView;
    this.card = card;
    this.checkIcon = checkIcon;
    this.nameView = nameView;
  }
}
