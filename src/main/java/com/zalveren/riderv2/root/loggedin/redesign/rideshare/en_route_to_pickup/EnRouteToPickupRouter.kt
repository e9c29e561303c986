/*
 * Attaches and detaches a single chat child router below this screen's view for a booking. It
 * keeps the child in chatRouter, so repeated attach calls do nothing and detach can clear it.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.en_route_to_pickup

import com.zalveren.riderv2.root.loggedin.chat.ChatBuilder
import com.uber.rib.core.ViewRouter

class EnRouteToPickupRouter(
  view: EnRouteToPickupView,
  interactor: EnRouteToPickupInteractor,
  component: EnRouteToPickupBuilder.Component,
  private val chatBuilder: ChatBuilder
) : ViewRouter<EnRouteToPickupView, EnRouteToPickupInteractor, EnRouteToPickupBuilder.Component>(view, interactor, component) {

  private var chatRouter: ViewRouter<*, *, *>? = null

  fun attachChat(bookingId: String) {
    if (chatRouter != null) return
    // The parent id is the interactor's simple name, which is the value the interactor's action
    // filter matches.
    val parentId = interactor::class.java.simpleName
    chatRouter = chatBuilder.createChatRouter(view, bookingId, parentId)
    view.addView(chatRouter?.view)
    attachChild(chatRouter)
  }

  fun detachChat() {
    // Calling this with no chat attached does nothing, and clearing the reference lets attachChat
    // create a new chat later.
    chatRouter?.let {
      detachChild(it)
      view.removeView(chatRouter?.view)
      chatRouter = null
    } ?: return
  }

}
