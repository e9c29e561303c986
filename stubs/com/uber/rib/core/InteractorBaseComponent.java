/** Stand-in for RIBs 0.9 com.uber.rib.core.InteractorBaseComponent (not served): a RIB's Dagger component, which injects its interactor. */
package com.uber.rib.core;

public interface InteractorBaseComponent<T> {

    void inject(T interactor);
}
