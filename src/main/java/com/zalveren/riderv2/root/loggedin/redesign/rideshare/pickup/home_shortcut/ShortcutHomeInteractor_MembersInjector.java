package com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.home_shortcut;

import com.github.florent37.rxgps.RxGps;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jakewharton.rxrelay2.PublishRelay;
import com.zalveren.riderv2.entity.action.Action;
import com.zalveren.riderv2.service.AccountRepository;
import com.zalveren.riderv2.service.PlacePickerService;

import dagger.MembersInjector;

import io.realm.Realm;

/**
 * Writes straight into the interactor's injected fields.
 */
public abstract class ShortcutHomeInteractor_MembersInjector implements MembersInjector<ShortcutHomeInteractor> {
  public static void injectPresenter(ShortcutHomeInteractor instance,
      ShortcutHomeInteractor.ShortcutHomePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectListener(ShortcutHomeInteractor instance,
      ShortcutHomeInteractor.Listener listener) {
    instance.listener = listener;
  }

  public static void injectAnalytics(ShortcutHomeInteractor instance, FirebaseAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectPlacePickerService(ShortcutHomeInteractor instance,
      PlacePickerService placePickerService) {
    instance.placePickerService = placePickerService;
  }

  public static void injectRxGps(ShortcutHomeInteractor instance, RxGps rxGps) {
    instance.rxGps = rxGps;
  }

  public static void injectRealm(ShortcutHomeInteractor instance, Realm realm) {
    instance.realm = realm;
  }

  public static void injectAccountRepository(ShortcutHomeInteractor instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }

  public static void injectAction(ShortcutHomeInteractor instance, PublishRelay<Action> action) {
    instance.action = action;
  }
}
