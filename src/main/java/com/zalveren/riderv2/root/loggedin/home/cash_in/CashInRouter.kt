/*
 * Hands the cash-in view, interactor and Dagger component unchanged to the RIBs ViewRouter base.
 */
package com.zalveren.riderv2.root.loggedin.home.cash_in

import com.uber.rib.core.ViewRouter

class CashInRouter(
    view: CashInView, interactor: CashInInteractor, component: CashInBuilder.Component
) :
    ViewRouter<CashInView, CashInInteractor, CashInBuilder.Component>(
        view, interactor, component
    )
