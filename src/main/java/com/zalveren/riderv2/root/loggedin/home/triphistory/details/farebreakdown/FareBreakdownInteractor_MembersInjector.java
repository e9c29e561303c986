/*
 * Writes dependencies straight into the interactor's fields, which must therefore be reachable
 * from this package; the component calls these static setters from its inject method.
 */
package com.zalveren.riderv2.root.loggedin.home.triphistory.details.farebreakdown;

import com.zalveren.riderv2.entity.Trip;
import com.zalveren.riderv2.service.BookingRepository;

import dagger.MembersInjector;

public abstract class FareBreakdownInteractor_MembersInjector implements MembersInjector<FareBreakdownInteractor> {
  public static void injectPresenter(FareBreakdownInteractor instance,
      FareBreakdownInteractor.FareBreakdownPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Stores the reference as given, so the interactor holds the same Trip the builder received.
   */
  public static void injectTrip(FareBreakdownInteractor instance, Trip trip) {
    instance.trip = trip;
  }

  public static void injectBookingRepository(FareBreakdownInteractor instance,
      BookingRepository bookingRepository) {
    instance.bookingRepository = bookingRepository;
  }
}
