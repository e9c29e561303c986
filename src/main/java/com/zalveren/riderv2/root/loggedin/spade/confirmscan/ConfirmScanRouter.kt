/*
 * Router for the confirm-scan screen, holding its view, interactor and component, with no routing
 * of its own.
 */
package com.zalveren.riderv2.root.loggedin.spade.confirmscan

import com.uber.rib.core.ViewRouter

class ConfirmScanRouter(
  view: ConfirmScanView,
  interactor: ConfirmScanInteractor,
  component: ConfirmScanBuilder.Component
) : ViewRouter<ConfirmScanView, ConfirmScanInteractor, ConfirmScanBuilder.Component>(view, interactor, component)
