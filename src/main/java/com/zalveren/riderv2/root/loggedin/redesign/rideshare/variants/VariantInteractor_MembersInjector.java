/*
 * Static setters that write straight into VariantInteractor's fields, one per field, with no
 * checks or copying. The component calls them in sequence from injectInteractor, and all null
 * checks happen before these calls.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jakewharton.rxrelay2.PublishRelay;
import com.zalveren.riderv2.entity.Location;
import com.zalveren.riderv2.service.BookingRepository;
import com.zalveren.riderv2.service.SessionStateService;

import dagger.MembersInjector;

public abstract class VariantInteractor_MembersInjector implements MembersInjector<VariantInteractor> {
  /**
   * Sets only VariantInteractor's own presenter field; the base Interactor field is set separately
   * by its own injector.
   */
  public static void injectPresenter(final VariantInteractor instance, final VariantInteractor.VariantPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAction(final VariantInteractor instance, final PublishRelay relay) {
    instance.action = relay;
  }

  public static void injectBookingRepository(final VariantInteractor instance, final BookingRepository bookingRepository) {
    instance.bookingRepository = bookingRepository;
  }

  public static void injectSessionStateService(final VariantInteractor instance, final SessionStateService sessionStateService) {
    instance.sessionStateService = sessionStateService;
  }

  public static void injectAnalytics(final VariantInteractor instance, final FirebaseAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectPickUp(final VariantInteractor instance, final Location pickUp) {
    instance.pickUp = pickUp;
  }

  public static void injectDropOff(final VariantInteractor instance, final Location dropOff) {
    instance.dropOff = dropOff;
  }

  /**
   * Takes a primitive int, so a boxed count is unboxed by the caller; a null Integer would fail
   * before reaching this method.
   */
  public static void injectSeats(final VariantInteractor instance, final int seats) {
    instance.seats = seats;
  }
}
