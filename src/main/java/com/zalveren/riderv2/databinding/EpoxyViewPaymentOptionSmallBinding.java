/*
 * Declares the small payment option binding: one labelView reference set once in the constructor,
 * plus icon resource, click listener and label fields that the subclass setters write.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EpoxyViewPaymentOptionSmallBinding extends ViewDataBinding {
  public final TextView labelView;

  protected Integer iconRes;

  protected View.OnClickListener clickListener;

  protected String label;

  protected EpoxyViewPaymentOptionSmallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
  }
}
