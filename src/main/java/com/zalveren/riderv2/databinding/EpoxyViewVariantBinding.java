/*
 * Declares the title, caption, subtitle and price text views, the icon image and the inner
 * constraint layout of a variant card, plus the six values bound into them.
 * EpoxyViewVariantBindingImpl passes in the views it finds and writes the values.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EpoxyViewVariantBinding extends ViewDataBinding {

  public final TextView titleView;

  public final TextView captionView;

  public final TextView subtitleView;

  public final TextView priceView;

  public final ImageView iconView;

  public final ConstraintLayout rootLayout;

  protected String mTitle;

  protected String mSubtitle;

  /**
   * Boxed, so it may be null; the subclass unboxes it with safeUnbox, which turns null into 0.
   */
  protected Integer mImageResId;

  protected String mPrice;

  protected String mCaption;

  protected android.view.View.OnClickListener mClickListener;

  protected EpoxyViewVariantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView captionView, TextView subtitleView, TextView priceView,
      ImageView iconView, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.captionView = captionView;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
    this.iconView = iconView;
    this.rootLayout = rootLayout;
  }
}
