/*
 * Adds and removes the chat screen as a child of the drop-off screen. At most one chat child
 * exists at a time: attach is ignored while one is held, and detach clears the reference so chat
 * can be opened again.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.en_route_to_dropoff

import com.zalveren.riderv2.root.loggedin.chat.ChatBuilder
import com.uber.rib.core.ViewRouter

class EnRouteToDropoffRouter(
    view: EnRouteToDropoffView,
    interactor: EnRouteToDropoffInteractor,
    component: EnRouteToDropoffBuilder.Component,
    private val chatBuilder: ChatBuilder
    ) : ViewRouter<EnRouteToDropoffView, EnRouteToDropoffInteractor, EnRouteToDropoffBuilder.Component>(
    view,
    interactor,
    component
) {

    private var childRouter: ViewRouter<*, *, *>? = null

    fun attachChat(bookingId: String) {
        if (childRouter != null) return
        childRouter = chatBuilder.createChatRouter(view, bookingId, interactor.javaClass.simpleName)
        // The child view goes into this view before attachChild, and detach reverses that order.
        view.addView(childRouter?.view)
        attachChild(childRouter)
    }

    /**
     * A no-op when no chat is attached, so a stray Back message is harmless.
     */
    fun detachChat() {
        if (childRouter != null) {
            detachChild(childRouter)
            view.removeView(childRouter?.view)
            childRouter = null
        }
    }
}
