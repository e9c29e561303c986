/*
 * Base for the header binding: exposes the title view and holds the title, subtitle and click
 * listener variables that the implementing class binds.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EpoxyViewHeaderBinding extends ViewDataBinding {
  // views
  public final TextView titleView;

  // variables
  protected String mTitle;
  protected String mSubtitle;
  protected View.OnClickListener mClickListener;

  protected EpoxyViewHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }
}
