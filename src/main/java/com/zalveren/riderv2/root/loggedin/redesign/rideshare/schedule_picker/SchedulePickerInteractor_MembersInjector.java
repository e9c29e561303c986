/*
 * Writes the presenter and listener fields directly into a schedule picker interactor; the
 * component's inject calls both methods, passing the cached view as presenter and the parent's
 * listener.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.schedule_picker;

import dagger.MembersInjector;

public abstract class SchedulePickerInteractor_MembersInjector implements MembersInjector<SchedulePickerInteractor> {

    //region PUBLIC METHODS
    public static void injectPresenter(SchedulePickerInteractor schedulePickerInteractor, SchedulePickerInteractor.SchedulePickerPresenter schedulePickerPresenter) {
        // Plain assignment with no null check; a later call overwrites the earlier value.
        schedulePickerInteractor.presenter = schedulePickerPresenter;
    }

    public static void injectListener(SchedulePickerInteractor schedulePickerInteractor, SchedulePickerInteractor.Listener listener) {
        schedulePickerInteractor.listener = listener;
    }
    //endregion
}
