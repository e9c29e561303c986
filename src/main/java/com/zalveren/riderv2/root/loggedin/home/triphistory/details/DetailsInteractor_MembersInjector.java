/*
 * Static helpers that assign the presenter, the trip and the close-details listener to
 * DetailsInteractor's package-visible fields, with no null checks of their own.
 */
package com.zalveren.riderv2.root.loggedin.home.triphistory.details;

import com.zalveren.riderv2.entity.Trip;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class DetailsInteractor_MembersInjector implements MembersInjector<DetailsInteractor> {
  public static void injectPresenter(DetailsInteractor instance, DetailsInteractor.DetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTrip(DetailsInteractor instance, Trip trip) {
    // Holds whatever reference it is given; the component passes the Trip supplied to its builder.
    instance.trip = trip;
  }

  public static void injectCloseListener(DetailsInteractor instance,
      DetailsInteractor.CloseDetailsListener closeDetailsListener) {
    instance.closeDetailsListener = closeDetailsListener;
  }
}
