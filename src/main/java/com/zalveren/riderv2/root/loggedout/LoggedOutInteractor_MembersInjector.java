/*
 * Static setters that assign the logged-out interactor's presenter, androidEventsService,
 * listener, authRepository, accountRepository and activity fields directly. They do no null checks
 * themselves; the component null-checks the five parent-supplied values before passing them in.
 */
package com.zalveren.riderv2.root.loggedout;

import android.app.Activity;

import com.zalveren.riderv2.service.AccountRepository;
import com.zalveren.riderv2.service.AuthRepository;
import com.zalveren.riderv2.utils.AndroidEventsService;

import dagger.MembersInjector;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class LoggedOutInteractor_MembersInjector implements MembersInjector<LoggedOutInteractor> {
  // The component calls this for the subclass field alongside the base Interactor setter, so both
  // fields hold the same presenter.
  public static void injectPresenter(LoggedOutInteractor instance, LoggedOutInteractor.LoggedOutPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAndroidEventsService(LoggedOutInteractor instance,
      AndroidEventsService androidEventsService) {
    instance.androidEventsService = androidEventsService;
  }

  public static void injectListener(LoggedOutInteractor instance, LoggedOutInteractor.Listener listener) {
    instance.listener = listener;
  }

  public static void injectAuthRepository(LoggedOutInteractor instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectAccountRepository(LoggedOutInteractor instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }

  public static void injectActivity(LoggedOutInteractor instance, Activity activity) {
    instance.activity = activity;
  }
}
