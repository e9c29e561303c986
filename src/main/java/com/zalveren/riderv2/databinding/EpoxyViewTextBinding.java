/*
 * Holds the single text view and its text value; EpoxyViewTextBindingImpl supplies the view
 * reference at construction and writes mText into it.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EpoxyViewTextBinding extends ViewDataBinding {

  public final TextView textView;

  protected String mText;

  protected EpoxyViewTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
