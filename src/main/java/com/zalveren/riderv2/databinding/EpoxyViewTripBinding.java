/*
 * Declares the five text views and two image views of a trip row, together with the seven values
 * bound into them: title, subtitle, click listener, date, label, price and status. The constructor
 * only stores the view references passed in by EpoxyViewTripBindingImpl, which decides which
 * layout view lands in each field.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EpoxyViewTripBinding extends ViewDataBinding {

  public final TextView titleView;

  public final TextView priceView;

  public final TextView dateView;

  public final TextView subtitleView;

  public final TextView statusView;

  public final ImageView iconView;

  public final ImageView thumbView;

  protected String mTitle;

  protected String mSubtitle;

  protected android.view.View.OnClickListener mClickListener;

  protected String mDate;

  /**
   * No public view exists for the label; the subclass writes it into a private text view.
   */
  protected String mLabel;

  protected String mPrice;

  protected String mStatus;

  protected EpoxyViewTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView priceView, TextView dateView, TextView subtitleView,
      TextView statusView, ImageView iconView, ImageView thumbView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.priceView = priceView;
    this.dateView = dateView;
    this.subtitleView = subtitleView;
    this.statusView = statusView;
    this.iconView = iconView;
    this.thumbView = thumbView;
  }
}
