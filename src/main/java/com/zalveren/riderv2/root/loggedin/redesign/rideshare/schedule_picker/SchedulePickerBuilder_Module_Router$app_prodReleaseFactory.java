/*
 * Creates the schedule picker router on demand. Each get reads the component, view and interactor
 * from the three stored providers and hands them to the module's provideRouter, which must not
 * return null. The factory caches nothing itself; the component wraps it in DoubleCheck so the
 * router is made only once.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.schedule_picker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SchedulePickerBuilder_Module_Router$app_prodReleaseFactory implements Factory<SchedulePickerRouter> {

    //region FIELDS
    private final Provider componentProvider;
    /**
     * Raw provider types mean the casts in get fail at run time, not at compile time, if a
     * provider yields the wrong type.
     */
    private final Provider interactorProvider;
    private final Provider viewProvider;
    //endregion

    //region CONSTRUCTOR
    public SchedulePickerBuilder_Module_Router$app_prodReleaseFactory(Provider componentProvider, Provider viewProvider, Provider interactorProvider) {
        // Parameter order is component, view, interactor, matching create and the call in the
        // component's initialize.
        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }
    //endregion

    //region PUBLIC METHODS
    @Override
    public SchedulePickerRouter get() {
        // Calls every provider again on each invocation, so any reuse depends on the providers
        // passed in.
        return provideRouter((SchedulePickerBuilder.Component) componentProvider.get(), (SchedulePickerView) viewProvider.get(), (SchedulePickerInteractor) interactorProvider.get());
    }

    public static SchedulePickerBuilder_Module_Router$app_prodReleaseFactory create(Provider schedulePickerComponent, Provider schedulePickerView, Provider schedulePickerInteractor) {
        return new SchedulePickerBuilder_Module_Router$app_prodReleaseFactory(schedulePickerComponent, schedulePickerView, schedulePickerInteractor);
    }

    /**
     * Static route to the module method; a null router from the module throws with the quoted
     * message.
     */
    public static SchedulePickerRouter provideRouter(SchedulePickerBuilder.Component schedulePickerComponent, SchedulePickerView schedulePickerView, SchedulePickerInteractor schedulePickerInteractor) {
        return (SchedulePickerRouter) Preconditions.checkNotNull(SchedulePickerBuilder.Module.provideRouter(schedulePickerComponent, schedulePickerView, schedulePickerInteractor), "Cannot return null from a non-@Nullable @Provides method");
    }
    //endregion
}
