/*
 * Sets a PlacePickerInteractor's dependency fields directly, one static method per field, for use
 * by injectInteractor in DaggerPlacePickerBuilder_Component. The class is abstract and has only
 * static members, so it is not instantiated itself. It writes the fields by plain assignment,
 * which requires them to be visible within this package. Several setters write fields whose names
 * differ from the setter's, as noted on each.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.placepicker;

import com.github.florent37.rxgps.RxGps;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jakewharton.rxrelay2.PublishRelay;
import com.zalveren.riderv2.service.AccountRepository;
import com.zalveren.riderv2.service.PlacePickerService;

import dagger.MembersInjector;

import io.realm.Realm;

public abstract class PlacePickerInteractor_MembersInjector implements MembersInjector<PlacePickerInteractor> {
  /**
   * Writes to otherLocationLabel.
   */
  public static void setPickerKey(PlacePickerInteractor instance, String otherLocationLabel) {
    instance.otherLocationLabel = otherLocationLabel;
  }

  /**
   * The parameter is primitive, so a null Boolean argument fails with NullPointerException on
   * unboxing, before assignment.
   */
  public static void setFlag(PlacePickerInteractor instance, boolean flag) {
    instance.isPickUp = flag;
  }

  /**
   * Writes to the caller field.
   */
  public static void setRequestKey(PlacePickerInteractor instance, String requestKey) {
    instance.caller = requestKey;
  }

  public static void setPresenter(PlacePickerInteractor instance,
      PlacePickerInteractor.PlacePickerPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setPlacePickerService(PlacePickerInteractor instance,
      PlacePickerService placePickerService) {
    instance.placePickerService = placePickerService;
  }

  public static void setAccountRepository(PlacePickerInteractor instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }

  public static void setRxGps(PlacePickerInteractor instance, RxGps rxGps) {
    instance.rxGps = rxGps;
  }

  public static void setFirebaseAnalytics(PlacePickerInteractor instance,
      FirebaseAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void setRealm(PlacePickerInteractor instance, Realm realm) {
    instance.realm = realm;
  }

  /**
   * Stores the relay in the field named action.
   */
  public static void setRelay(PlacePickerInteractor instance, PublishRelay relay) {
    instance.action = relay;
  }
}
