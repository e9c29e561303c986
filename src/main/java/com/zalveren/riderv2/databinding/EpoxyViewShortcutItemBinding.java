/*
 * Holds the two text views of a shortcut item and the title, subtitle and click-listener values
 * bound to them. The constructor only stores view references it is handed;
 * EpoxyViewShortcutItemBindingImpl finds the views and writes the values into them.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EpoxyViewShortcutItemBinding extends ViewDataBinding {

  public final TextView titleView;

  public final TextView subtitleView;

  protected String mTitle;

  protected View.OnClickListener mClickListener;

  protected String mSubtitle;

  protected EpoxyViewShortcutItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
