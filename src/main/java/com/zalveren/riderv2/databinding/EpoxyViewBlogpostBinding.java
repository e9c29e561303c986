/*
 * Declares the views and bound values of a blog-post binding: the three views are fixed at
 * construction, while the title, image URL, click listener and description are protected fields
 * that subclasses assign and apply.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EpoxyViewBlogpostBinding extends ViewDataBinding {
  protected String title;

  protected String imageUrl;

  protected View.OnClickListener clickListener;

  protected String description;

  public final TextView titleView;

  public final ImageView imageView;

  public final TextView descriptionView;

  protected EpoxyViewBlogpostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, ImageView imageView, TextView descriptionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.imageView = imageView;
    this.descriptionView = descriptionView;
  }
}
