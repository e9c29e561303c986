/*
 * Routes the schedules screen to at most one child at a time, either the dropoff dialog or the
 * schedule details from confirm scan. Each show method first dismisses any current child, then
 * builds the new one with this view as its parent, adds the child's view to this view and attaches
 * its router. childRouter records the child on show so that dismissDialog can detach it and remove
 * its view.
 */
package com.zalveren.riderv2.root.loggedin.spade

import com.zalveren.riderv2.entity.Dropoff
import com.zalveren.riderv2.entity.Schedule
import com.zalveren.riderv2.root.loggedin.spade.confirmscan.ConfirmScanBuilder
import com.zalveren.riderv2.root.loggedin.spade.spadedialog.SpadeDialogBuilder
import com.uber.rib.core.ViewRouter

class SchedulesRouter(
  view: SchedulesView,
  interactor: SchedulesInteractor,
  component: SchedulesBuilder.Component,
  private val spadeDialogBuilder: SpadeDialogBuilder,
  private val confirmScanBuilder: ConfirmScanBuilder
) : ViewRouter<SchedulesView, SchedulesInteractor, SchedulesBuilder.Component>(view, interactor, component) {

  private var childRouter: ViewRouter<*, *, *>? = null

  fun showDropoffDialog(dropoffs: List<Dropoff>) {
    // Without this, the earlier child would stay attached and its view would stay in this layout.
    dismissDialog()
    childRouter = spadeDialogBuilder.build(view, dropoffs).apply {
      // Inside apply, a bare view means the child's view, so the qualified this is needed to reach
      // the router's own view.
      this@SchedulesRouter.view.addView(view)
      this@SchedulesRouter.attachChild(this)
    }
  }

  fun showScheduleDetails(schedule: Schedule) {
    dismissDialog()
    childRouter = confirmScanBuilder.build(view, schedule).apply {
      this@SchedulesRouter.view.addView(view)
      this@SchedulesRouter.attachChild(this)
    }
  }

  // Detaches the current child router, if any, and removes its view.
  fun dismissDialog() {
    childRouter?.let {
      detachChild(it)
      it.view?.apply {
        view.removeView(this)
      }
      // Clearing the reference makes a repeated dismissDialog a no-op.
      childRouter = null
    }
  }
}
