/*
 * Ties the matching view, interactor and Dagger component together as one router without child
 * routing.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.matching

import com.uber.rib.core.ViewRouter

class MatchingRouter(
    view: MatchingView,
    interactor: MatchingInteractor,
    component: MatchingBuilder.Component) : ViewRouter<MatchingView, MatchingInteractor, MatchingBuilder.Component>(view, interactor, component) {
}
