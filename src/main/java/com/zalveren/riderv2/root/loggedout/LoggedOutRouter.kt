/*
 * Shows and removes the profile-creation child of the logged-out screen. Attaching builds the
 * child with its prefill, adds it to the router tree and puts its view inside the logged-out view;
 * detaching undoes both steps. Only one child reference is kept at a time.
 */
package com.zalveren.riderv2.root.loggedout

import com.zalveren.riderv2.root.loggedout.profilecreation.ProfileCreationBuilder
import com.zalveren.riderv2.root.loggedout.profilecreation.ProfileCreationScreen
import com.uber.rib.core.ViewRouter

class LoggedOutRouter(
    view: LoggedOutView,
    interactor: LoggedOutInteractor,
    component: LoggedOutBuilder.Component,
    private val profileCreationBuilder: ProfileCreationBuilder

): ViewRouter<LoggedOutView, LoggedOutInteractor,
        LoggedOutBuilder.Component>(view, interactor, component) {

    /**
     * Null whenever no profile-creation child is attached, so detaching turns into a no-op.
     */
    private var childRouter: ViewRouter<*, *, *>? = null

    /**
     * The field keeps only the newest child, so pair each call with detachProfileCreation.
     */
    fun attachProfileCreation(prefill: ProfileCreationScreen.Prefill) {
        childRouter = profileCreationBuilder.build(view, prefill)
        attachChild(childRouter!!)
        view.addView(childRouter?.view)
    }

    fun detachProfileCreation() {
        if (childRouter == null) return

        detachChild(childRouter!!)
        view.removeView(childRouter?.view)
        childRouter = null
    }
}
