/*
 * Assigns the presenter and listener fields of a seats interactor directly; the component's inject
 * calls both with the cached view and the parent's listener.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.seats;

import dagger.MembersInjector;

public abstract class SeatsInteractor_MembersInjector implements MembersInjector<SeatsInteractor> {

    //region PUBLIC METHODS
    public static void injectPresenter(SeatsInteractor seatsInteractor, SeatsInteractor.SeatsPresenter seatsPresenter) {
        // No null check; repeated calls overwrite the field.
        seatsInteractor.presenter = seatsPresenter;
    }

    public static void injectListener(SeatsInteractor seatsInteractor, SeatsInteractor.Listener listener) {
        seatsInteractor.listener = listener;
    }
    //endregion
}
