package com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.work;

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
public abstract class WorkInteractor_MembersInjector implements MembersInjector<WorkInteractor> {
  public static void injectPresenter(WorkInteractor instance,
      WorkInteractor.WorkPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectListener(WorkInteractor instance,
      WorkInteractor.Listener listener) {
    instance.listener = listener;
  }

  public static void injectAnalytics(WorkInteractor instance, FirebaseAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectPlacePickerService(WorkInteractor instance,
      PlacePickerService placePickerService) {
    instance.placePickerService = placePickerService;
  }

  public static void injectRxGps(WorkInteractor instance, RxGps rxGps) {
    instance.rxGps = rxGps;
  }

  public static void injectRealm(WorkInteractor instance, Realm realm) {
    instance.realm = realm;
  }

  public static void injectAccountRepository(WorkInteractor instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }

  public static void injectAction(WorkInteractor instance, PublishRelay<Action> action) {
    instance.action = action;
  }
}
