package com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.home_shortcut

import com.uber.rib.core.ViewRouter

/**
 * Attaches no children; it pairs the home shortcut view with its interactor.
 */
class ShortcutHomeRouter(
    view: ShortcutHomeView,
    interactor: ShortcutHomeInteractor,
    component: ShortcutHomeBuilder.Component
) : ViewRouter<ShortcutHomeView, ShortcutHomeInteractor, ShortcutHomeBuilder.Component>(
    view,
    interactor,
    component
)
