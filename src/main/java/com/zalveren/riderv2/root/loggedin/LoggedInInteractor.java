/*
 * Interactor for the logged-in scope. Once the component injects its OwtoService and RxGps fields,
 * becoming active attaches the ride screen through the router. Resigning only defers to the base
 * class.
 */
package com.zalveren.riderv2.root.loggedin;

import com.github.florent37.rxgps.RxGps;
import com.zalveren.riderv2.root.loggedin.home.HomeInteractor;
import com.zalveren.riderv2.service.OwtoService;
import com.uber.rib.core.Bundle;
import com.uber.rib.core.EmptyPresenter;
import com.uber.rib.core.Interactor;

import javax.inject.Inject;

public final class LoggedInInteractor extends Interactor<EmptyPresenter, LoggedInRouter>
    implements LoggedInActionableItem {
  /**
   * Adds no members beyond those of HomeInteractor.Listener.
   */
  public final class HomeListener implements HomeInteractor.Listener {

  }


  /**
   * Public and non-final, so LoggedInInteractor_MembersInjector can assign it from another class.
   */
  @Inject public OwtoService owtoService;
  @Inject public RxGps rxGps;

  @Override
  protected void didBecomeActive(Bundle savedInstanceState) {
    super.didBecomeActive(savedInstanceState);
    // The ride screen is attached as soon as the interactor becomes active, through the router.
    getRouter().attachRideshare();
  }

  @Override
  protected void willResignActive() {
    super.willResignActive();
  }
}
