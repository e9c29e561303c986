/*
 * Router for the add-card screen that holds its view, interactor and Dagger component.
 */
package com.zalveren.riderv2.root.loggedin.home.cards.addcard

import com.uber.rib.core.ViewRouter

class AddCardRouter(view: AddCardView, interactor: AddCardInteractor, component: AddCardBuilder.Component) : ViewRouter<AddCardView, AddCardInteractor, AddCardBuilder.Component>(view, interactor, component) {
}
