/*
 * Static setters that write the interactor's presenter, booking repository and booking id fields
 * directly; the component calls them in inject, and the class is abstract, so only these static
 * methods are used.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.match_confirm;

import com.zalveren.riderv2.service.BookingRepository;

import dagger.MembersInjector;

public abstract class MatchConfirmInteractor_MembersInjector implements MembersInjector<MatchConfirmInteractor> {
  public static void injectBookingRepository(MatchConfirmInteractor instance,
      BookingRepository bookingRepository) {
    instance.bookingRepository = bookingRepository;
  }

  public static void injectMatchId(MatchConfirmInteractor instance, String matchId) {
    instance.bookingId = matchId;
  }

  public static void injectPresenter(MatchConfirmInteractor instance,
      MatchConfirmInteractor.MatchConfirmPresenter presenter) {
    instance.presenter = presenter;
  }
}
