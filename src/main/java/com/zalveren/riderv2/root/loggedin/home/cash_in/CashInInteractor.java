/*
 * Interactor for the cash-in screen that receives an injected presenter and listener. On
 * activation it only runs the base Interactor behavior, and both nested callback interfaces
 * declare no methods.
 */
package com.zalveren.riderv2.root.loggedin.home.cash_in;

import com.uber.rib.core.Bundle;
import com.uber.rib.core.Interactor;

import javax.inject.Inject;

public final class CashInInteractor
    extends Interactor<CashInInteractor.CashInPresenter, CashInRouter> {

  @Inject
  public CashInPresenter presenter;

  @Inject
  public CashInInteractor.Listener listener;

  @Override
  protected void didBecomeActive(Bundle savedInstanceState) {
    super.didBecomeActive(savedInstanceState);

  }

  public interface CashInPresenter {

  }

  public interface Listener {

  }
}
