/*
 * Base for the hot-features binding: exposes the title and subtitle text views and holds the
 * subtitle, click listener and title variables that the implementing class writes into them. The
 * constructor only stores the views it is given.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EpoxyViewHotFeaturesBinding extends ViewDataBinding {
  // views
  public final TextView titleView;

  public final TextView subtitleView;

  // variables
  protected String mSubtitle;
  protected View.OnClickListener mClickListener;
  protected String mTitle;

  protected EpoxyViewHotFeaturesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
