/*
 * Static helpers that write the referral interactor's presenter, close listener and account
 * repository straight into its fields; the referral component calls them from injectInteractor.
 * Because they assign the fields directly, those fields in ReferralInteractor must be visible
 * within this package.
 */
package com.zalveren.riderv2.root.loggedin.home.referral;

import com.zalveren.riderv2.service.AccountRepository;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class ReferralInteractor_MembersInjector implements MembersInjector<ReferralInteractor> {
  public static void injectPresenter(ReferralInteractor instance,
      ReferralInteractor.ReferralPresenter presenter) {
    instance.presenter = presenter;
  }

  // The target field is named referralListener; the component fills it from the parent's close
  // listener.
  public static void injectListener(ReferralInteractor instance,
      ReferralInteractor.CloseReferralListener listener) {
    instance.referralListener = listener;
  }

  public static void injectAccountRepository(ReferralInteractor instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }
}
