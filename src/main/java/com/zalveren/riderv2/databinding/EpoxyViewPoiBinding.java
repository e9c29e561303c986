/*
 * Declares the Poi item binding's five views, set once in the constructor, and seven value fields:
 * two click listeners, a Boolean selected and four strings, which the subclass writes and reads
 * when binding. The field named root holds the layout's LinearLayout and is separate from the
 * _root constructor argument.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EpoxyViewPoiBinding extends ViewDataBinding {
  public final TextView labelView;

  public final LinearLayout root;

  public final ImageView iconView;

  public final TextView titleView;

  public final ImageView badgeView;

  protected View.OnClickListener actionClickListener;

  protected String description;

  protected Boolean selected;

  protected String title;

  protected String subtitle;

  protected String label;

  protected View.OnClickListener itemClickListener;

  protected EpoxyViewPoiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelView, LinearLayout root, ImageView iconView, TextView titleView,
      ImageView badgeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
    this.root = root;
    this.iconView = iconView;
    this.titleView = titleView;
    this.badgeView = badgeView;
  }
}
