/** Stand-in for RIBs 0.9 com.uber.rib.core.ViewBuilder (not served): a Builder that also inflates its RIB's view. */
package com.uber.rib.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewBuilder<V extends View, R, D> extends Builder<R, D> {

    public ViewBuilder(D dependency) {
        super(dependency);
    }

    /** Inflates the view with the parent's context; the caller adds it to the parent. */
    public V createView(ViewGroup parentViewGroup) {
        // RIBs passes the parent's context through an onThemeContext hook before inflating; this
        // stub has no such hook.
        return inflateView(LayoutInflater.from(parentViewGroup.getContext()), parentViewGroup);
    }

    protected abstract V inflateView(LayoutInflater inflater, ViewGroup parentViewGroup);
}
