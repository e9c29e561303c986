/*
 * Ties the match-confirm view, interactor and Dagger component together as one router with no
 * child routing of its own.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.match_confirm

import com.uber.rib.core.ViewRouter

class MatchConfirmRouter(
    view: MatchConfirmView,
    interactor: MatchConfirmInteractor,
    component: MatchConfirmBuilder.Component) : ViewRouter<MatchConfirmView, MatchConfirmInteractor, MatchConfirmBuilder.Component>(view, interactor, component) {
}
