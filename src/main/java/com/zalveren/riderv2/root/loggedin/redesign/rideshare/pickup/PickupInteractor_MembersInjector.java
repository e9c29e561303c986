/*
 * Static setters that write straight into PickupInteractor's fields; the component's
 * injectInteractor uses them. They do no null checks and store whatever they receive, so a null
 * location passes through unchanged. Several parameter names differ from the fields they write,
 * such as the relay going into action and the flag into enabled.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup;

import com.jakewharton.rxrelay2.PublishRelay;
import com.zalveren.riderv2.entity.PickUpLocation;
import com.zalveren.riderv2.service.AccountRepository;
import com.zalveren.riderv2.service.BookingRepository;
import com.zalveren.riderv2.service.PlacePickerService;
import com.zalveren.riderv2.service.SessionStateService;

import dagger.MembersInjector;

import io.realm.Realm;

public abstract class PickupInteractor_MembersInjector
    implements MembersInjector<PickupInteractor> {
  public static void setAccountRepository(PickupInteractor instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }

  public static void setPublishRelay(PickupInteractor instance, PublishRelay actionRelay) {
    instance.action = actionRelay;
  }

  public static void setBookingRepository(PickupInteractor instance,
      BookingRepository bookingRepository) {
    instance.bookingRepository = bookingRepository;
  }

  /**
   * Takes a primitive, so a null Boolean would throw on unboxing before reaching here.
   */
  public static void setFlag(PickupInteractor instance, boolean enabled) {
    instance.enabled = enabled;
  }

  public static void setLocation(PickupInteractor instance, PickUpLocation initialPickUp) {
    instance.initialPickUp = initialPickUp;
  }

  public static void setPlacePickerService(PickupInteractor instance,
      PlacePickerService placePickerService) {
    instance.placePickerService = placePickerService;
  }

  public static void setPresenter(PickupInteractor instance, PickupInteractor.PickupPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Stores the Realm as given; the component requests one from the persistence module on each
   * injection.
   */
  public static void setRealm(PickupInteractor instance, Realm realm) {
    instance.realm = realm;
  }

  public static void setSessionStateService(PickupInteractor instance,
      SessionStateService sessionStateService) {
    instance.sessionStateService = sessionStateService;
  }
}
