/*
 * Router for the trip overview screen. It passes the view, interactor and component to ViewRouter
 * and keeps the two builders it is given.
 */
package com.zalveren.riderv2.root.loggedin.home.triphistory.details.overview

import com.zalveren.riderv2.root.loggedin.home.triphistory.details.farebreakdown.FareBreakdownBuilder
import com.uber.rib.core.ViewRouter

class OverviewRouter(
    view: OverviewView,
    interactor: OverviewInteractor,
    component: OverviewBuilder.Component,
    private val overviewBuilder: OverviewBuilder,
    private val farebreakdown: FareBreakdownBuilder,
) :
    ViewRouter<OverviewView, OverviewInteractor, OverviewBuilder.Component>
        (view, interactor, component)
