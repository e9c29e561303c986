/*
 * Base for the dropoff binding: holds the text and click listener variables that the implementing
 * class applies to its text view.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EpoxyViewDropoffBinding extends ViewDataBinding {
  // variables
  protected String mText;
  protected View.OnClickListener mClickListener;

  protected EpoxyViewDropoffBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
