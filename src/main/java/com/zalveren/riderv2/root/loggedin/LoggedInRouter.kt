/*
 * Attaches and detaches a single rideshare child router, adding and removing its view in the root
 * view in step with it.
 */
package com.zalveren.riderv2.root.loggedin

import com.zalveren.riderv2.root.RootView
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.RideshareBuilder
import com.uber.rib.core.Router
import com.uber.rib.core.ViewRouter

class LoggedInRouter(
        interactor: LoggedInInteractor,
        component: LoggedInBuilder.Component,
        private val rootView: RootView,
        private val rideshareBuilder: RideshareBuilder
) : Router<LoggedInInteractor, LoggedInBuilder.Component>(interactor, component) {
    private var currentViewRouter: ViewRouter<*,*,*>? = null

    fun attachRideshare() {
        // Clearing any previous child first keeps at most one rideshare router and view attached,
        // so calling attach twice swaps in a newly built one.
        detachRideshare()
        currentViewRouter = rideshareBuilder.buildRouter(rootView)
        rootView.addView(currentViewRouter?.view)
        attachChild(currentViewRouter)
    }

    fun detachRideshare() {
        // Returns early when nothing is attached, so a detach with no child does nothing.
        if (currentViewRouter == null) return
        detachChild(currentViewRouter)
        currentViewRouter?.let { rootView.removeView(it.view) }
        currentViewRouter = null
    }

}
