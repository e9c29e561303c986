/*
 * Static setters that the pickup component calls during inject to assign the interactor's fields
 * directly, one field per method. None of them checks for null, so a null argument leaves the
 * field null.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.en_route_to_pickup;

import com.jakewharton.rxrelay2.PublishRelay;
import com.zalveren.riderv2.entity.BookingRequest;
import com.zalveren.riderv2.service.BookingRepository;
import com.zalveren.riderv2.service.SessionStateService;

import dagger.MembersInjector;

public abstract class EnRouteToPickupInteractor_MembersInjector implements MembersInjector<EnRouteToPickupInteractor> {
  public static void injectPresenter(EnRouteToPickupInteractor instance,
      EnRouteToPickupInteractor.EnRouteToPickupPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBookingRequest(EnRouteToPickupInteractor instance,
      BookingRequest bookingRequest) {
    instance.bookingRequest = bookingRequest;
  }

  public static void injectRelay(EnRouteToPickupInteractor instance, PublishRelay relay) {
    // The relay goes into the interactor's field named action.
    instance.action = relay;
  }

  public static void injectBookingRepository(EnRouteToPickupInteractor instance,
      BookingRepository bookingRepository) {
    instance.bookingRepository = bookingRepository;
  }

  /**
   * The component passes a session state service already checked for null, taken from the parent
   * component on each injection.
   */
  public static void injectSessionStateService(EnRouteToPickupInteractor instance,
      SessionStateService sessionStateService) {
    instance.sessionStateService = sessionStateService;
  }
}
