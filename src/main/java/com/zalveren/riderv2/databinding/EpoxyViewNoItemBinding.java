/*
 * Base for the empty-item binding: exposes an icon, a title view, a subtitle view and a divider,
 * and holds the title, subtitle, icon resource id and click listener variables meant for them. The
 * constructor only stores the four views it is given.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EpoxyViewNoItemBinding extends ViewDataBinding {
  // views
  public final ImageView icon;

  public final TextView titleView;

  public final TextView subtitleView;

  public final View divider;

  // variables
  protected String mTitle;
  protected String mSubtitle;
  /**
   * Boxed, so it stays null until a value is set, unlike a primitive int, which would start at 0.
   */
  protected Integer mIconResId;
  protected View.OnClickListener mClickListener;

  protected EpoxyViewNoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView titleView, TextView subtitleView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.divider = divider;
  }
}
