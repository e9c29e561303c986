package com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.work

import com.uber.rib.core.ViewRouter

/**
 * Attaches no children; it pairs the work shortcut view with its interactor.
 */
class WorkRouter(
    view: WorkView,
    interactor: WorkInteractor,
    component: WorkBuilder.Component
) : ViewRouter<WorkView, WorkInteractor, WorkBuilder.Component>(
    view,
    interactor,
    component
)
