/*
 * Writes injected values directly into PinOnMapInteractor's fields through static setters, with no
 * null checks; the component calls them one after another during injection.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.pinonmap;

import com.github.florent37.rxgps.RxGps;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jakewharton.rxrelay2.PublishRelay;
import com.zalveren.riderv2.service.SessionStateService;

import dagger.MembersInjector;

public abstract class PinOnMapInteractor_MembersInjector implements MembersInjector<PinOnMapInteractor>  {
  public static void setRelay(PinOnMapInteractor instance, PublishRelay relay) {
    // The relay is stored in the interactor's action field.
    instance.action = relay;
  }

  public static void setAnalytics(PinOnMapInteractor instance, FirebaseAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void setPickUpFlag(PinOnMapInteractor instance, boolean pickUpFlag) {
    // The pick-up flag sets pickUpMode.
    instance.pickUpMode = pickUpFlag;
  }

  public static void setSecondFlag(PinOnMapInteractor instance, boolean secondFlag) {
    // The second flag sets savedPlaceMode.
    instance.savedPlaceMode = secondFlag;
  }

  public static void setPresenter(PinOnMapInteractor instance, PinOnMapInteractor.PinOnMapPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setRxGps(PinOnMapInteractor instance, RxGps rxGps) {
    instance.rxGps = rxGps;
  }

  public static void setSessionStateService(PinOnMapInteractor instance,
      SessionStateService sessionStateService) {
    instance.sessionStateService = sessionStateService;
  }
}
