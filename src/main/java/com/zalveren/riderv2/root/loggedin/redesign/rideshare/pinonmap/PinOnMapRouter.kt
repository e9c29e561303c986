package com.zalveren.riderv2.root.loggedin.redesign.rideshare.pinonmap

import com.uber.rib.core.ViewRouter

/**
 * Attaches no children; it pairs the pin-on-map view with its interactor.
 */
class PinOnMapRouter(
    view: PinOnMapView,
    interactor: PinOnMapInteractor,
    component: PinOnMapBuilder.Component
) : ViewRouter<PinOnMapView, PinOnMapInteractor, PinOnMapBuilder.Component>(view, interactor, component)
