/*
 * Adds no routing of its own and only holds the view, interactor and component that the builder's
 * provideRouter passes in.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.schedule_picker

import com.uber.rib.core.ViewRouter

class SchedulePickerRouter(
    view: SchedulePickerView,
    interactor: SchedulePickerInteractor,
    component: SchedulePickerBuilder.Component
) : ViewRouter<SchedulePickerView, SchedulePickerInteractor, SchedulePickerBuilder.Component>(view, interactor, component)
