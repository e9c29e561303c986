/*
 * Declares the requests card item binding: five view references (name, address and time text
 * views, a circular avatar image and the card), fixed once in the constructor. It also holds five
 * protected fields (customer name, address, time, price and click listener) for an implementing
 * subclass to fill and bind.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class EpoxyViewRequestsCardBinding extends ViewDataBinding {
  public final TextView nameView;

  public final CircleImageView avatar;

  public final TextView addressView;

  public final CardView card;

  public final TextView timeView;

  protected String customerName;

  protected String address;

  protected String time;

  protected String price;

  protected View.OnClickListener clickListener;

  protected EpoxyViewRequestsCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameView, CircleImageView avatar, TextView addressView,
      CardView card, TextView timeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.avatar = avatar;
    this.addressView = addressView;
    this.card = card;
    this.timeView = timeView;
  }
}
