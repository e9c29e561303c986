/*
 * Static setters assign the repository, listener and presenter straight into the interactor's
 * fields. They do no null checks, so callers such as the component's injectInteractor must pass
 * values that are already checked.
 */
package com.zalveren.riderv2.root.loggedin.home.payment_options_2;

import com.zalveren.riderv2.service.AccountRepository;

import dagger.MembersInjector;

public abstract class PaymentOptions2Interactor_MembersInjector implements MembersInjector<PaymentOptions2Interactor> {
  public static void injectRepository(PaymentOptions2Interactor instance,
      AccountRepository repository) {
    instance.accountRepository = repository;
  }

  public static void injectListener(PaymentOptions2Interactor instance,
      PaymentOptions2Interactor.Listener listener) {
    instance.listener = listener;
  }

  public static void injectPresenter(PaymentOptions2Interactor instance,
      PaymentOptions2Interactor.OWalletDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
