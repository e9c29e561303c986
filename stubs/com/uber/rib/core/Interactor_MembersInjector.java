/**
 * Stand-in for RIBs 0.9 com.uber.rib.core.Interactor_MembersInjector (not served): the injector of
 * Interactor's presenter, called by the project's generated components.
 */
package com.uber.rib.core;

public final class Interactor_MembersInjector {

    private Interactor_MembersInjector() {
    }

    public static <P, R> void injectPresenter(Interactor<P, R> instance, P presenter) {
        instance.presenter = presenter;
    }
}
