/*
 * Declares the icon view of a small variant chip and seven bound values: label, caption, hint,
 * extra, a boxed image resource id, a boxed selection flag and a click listener.
 * EpoxyViewVariantSmallBindingImpl keeps its other views privately.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class EpoxyViewVariantSmallBinding extends ViewDataBinding {

  public final ImageView iconView;

  protected String mLabel;

  protected String mCaption;

  protected String mHint;

  protected String mExtra;

  protected Integer mImageResId;

  protected Boolean mSelected;

  protected android.view.View.OnClickListener mClickListener;

  protected EpoxyViewVariantSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
  }
}
