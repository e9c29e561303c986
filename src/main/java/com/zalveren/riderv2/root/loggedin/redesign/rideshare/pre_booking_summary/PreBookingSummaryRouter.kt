package com.zalveren.riderv2.root.loggedin.redesign.rideshare.pre_booking_summary

import com.uber.rib.core.ViewRouter

/**
 * Attaches no children; it pairs the summary view with its interactor.
 */
class PreBookingSummaryRouter(
        view: PreBookingSummaryView,
        interactor: PreBookingSummaryInteractor,
        component: PreBookingSummaryBuilder.Component
) : ViewRouter<PreBookingSummaryView, PreBookingSummaryInteractor, PreBookingSummaryBuilder.Component>(view, interactor, component)
