/*
 * Base binding for a card item: holds the card view as a public final field set once by the
 * constructor, plus protected fields for a click listener, a selection flag and two texts that
 * subclass setters fill.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EpoxyViewCardBinding extends ViewDataBinding {
    protected android.view.View.OnClickListener clickListener;
    protected Boolean selected;
    protected String primaryText;
    protected String secondaryText;
    @NonNull
        public final androidx.cardview.widget.CardView cardView;

    protected EpoxyViewCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
    }
}
