/*
 * Static setters that the dropoff component uses to write directly into the interactor's fields
 * during inject. Each one only assigns the value, with no null check, so a null argument leaves
 * the field null.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.en_route_to_dropoff;

import com.jakewharton.rxrelay2.PublishRelay;
import com.zalveren.riderv2.entity.BookingRequest;
import com.zalveren.riderv2.service.BookingRepository;

import dagger.MembersInjector;

public abstract class EnRouteToDropoffInteractor_MembersInjector implements MembersInjector<EnRouteToDropoffInteractor> {
  public static void injectPresenter(EnRouteToDropoffInteractor instance,
      EnRouteToDropoffInteractor.EnRouteToDropoffPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBookingRequest(EnRouteToDropoffInteractor instance,
      BookingRequest bookingRequest) {
    instance.bookingRequest = bookingRequest;
  }

  public static void injectBookingRepository(EnRouteToDropoffInteractor instance,
      BookingRepository bookingRepository) {
    instance.bookingRepository = bookingRepository;
  }

  public static void injectRelay(EnRouteToDropoffInteractor instance, PublishRelay relay) {
    // The relay is stored in the interactor's field named action.
    instance.action = relay;
  }
}
