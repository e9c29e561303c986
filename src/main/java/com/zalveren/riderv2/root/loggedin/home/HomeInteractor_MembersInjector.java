/*
 * Static setters that write dependencies straight into a HomeInteractor's fields, which must be
 * visible within this package. The home component calls each one in turn from its inject path; the
 * class has no instances of its own.
 */
package com.zalveren.riderv2.root.loggedin.home;

import android.content.SharedPreferences;

import com.jakewharton.rxrelay2.PublishRelay;
import com.zalveren.riderv2.service.AccountRepository;
import com.zalveren.riderv2.service.AuthRepository;
import com.zalveren.riderv2.service.GhostService;

import dagger.MembersInjector;

public abstract class HomeInteractor_MembersInjector implements MembersInjector<HomeInteractor> {

  public static void injectAccountRepository(HomeInteractor instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }

  /**
   * Stores the relay in the interactor's field named action.
   */
  public static void injectPublishRelay(HomeInteractor instance, PublishRelay action) {
    instance.action = action;
  }

  public static void injectAuthRepository(HomeInteractor instance, AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectGhostService(HomeInteractor instance, GhostService ghostService) {
    instance.ghostService = ghostService;
  }

  public static void injectSharedPreferences(HomeInteractor instance,
      SharedPreferences prefs) {
    instance.prefs = prefs;
  }

  /**
   * Writes HomeInteractor's own presenter field. The base Interactor field is set separately
   * through Interactor_MembersInjector.
   */
  public static void injectPresenter(HomeInteractor instance,
      HomeInteractor.HomePresenter presenter) {
    instance.presenter = presenter;
  }
}
