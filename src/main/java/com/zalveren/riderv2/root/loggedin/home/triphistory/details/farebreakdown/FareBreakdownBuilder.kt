/*
 * Builds the fare breakdown screen for one trip. buildRouter inflates the view, creates a fresh
 * interactor, and passes both into a Dagger component together with the trip, the view's context
 * and the parent dependency. The component then returns the router. The module binds the view as
 * the interactor's presenter and builds the router from the component, view and interactor.
 */
package com.zalveren.riderv2.root.loggedin.home.triphistory.details.farebreakdown

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalveren.riderv2.R
import com.zalveren.riderv2.di.BookingModule
import com.zalveren.riderv2.entity.Trip
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import javax.inject.Named

class FareBreakdownBuilder(dependency: ParentComponent) :
    ViewBuilder<FareBreakdownView, FareBreakdownRouter, FareBreakdownBuilder.ParentComponent>(dependency) {

    /**
     * Each call inflates a new view and interactor, so every router built here has its own screen
     * state for the given trip.
     */
    fun buildRouter(parentViewGroup: ViewGroup, trip: Trip): FareBreakdownRouter {
        val view = createView(parentViewGroup)
        val interactor = FareBreakdownInteractor()
        // The interactor is handed in as an instance, not built by Dagger. Because Component is an
        // InteractorBaseComponent of this interactor, it is the component that can fill the
        // interactor's @Inject fields.
        val component = DaggerFareBreakdownBuilder_Component.builder()
            .setDependency(dependency)
            .setView(view)
            .setContext(view.context)
            .setTrip(trip)
            .setInteractor(interactor)
            .build()

        return component.router()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): FareBreakdownView {
        // attachToRoot is false so the caller decides when to attach the view. The layout's root
        // must be a FareBreakdownView, or the cast throws.
        return inflater.inflate(R.layout.fare_breakdown_rib, parentViewGroup, false) as FareBreakdownView
    }

    /**
     * Declares no provisions, so the parent passes no bindings into this scope through it.
     */
    interface ParentComponent

    @dagger.Component(
        dependencies = [ParentComponent::class],
        modules = [Module::class, BookingModule::class])
    interface Component : InteractorBaseComponent<FareBreakdownInteractor>,
        BuilderComponent {
        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun setContext(context: Context): Builder
            @BindsInstance
            fun setView(view: FareBreakdownView): Builder
            @BindsInstance
            fun setInteractor(interactor: FareBreakdownInteractor): Builder
            fun setDependency(dependency: ParentComponent): Builder
            @BindsInstance
            fun setTrip(@Named("trip") trip: Trip): Builder
            fun build(): Component
        }
    }

    @dagger.Module
    abstract class Module {
        @Binds
        abstract fun bindPresenter(view: FareBreakdownView): FareBreakdownInteractor.FareBreakdownPresenter

        @dagger.Module
        companion object {
            @Provides
            @JvmStatic
            fun provideRouter(
                component: Component,
                view: FareBreakdownView,
                interactor: FareBreakdownInteractor
            ): FareBreakdownRouter {
                return FareBreakdownRouter(view, interactor, component)
            }
        }
    }

    interface BuilderComponent {
        fun router() : FareBreakdownRouter
    }
}
