/*
 * Owns at most one child, the chat screen, and adds or removes it on request. A non-null
 * childRouter marks chat as open, so a repeated showChat or hideChat does nothing.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.driver_on_pickup

import com.zalveren.riderv2.root.loggedin.chat.ChatBuilder
import com.uber.rib.core.ViewRouter

class DriverOnPickupRouter(
    view: DriverOnPickupView,
    interactor: DriverOnPickupInteractor,
    component: DriverOnPickupBuilder.Component,
    private val chatBuilder: ChatBuilder
) : ViewRouter<DriverOnPickupView, DriverOnPickupInteractor, DriverOnPickupBuilder.Component>(
    view,
    interactor,
    component
) {

    private val TAG = "DriverOnPickupRouter"

    /**
     * Non-null exactly while chat is attached and its view is inside this router's view.
     */
    private var childRouter: ViewRouter<*, *, *>? = null

    fun showChat(bookingId: String) {
        if (childRouter != null) return
        // The interactor's simple class name is passed as the third argument; it is the target the
        // interactor filters Back actions on.
        childRouter = chatBuilder.createChatRouter(this.view, bookingId, interactor::class.java.simpleName)
        this.view.addView(childRouter?.view)
        attachChild(childRouter)
    }

    fun hideChat() {
        if(childRouter == null) return
        // The child is detached and its view removed before the field is cleared, so a later
        // showChat can build a new chat.
        detachChild(childRouter!!)
        this.view.removeView(childRouter?.view)
        childRouter = null
    }

}
