package com.zalveren.riderv2.root.loggedin.spade.spadedialog

import com.uber.rib.core.ViewRouter

/**
 * Router of the RIB built by [SpadeDialogBuilder].
 */
class SpadeDialogRouter(
    view: SpadeDialogView,
    interactor: SpadeDialogInteractor,
    component: SpadeDialogBuilder.Component)
  : ViewRouter<SpadeDialogView, SpadeDialogInteractor, SpadeDialogBuilder.Component>(view, interactor, component)
