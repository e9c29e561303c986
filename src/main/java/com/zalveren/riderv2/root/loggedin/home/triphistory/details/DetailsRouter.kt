/*
 * Keeps at most one child router, either the overview or the fare breakdown, attached under
 * DetailsView. Each show call first detaches and removes the current child. It then builds a new
 * child for the trip, adds that child's view to this view and attaches it. Switching tabs
 * therefore always rebuilds the child from scratch.
 */
package com.zalveren.riderv2.root.loggedin.home.triphistory.details

import com.zalveren.riderv2.entity.Trip
import com.zalveren.riderv2.root.loggedin.home.triphistory.details.farebreakdown.FareBreakdownBuilder
import com.zalveren.riderv2.root.loggedin.home.triphistory.details.overview.OverviewBuilder
import com.uber.rib.core.ViewRouter

class DetailsRouter(
    view: DetailsView,
    interactor: DetailsInteractor,
    component: DetailsBuilder.Component,
    private val overviewBuilder: OverviewBuilder,
    private val farebreakdown: FareBreakdownBuilder
) : ViewRouter<DetailsView, DetailsInteractor, DetailsBuilder.Component>(view, interactor, component) {

    /**
     * Null before the first show call and after detachCurrent.
     */
    private var currentChild: ViewRouter<*, *, *>? = null

    fun showBreakdown(trip: Trip){
        detachCurrent()
        currentChild = farebreakdown.buildRouter(view,trip)
        view.addView(currentChild?.view)
        attachChild(currentChild)
    }

    fun showOverview(trip: Trip){
        detachCurrent()
        currentChild = overviewBuilder.build3(view,trip)
        view.addView(currentChild?.view)
        attachChild(currentChild)
    }

    fun detachCurrent() {
        // With nothing attached, as on the first show call, there is nothing to detach or remove.
        if (currentChild == null) return

        detachChild(currentChild)

        view.removeView(currentChild?.view)

        // Clearing the field makes a repeated detachCurrent call do nothing.
        currentChild = null
    }

}
