/*
 * Static setters write the payment option interactor's fields directly, one per dependency, and
 * the component calls them during inject. The class is abstract and has no instances. The target
 * fields must be visible inside the package for these assignments to work.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.payment_option;

import com.jakewharton.rxrelay2.PublishRelay;
import com.zalveren.riderv2.service.AccountRepository;

import dagger.MembersInjector;

public abstract class PaymentOptionInteractor_MembersInjector implements MembersInjector<PaymentOptionInteractor> {
  public static void injectAccountRepository(PaymentOptionInteractor instance, AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }

  public static void injectRelay(PaymentOptionInteractor instance,
      PublishRelay relay) {
    // The relay is stored untyped in the field named action.
    instance.action = relay;
  }

  public static void injectFeatureFlag(PaymentOptionInteractor instance, boolean featureFlag) {
    // Takes a primitive, so a boxed Boolean passed here is unboxed by the caller.
    instance.allowGCash = featureFlag;
  }

  public static void injectPresenter(PaymentOptionInteractor instance,
      PaymentOptionInteractor.PaymentOptionPresenter presenter) {
    instance.presenter = presenter;
  }
}
