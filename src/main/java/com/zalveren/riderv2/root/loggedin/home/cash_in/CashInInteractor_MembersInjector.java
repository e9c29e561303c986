/*
 * Static setters that assign the listener and presenter straight into CashInInteractor's public
 * fields, replacing any earlier value. The cash-in component calls both during inject.
 */
package com.zalveren.riderv2.root.loggedin.home.cash_in;

import dagger.MembersInjector;

public abstract  class CashInInteractor_MembersInjector implements MembersInjector<CashInInteractor> {
  public static void injectListener(CashInInteractor instance, CashInInteractor.Listener listener) {
    instance.listener = listener;
  }

  public static void injectPresenter(CashInInteractor instance,
      CashInInteractor.CashInPresenter presenter) {
    instance.presenter = presenter;
  }
}
