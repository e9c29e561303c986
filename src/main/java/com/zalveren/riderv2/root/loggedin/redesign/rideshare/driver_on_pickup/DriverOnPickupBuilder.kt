/*
 * Builds the driver-on-pickup screen as a RIB: it inflates the view, creates the interactor
 * itself, and builds a Dagger component that binds the view, the booking, the interactor and the
 * parent dependency, then returns the router that the component provides. The view also serves as
 * the interactor's presenter. The component doubles as the chat screen's parent, so the router can
 * open chat from the same dependency graph, including the shared action relay.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.driver_on_pickup

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jakewharton.rxrelay2.PublishRelay
import com.zalveren.riderv2.R
import com.zalveren.riderv2.entity.BookingRequest
import com.zalveren.riderv2.entity.action.Action
import com.zalveren.riderv2.root.loggedin.chat.ChatBuilder
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

class DriverOnPickupBuilder(dependency: ParentComponent) :
    ViewBuilder<DriverOnPickupView, DriverOnPickupRouter, DriverOnPickupBuilder.ParentComponent>(dependency) {

    /**
     * Each call inflates a new view and builds a new component, so every returned router owns its
     * own view, interactor and graph, keyed to the given booking.
     */
    fun build(parentViewGroup: ViewGroup, bookingRequest: BookingRequest): DriverOnPickupRouter {
        val view = createView(parentViewGroup)
        // The interactor is made here rather than by Dagger and handed in through setInteractor,
        // so the instance the component injects is the same one the router receives.
        val interactor = DriverOnPickupInteractor()
        val component = DaggerDriverOnPickupBuilder_Component.builder()
            .setDependency(dependency)
            .setView(view)
            .setBookingRequest(bookingRequest)
            .setInteractor(interactor)
            .build()
        return component.router()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): DriverOnPickupView {
        // Inflated with attachToRoot false, so the view is not yet in parentViewGroup and whoever
        // holds the router must add it.
        return inflater.inflate(R.layout.driver_on_pickup, parentViewGroup, false) as DriverOnPickupView
    }

    interface ParentComponent {
        /**
         * This relay is what the interactor receives for its PublishRelay<Action> field, so
         * actions published elsewhere in the parent graph reach it.
         */
        fun actionObservable(): PublishRelay<Action>
    }

    @dagger.Module
    abstract class Module {

        /**
         * The view itself implements the presenter interface, so the interactor drives the
         * inflated layout directly.
         */
        @Binds
        abstract fun bindPresenter(view: DriverOnPickupView): DriverOnPickupInteractor.DriverOnPickupPresenter

        @dagger.Module
        companion object {

            @Provides
            @JvmStatic
            fun provideRouter(
                component: Component,
                view: DriverOnPickupView,
                interactor: DriverOnPickupInteractor,
            ): DriverOnPickupRouter {
                // The component is passed to ChatBuilder as its ParentComponent, which the
                // Component interface extends for this purpose.
                return DriverOnPickupRouter(view,
                    interactor,
                    component,
                    ChatBuilder(component))
            }
        }
    }

    @dagger.Component(
        modules = [Module::class],
        dependencies = [ParentComponent::class]
    )
    interface Component : InteractorBaseComponent<DriverOnPickupInteractor>, BuilderComponent,
        ChatBuilder.ParentComponent {

        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun setInteractor(interactor: DriverOnPickupInteractor): Builder

            @BindsInstance
            fun setBookingRequest(bookingRequest: BookingRequest): Builder

            /**
             * Unlike the other setters this is a component dependency, not a bound instance, so
             * only its provision methods, such as actionObservable, enter the graph.
             */
            fun setDependency(dependency: ParentComponent): Builder

            @BindsInstance
            fun setView(view: DriverOnPickupView): Builder

            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun router(): DriverOnPickupRouter
    }
}
