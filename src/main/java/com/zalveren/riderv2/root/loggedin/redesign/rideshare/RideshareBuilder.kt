/*
 * Assembles the rideshare screen and its step screens. buildRouter inflates RideshareView, creates
 * a RideshareInteractor and passes both, with the parent's dependencies, to a generated Dagger
 * component that returns the router. That component combines the parent's session state and
 * analytics with the local persistence, account and booking modules, and serves as the dependency
 * of every child step builder. The Module puts the interactor's action relay, its seats and
 * schedule picker listeners, and an RxGps built from the view's activity into the graph, so child
 * screens talk back to this one interactor.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.github.florent37.rxgps.RxGps
import com.google.firebase.analytics.FirebaseAnalytics
import com.jakewharton.rxrelay2.PublishRelay
import com.zalveren.riderv2.R
import com.zalveren.riderv2.di.AccountModule
import com.zalveren.riderv2.di.BookingModule
import com.zalveren.riderv2.di.LocalPersistenceModule
import com.zalveren.riderv2.entity.action.Action
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.breakdown.PaymentBuilder
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.driver_on_pickup.DriverOnPickupBuilder
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.en_route_to_dropoff.EnRouteToDropoffBuilder
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.en_route_to_pickup.EnRouteToPickupBuilder
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.match_confirm.MatchConfirmBuilder
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.matching.MatchingBuilder
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.PickupBuilder
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.pinonmap.PinOnMapBuilder
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.pre_booking_summary.PreBookingSummaryBuilder
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.schedule_picker.SchedulePickerBuilder
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.schedule_picker.SchedulePickerInteractor
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.seats.SeatsBuilder
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.seats.SeatsInteractor
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.VariantBuilder
import com.zalveren.riderv2.service.SessionStateService
import com.zalveren.riderv2.utils.kotlin_extensions.getActivity
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

class RideshareBuilder(dependency: ParentComponent) : ViewBuilder<RideshareView, RideshareRouter, RideshareBuilder.ParentComponent>(dependency) {

    /**
     * Builds a new [RideshareRouter].
     *
     * @param parentViewGroup parent view group used to create this router's view.
     * @return a new [RideshareRouter].
     */
    fun buildRouter(parentViewGroup: ViewGroup): RideshareRouter {
        // The view is built first because its context is bound into the component as the Context.
        val view = createView(parentViewGroup)
        // The interactor is created here, not by Dagger, so this one instance is bound through
        // setInteractor and is the one the relay and listener providers read from.
        val interactor = RideshareInteractor()
        val component = DaggerRideshareBuilder_Component.builder()
                .setParentComponent(getDependency())
                .setView(view)
                .setContext(view.context)
                .setInteractor(interactor)
                .build()
        // Dagger resolves the router through provideRouter, which also creates all child builders.
        return component.getRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): RideshareView {
        // attachToRoot is false, so the view is returned unattached for the router to attach. The
        // cast throws ClassCastException if the layout's root is not a RideshareView.
        return inflater.inflate(R.layout.rideshare_view, parentViewGroup, false) as RideshareView
    }

    /**
     * These are the only objects this builder requires from its parent. Everything else comes from
     * this component's own modules.
     */
    interface ParentComponent {
        fun sessionStateService(): SessionStateService
        fun firebaseAnalytics(): FirebaseAnalytics
    }

    @dagger.Component(
            dependencies = [ParentComponent::class], modules = [Module::class, LocalPersistenceModule::class, AccountModule::class, BookingModule::class]
    )
    /**
     * Extending each child's ParentComponent makes the graph supply every object those children
     * ask for, so one Component instance can be passed to all child builders.
     */
    interface Component : InteractorBaseComponent<RideshareInteractor>, BuilderComponent, PickupBuilder.ParentComponent, PinOnMapBuilder.ParentComponent, SeatsBuilder.ParentComponent, VariantBuilder.ParentComponent, PreBookingSummaryBuilder.ParentComponent, MatchingBuilder.ParentComponent, MatchConfirmBuilder.ParentComponent, EnRouteToPickupBuilder.ParentComponent, DriverOnPickupBuilder.ParentComponent, EnRouteToDropoffBuilder.ParentComponent, PaymentBuilder.ParentComponent, SchedulePickerBuilder.ParentComponent {

        @dagger.Component.Builder
        interface Builder {
            /**
             * BindsInstance makes the given object itself injectable, which is how the presenter
             * binding and the providers below get the view and interactor.
             */
            @BindsInstance
            fun setInteractor(interactor: RideshareInteractor): RideshareBuilder.Component.Builder
            @BindsInstance
            fun setView(view: RideshareView): RideshareBuilder.Component.Builder
            @BindsInstance
            fun setContext(context: Context): RideshareBuilder.Component.Builder

            /**
             * Unlike the setters above, this registers a component dependency, so only the
             * provision methods of ParentComponent become available.
             */
            fun setParentComponent(component: RideshareBuilder.ParentComponent): RideshareBuilder.Component.Builder
            fun build(): RideshareBuilder.Component
        }
    }

    /**
     *
     * Exposes the router built by the [Component].
     *
     */
    interface BuilderComponent {
        fun getRouter(): RideshareRouter
    }

    @dagger.Module
    abstract class Module {

        /**
         * The view acts as the interactor's presenter. This requires RideshareView to implement
         * RidesharePresenter.
         */
        @Binds
        abstract fun bindPresenter(view: RideshareView): RideshareInteractor.RidesharePresenter

        @dagger.Module
        companion object {

            @Provides
            @JvmStatic
            fun provideRouter(component: RideshareBuilder.Component, view: RideshareView, interactor: RideshareInteractor): RideshareRouter {
                // Every child builder gets this same component as its dependency.
                return RideshareRouter(view, interactor, component,
                        PickupBuilder(component),
                        PinOnMapBuilder(component),
                        SeatsBuilder(component),
                        VariantBuilder(component),
                        PreBookingSummaryBuilder(component),
                        MatchingBuilder(component),
                        MatchConfirmBuilder(component),
                        EnRouteToPickupBuilder(component),
                        DriverOnPickupBuilder(component),
                        EnRouteToDropoffBuilder(component),
                        PaymentBuilder(component),
                        SchedulePickerBuilder(component)
                )
            }

            @Provides
            @JvmStatic
            fun provideActionObservable(interactor: RideshareInteractor): PublishRelay<Action> {
                // Children that inject PublishRelay<Action> publish straight into the interactor's
                // own relay.
                return interactor.actionRelay
            }

            @Provides
            @JvmStatic
            fun provideRxGps(view: RideshareView): RxGps {
                // The RxGps is built from the activity obtained from the view, so it is tied to
                // that activity.
                return RxGps(view.getActivity())
            }

            @Provides
            @JvmStatic
            fun provideSeatsListener(interactor: RideshareInteractor): SeatsInteractor.Listener {
                // SeatsListener is an inner class, so the listener calls back into this
                // interactor. No scope is declared, so each injection point gets a new listener
                // object.
                return interactor.SeatsListener()
            }

            @Provides
            @JvmStatic
            fun provideSchedulePickerListener(interactor: RideshareInteractor): SchedulePickerInteractor.Listener {
                // As with the seats listener, this is a new inner-class instance bound to the same
                // interactor.
                return interactor.SchedulePickerListener()
            }
        }
    }
}
