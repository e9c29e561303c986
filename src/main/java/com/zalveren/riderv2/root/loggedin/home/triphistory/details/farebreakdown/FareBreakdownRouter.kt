/*
 * Links the fare breakdown view, interactor and component and adds no children or routing of its
 * own.
 */
package com.zalveren.riderv2.root.loggedin.home.triphistory.details.farebreakdown

import com.uber.rib.core.ViewRouter

class FareBreakdownRouter(view: FareBreakdownView,
                          interactor: FareBreakdownInteractor,
                          component: FareBreakdownBuilder.Component
) :
    ViewRouter<FareBreakdownView, FareBreakdownInteractor, FareBreakdownBuilder.Component>(
        view,
        interactor,
        component
    )
