/*
 * Router for the seat screen that only ties the view, interactor and component together and
 * attaches no child screens.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.seats

import com.uber.rib.core.ViewRouter

class SeatsRouter(
    view: SeatsView,
    interactor: SeatsInteractor,
    component: SeatsBuilder.Component
) : ViewRouter<SeatsView, SeatsInteractor, SeatsBuilder.Component>(
        view,
        interactor,
        component
) {

}
