/*
 * Joins the guidelines view, interactor and component into a RIB router with no child routing of
 * its own.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.gcq_guidelines

import com.uber.rib.core.ViewRouter

class GCQGuidelinesRouter(
    view: GCQGuidelinesView,
    interactor: GCQGuidelinesInteractor,
    component: GCQGuidelinesBuilder.Component
) : ViewRouter<GCQGuidelinesView, GCQGuidelinesInteractor, GCQGuidelinesBuilder.Component>(
    view,
    interactor,
    component
)
