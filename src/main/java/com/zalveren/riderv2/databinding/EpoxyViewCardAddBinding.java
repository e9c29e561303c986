/*
 * Base binding for an add-card item: exposes the card, icon and label views as public final fields
 * set once by the constructor. It also keeps protected fields for a click listener, a selection
 * flag and two texts that subclass setters fill.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EpoxyViewCardAddBinding extends ViewDataBinding {
    protected android.view.View.OnClickListener clickListener;
    protected Boolean selected;
    protected String primaryText;
    protected String secondaryText;
    @NonNull
        public final androidx.cardview.widget.CardView cardView;
    @NonNull
        public final android.widget.ImageView iconView;
    @NonNull
        public final android.widget.TextView labelView;

    protected EpoxyViewCardAddBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView, android.widget.ImageView iconView, android.widget.TextView labelView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.iconView = iconView;
        this.labelView = labelView;
    }
}
