/*
 * Builds the trip overview screen. build3 inflates the view and creates a fresh interactor, then
 * passes the view, interactor, trip and parent dependency into the generated Dagger component,
 * which returns the router. The Module binds the view as the interactor's presenter. It also
 * builds the router from the component and from builders that use this same component as their
 * parent. The trip is bound under the name "trip" so the interactor's named field can be injected.
 */
package com.zalveren.riderv2.root.loggedin.home.triphistory.details.overview

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalveren.riderv2.R
import com.zalveren.riderv2.entity.Trip
import com.zalveren.riderv2.root.loggedin.home.triphistory.details.farebreakdown.FareBreakdownBuilder
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import javax.inject.Named

class OverviewBuilder(dependency: ParentComponent) :
    ViewBuilder<OverviewView, OverviewRouter, OverviewBuilder.ParentComponent>(dependency) {

    interface ParentComponent

    /**
     * Each call binds a new trip instance, so every call yields a separate component and router
     * graph tied to exactly that trip.
     */
    fun build3(parentViewGroup: ViewGroup, trip: Trip): OverviewRouter {
        val view: OverviewView = createView(parentViewGroup)
        val interactor = OverviewInteractor()
        val component: Component = DaggerOverviewBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .trip(trip)
            .build()
        return component.overviewRouter()
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): OverviewView {
        // attachToRoot is false, so the parent supplies only layout params and attaching is left
        // to the router; the cast requires the layout's root element to be an OverviewView.
        return inflater.inflate(R.layout.overview_rib, parentViewGroup, false) as OverviewView
    }

    @dagger.Component(
        modules = [Module::class],
        dependencies = [ParentComponent::class]
    )
    /**
     * Extending FareBreakdownBuilder.ParentComponent lets this component be the dependency of
     * FareBreakdownBuilder in provideRouter, and InteractorBaseComponent is what injects the
     * interactor's presenter and trip fields.
     */
    interface Component : InteractorBaseComponent<OverviewInteractor>, BuilderComponent, ParentComponent, FareBreakdownBuilder.ParentComponent {
        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun trip(@Named("trip") trip: Trip): Builder
            @BindsInstance
            fun interactor(interactor: OverviewInteractor): Builder
            @BindsInstance
            fun view(view: OverviewView): Builder
            fun parentComponent(component: ParentComponent) : Builder
            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun overviewRouter(): OverviewRouter
    }

    @dagger.Module
    abstract class Module {
        /**
         * Valid only because OverviewView implements OverviewPresenter, so the inflated view
         * doubles as the presenter.
         */
        @Binds
        abstract fun bindPresenter(view: OverviewView): OverviewInteractor.OverviewPresenter

        @dagger.Module
        companion object {
            @JvmStatic
            @Provides
            fun provideRouter(
                component: Component,
                view: OverviewView,
                interactor: OverviewInteractor
            ): OverviewRouter {
                return OverviewRouter(
                    view,
                    interactor,
                    component,
                    OverviewBuilder(component),
                    FareBreakdownBuilder(component)
                )
            }
        }
    }
}
