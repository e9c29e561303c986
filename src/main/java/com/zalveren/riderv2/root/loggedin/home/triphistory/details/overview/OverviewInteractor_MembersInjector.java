/*
 * Assigns the overview interactor's presenter and trip fields directly; the component calls these
 * static methods from inject, so the fields need package access.
 */
package com.zalveren.riderv2.root.loggedin.home.triphistory.details.overview;

import com.zalveren.riderv2.entity.Trip;

import dagger.MembersInjector;

public abstract class OverviewInteractor_MembersInjector implements MembersInjector<OverviewInteractor> {
  public static void injectPresenter(OverviewInteractor instance,
      OverviewInteractor.OverviewPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTrip(OverviewInteractor instance, Trip trip) {
    instance.trip = trip;
  }
}
