/*
 * Holds a single button item's two bindable values, a text and a click listener, for a subclass to
 * store and push onto its views.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EpoxyViewButtonBinding extends ViewDataBinding {
    protected String text;
    protected android.view.View.OnClickListener clickListener;

    protected EpoxyViewButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
