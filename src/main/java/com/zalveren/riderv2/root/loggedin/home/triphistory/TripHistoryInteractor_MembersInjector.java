/*
 * Static helpers that write the presenter, close listener and account repository straight into
 * TripHistoryInteractor's package-visible fields. They do no null checks of their own, so callers
 * must check, as the component does for the close listener.
 */
package com.zalveren.riderv2.root.loggedin.home.triphistory;

import com.zalveren.riderv2.service.AccountRepository;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class TripHistoryInteractor_MembersInjector implements MembersInjector<TripHistoryInteractor> {
  public static void injectPresenter(TripHistoryInteractor instance, TripHistoryInteractor.TripHistoryPresenter presenter) {
    // Sets only the subclass's field; the base Interactor field is set separately by its own
    // injector.
    instance.presenter = presenter;
  }

  public static void injectCloseListener(TripHistoryInteractor instance,
      TripHistoryInteractor.CloseListener closeListener) {
    instance.closeListener = closeListener;
  }

  public static void injectRepository(TripHistoryInteractor instance, AccountRepository repository) {
    instance.accountRepository = repository;
  }
}
