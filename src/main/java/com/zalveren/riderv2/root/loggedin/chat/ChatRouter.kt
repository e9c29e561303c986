/*
 * A view router that ties ChatView to ChatInteractor, with no child routing.
 */
package com.zalveren.riderv2.root.loggedin.chat

import com.uber.rib.core.ViewRouter

class ChatRouter(view: ChatView, interactor: ChatInteractor, component: ChatBuilder.Component) :
    ViewRouter<ChatView, ChatInteractor, ChatBuilder.Component>(view, interactor, component)
