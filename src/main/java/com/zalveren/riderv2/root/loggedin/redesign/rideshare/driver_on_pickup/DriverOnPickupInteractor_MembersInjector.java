/*
 * Static setters that write the relay, booking request and presenter into
 * DriverOnPickupInteractor's fields, called by the component's injectMembers().
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.driver_on_pickup;

import com.jakewharton.rxrelay2.PublishRelay;
import com.zalveren.riderv2.entity.BookingRequest;

import dagger.MembersInjector;

public abstract class DriverOnPickupInteractor_MembersInjector implements MembersInjector<DriverOnPickupInteractor> {
  public static void injectRelay(DriverOnPickupInteractor instance, PublishRelay publishRelay) {
    // The relay is stored in the interactor's field named action.
    instance.action = publishRelay;
  }

  public static void injectBookingRequest(DriverOnPickupInteractor instance,
      BookingRequest bookingRequest) {
    instance.bookingRequest = bookingRequest;
  }

  public static void injectPresenter(DriverOnPickupInteractor instance,
      DriverOnPickupInteractor.DriverOnPickupPresenter presenter) {
    instance.presenter = presenter;
  }
}
