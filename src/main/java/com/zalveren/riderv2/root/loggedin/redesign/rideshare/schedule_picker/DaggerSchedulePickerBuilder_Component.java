/*
 * Assembles the schedule picker unit from a parent component, a view and an interactor. The nested
 * Builder checks that all three are set, then the constructor runs initialize to wrap them in
 * providers. The presenter provider hands out the view itself, and the router is built on first
 * request through the module factory, which receives this component, the view and the interactor.
 * inject fills the interactor's presenter fields and takes its listener from the parent component,
 * so build must run before getRouter or inject.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.schedule_picker;

import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSchedulePickerBuilder_Component implements SchedulePickerBuilder.Component {

    //region FIELDS
    private final SchedulePickerBuilder.ParentComponent parentComponent;
    /**
     * Supplies this component instance to the router factory, so the router can build children
     * from the same graph.
     */
    private Provider componentProvider;
    private Provider interactorProvider;
    private Provider routerProvider;
    private Provider viewProvider;
    /**
     * Wraps viewProvider, so the presenter handed to the interactor is the view instance cast to
     * the presenter interface.
     */
    private Provider presenterProvider;
    //endregion

    //region CONSTRUCTOR
    private DaggerSchedulePickerBuilder_Component(SchedulePickerBuilder.ParentComponent schedulePickerParentComponent, SchedulePickerInteractor schedulePickerInteractor, SchedulePickerView schedulePickerView) {
        this.parentComponent = schedulePickerParentComponent;
        // Runs inside the constructor so every provider field is set before any public method can
        // read it.
        initialize(schedulePickerParentComponent, schedulePickerInteractor, schedulePickerView);
    }
    //endregion

    //region PUBLIC METHODS
    public static SchedulePickerBuilder.Component.Builder builder() {
        return new Builder();
    }

    @Override
    public SchedulePickerRouter getRouter() {
        // The DoubleCheck wrapper makes the first call create the router and every later call
        // return that same router.
        return (SchedulePickerRouter) routerProvider.get();
    }

    @Override
    public void inject(SchedulePickerInteractor schedulePickerInteractor) {
        injectInteractor(schedulePickerInteractor);
    }
    //endregion

    //region PRIVATE METHODS
    private void initialize(SchedulePickerBuilder.ParentComponent schedulePickerParentComponent, SchedulePickerInteractor schedulePickerInteractor, SchedulePickerView schedulePickerView) {
        this.viewProvider = InstanceFactory.create(schedulePickerView);
        // Caches the view on first get; since InstanceFactory already returns one fixed instance,
        // both presenter injections receive the same object.
        this.presenterProvider = DoubleCheck.provider(viewProvider);
        // Passing this before construction ends is harmless here because the router, the only
        // consumer, is created lazily on a later get.
        this.componentProvider = InstanceFactory.create(this);
        this.interactorProvider = InstanceFactory.create(schedulePickerInteractor);
        // Must come after the three providers above are assigned, because the factory keeps the
        // provider references it gets; create takes component, view and interactor in that order.
        this.routerProvider = DoubleCheck.provider(SchedulePickerBuilder_Module_Router$app_prodReleaseFactory.create(componentProvider, viewProvider, (Provider) interactorProvider));
    }

    private SchedulePickerInteractor injectInteractor(SchedulePickerInteractor schedulePickerInteractor) {
        // The presenter is written twice, once into the base Interactor field and once into the
        // subclass field, both with the same cached view.
        Interactor_MembersInjector.injectPresenter(schedulePickerInteractor, (SchedulePickerInteractor.SchedulePickerPresenter) presenterProvider.get());
        SchedulePickerInteractor_MembersInjector.injectPresenter(schedulePickerInteractor, (SchedulePickerInteractor.SchedulePickerPresenter) presenterProvider.get());
        // The listener is read from the parent on each inject, and a null return throws with the
        // quoted message rather than leaving the field empty.
        SchedulePickerInteractor_MembersInjector.injectListener(schedulePickerInteractor, (SchedulePickerInteractor.Listener)
                Preconditions.checkNotNull(parentComponent.schedulePickerListener(), "Cannot return null from a non-@Nullable component method"));
        return schedulePickerInteractor;
    }
    //endregion

    //region BUILDER
    private static final class Builder implements SchedulePickerBuilder.Component.Builder {

        //region FIELDS
        private SchedulePickerBuilder.ParentComponent parentComponent;
        /**
         * Stays null until setView runs; build refuses to proceed while it is null.
         */
        private SchedulePickerView view;
        private SchedulePickerInteractor interactor;
        //endregion

        //region PUBLIC METHODS
        @Override
        public SchedulePickerBuilder.Component build() {
            // Checks run interactor, view, parent, so with several unset values the first missing
            // one in that order is the one reported.
            Preconditions.checkBuilderRequirement(interactor, SchedulePickerInteractor.class);
            Preconditions.checkBuilderRequirement(view, SchedulePickerView.class);
            Preconditions.checkBuilderRequirement(parentComponent, SchedulePickerBuilder.ParentComponent.class);
            return new DaggerSchedulePickerBuilder_Component(parentComponent, interactor, view);
        }

        @Override
        public Builder setParentComponent(SchedulePickerBuilder.ParentComponent schedulePickerParentComponent) {
            // Each setter rejects null at once and returns the builder for chaining; calling one
            // again replaces the earlier value.
            this.parentComponent = (SchedulePickerBuilder.ParentComponent) Preconditions.checkNotNull(schedulePickerParentComponent);
            return this;
        }

        @Override
        public Builder setView(SchedulePickerView schedulePickerView) {
            this.view = (SchedulePickerView) Preconditions.checkNotNull(schedulePickerView);
            return this;
        }

        @Override
        public Builder setInteractor(SchedulePickerInteractor schedulePickerInteractor) {
            this.interactor = (SchedulePickerInteractor) Preconditions.checkNotNull(schedulePickerInteractor);
            return this;
        }
        //endregion
    }
    //endregion
}
