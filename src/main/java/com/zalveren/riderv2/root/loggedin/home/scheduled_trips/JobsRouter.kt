/*
 * Attaches one chat child router for a booking, adds its view to the jobs view, and keeps it in
 * chatRouter until it is detached.
 */
package com.zalveren.riderv2.root.loggedin.home.scheduled_trips

import com.zalveren.riderv2.root.loggedin.chat.ChatBuilder
import com.uber.rib.core.ViewRouter

class JobsRouter (
    view: JobsView,
    interactor: JobsInteractor,
    component: JobsBuilder.Component,
    private val chatBuilder : ChatBuilder
) : ViewRouter<JobsView, JobsInteractor, JobsBuilder.Component>(view, interactor, component) {

  private var chatRouter: ViewRouter<*, *, *>? = null

  fun attachChat(bookingId : String) {
    // The chat receives the interactor's simple class name, the same string JobsInteractor filters
    // relay actions on.
    val childRouter = chatBuilder.createChatRouter(view
      , bookingId, interactor.javaClass.simpleName)
    chatRouter = childRouter
    view.addView(childRouter.view)
    attachChild(childRouter)
  }

  fun detachChat() {
    // Returns early when no chat is attached, so a second call does nothing.
    val childRouter = chatRouter?.also { detachChild(it) } ?: return
    view.removeView(childRouter.view)
    chatRouter = null
  }
}
