/** Stand-in for RIBs 0.9 com.uber.rib.core.ViewRouter (not served): a Router that also holds its RIB's view. */
package com.uber.rib.core;

import android.view.View;

public class ViewRouter<V extends View, I extends Interactor, C extends InteractorBaseComponent> extends Router<I, C> {

    private final V view;

    public ViewRouter(V view, I interactor, C component) {
        super(interactor, component);
        this.view = view;
    }

    public V getView() {
        return view;
    }
}
