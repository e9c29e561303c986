/*
 * Keeps at most one trip details child: showing a trip first removes any current details child,
 * then builds a new one for the trip, adds its view to this view and attaches its router. Removal
 * does nothing when no child is attached.
 */
package com.zalveren.riderv2.root.loggedin.home.triphistory

import com.zalveren.riderv2.entity.Trip
import com.zalveren.riderv2.root.loggedin.home.triphistory.details.DetailsBuilder
import com.uber.rib.core.ViewRouter

class TripHistoryRouter(
    view: TripHistoryView,
    interactor: TripHistoryInteractor,
    component: TripHistoryBuilder.Component,
    tripDetailBuilder: DetailsBuilder
) : ViewRouter<TripHistoryView, TripHistoryInteractor, TripHistoryBuilder.Component>(
    view, interactor, component
) {

    private val detailsBuilder = tripDetailBuilder
    /**
     * Non-null only while a details screen is shown.
     */
    private var detailsRouter: ViewRouter<*, *, *>? = null

    fun showTripDetails(trip: Trip) {
        // Detaching first ensures an earlier details view and router are removed before the new
        // one replaces them.
        detachDetails()
        detailsRouter = detailsBuilder.buildRouter(view, trip)
        view.addView(detailsRouter?.view)
        attachChild(detailsRouter)
    }

    fun detachDetails() {
        // Called both before showing a new trip and by the details close listener.
        detailsRouter?.let {
            detachChild(it)
            view.removeView(detailsRouter?.view)
            detailsRouter = null
        }
    }
}
