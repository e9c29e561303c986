/*
 * Attaches and detaches the logged-out and logged-in child routers under the root. Attaching the
 * logged-out child also adds its view to the root view, and attaching the logged-in child
 * publishes its interactor through a relay. attachLoggedIn returns the interactor of a child that
 * is already attached instead of building a second one. detachLoggedOut defers its removal to the
 * view's message queue.
 */
package com.zalveren.riderv2.root

import com.jakewharton.rxrelay2.BehaviorRelay
import com.zalveren.riderv2.root.loggedin.LoggedInActionableItem
import com.zalveren.riderv2.root.loggedin.LoggedInBuilder
import com.zalveren.riderv2.root.loggedin.LoggedInRouter
import com.zalveren.riderv2.root.loggedout.LoggedOutBuilder
import com.zalveren.riderv2.root.loggedout.LoggedOutRouter
import com.uber.rib.core.Interactor
import com.uber.rib.core.Optional
import com.uber.rib.core.ViewRouter

/**
 * Adds and removes children of [RootInteractor].
 */
class RootRouter(
    view: RootView,
    interactor: RootInteractor,
    component: RootBuilder.Component,
    private val loggedOutBuilder: LoggedOutBuilder,
    private val loggedInBuilder: LoggedInBuilder
) : ViewRouter<RootView, RootInteractor, RootBuilder.Component>(view, interactor, component) {

    // TODO: Constructor inject other builders here.
    private var loggedOutRouter: LoggedOutRouter? = null

    /**
     * Being a BehaviorRelay, it hands the last published logged-in interactor to any later
     * subscriber.
     */
    private val loggedInRouterRelay: BehaviorRelay<Optional<Interactor<*, *>>> = BehaviorRelay.create()

    private var loggedInRouter: LoggedInRouter? = null

    fun attachLoggedIn(): LoggedInActionableItem {
        // A login check run again (Retry) keeps the logged-in child already attached.
        this.loggedInRouter?.let { return it.interactor }
        val loggedInRouter = loggedInBuilder.build().also { this.loggedInRouter = it }
        attachChild(loggedInRouter)
        loggedInRouterRelay.accept(Optional.of(loggedInRouter.interactor))
        return loggedInRouter.interactor
    }


    fun detachLoggedOut() {
        // Removal runs later, when the view's queue gets to it, so the null check sits inside the
        // posted block; a router cleared in the meantime is skipped.
        view.post{
            loggedOutRouter?.let { child ->
                detachChild(child)
                view.removeView(child.view)
                loggedOutRouter = null
            }
        }
    }

    fun attachLoggedOut() {
        val router = loggedOutBuilder.build(view).also {
            loggedOutRouter = it
            attachChild(it)
        }
        // The view is added only after the child router has been attached.
        view.addView(router.view)
    }


}
