/*
 * Assembles the trip details screen. buildRouter inflates a DetailsView and creates a
 * DetailsInteractor, then hands both to a Dagger component together with the trip and the parent's
 * dependencies, and the component returns the router. The module binds the view as the
 * interactor's presenter. It also builds the router with overview and fare breakdown builders that
 * take this same component as their parent dependency. Each buildRouter call yields a fresh view,
 * interactor and component.
 */
package com.zalveren.riderv2.root.loggedin.home.triphistory.details

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalveren.riderv2.R
import com.zalveren.riderv2.entity.Trip
import com.zalveren.riderv2.root.loggedin.home.triphistory.details.farebreakdown.FareBreakdownBuilder
import com.zalveren.riderv2.root.loggedin.home.triphistory.details.overview.OverviewBuilder
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import javax.inject.Named

class DetailsBuilder(dependency: ParentComponent) : ViewBuilder<DetailsView, DetailsRouter, DetailsBuilder.ParentComponent>(dependency) {

    fun buildRouter(parentViewGroup: ViewGroup, trip: Trip): DetailsRouter{
        val view = createView(parentViewGroup)
        val interactor = DetailsInteractor()
        // The interactor is created here and bound as an instance, so the component hands out this
        // exact object rather than constructing its own.
        val component = DaggerDetailsBuilder_Component.builder()
            .setParentComponent(dependency)
            .setView(view)
            .setInteractor(interactor)
            .setTrip(trip)
            .build()
        return component.router()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): DetailsView {
        // attachToRoot is false, so the returned view is not yet inside parentViewGroup; the cast
        // requires the layout's root element to be a DetailsView.
        return inflater.inflate(R.layout.details_rib, parentViewGroup, false) as DetailsView
    }

    interface ParentComponent {

        /**
         * Supplied by the parent; the interactor calls it when the close button is clicked.
         */
        fun closeDetailsListener() : DetailsInteractor.CloseDetailsListener

    }

    @dagger.Component(dependencies = [ParentComponent::class],
        modules = [DetailsBuilder.Module::class])
    /**
     * Extending both child ParentComponent interfaces lets provideRouter pass this component
     * straight into OverviewBuilder and FareBreakdownBuilder.
     */
    interface Component: InteractorBaseComponent<DetailsInteractor>,
        BuilderComponent,
        OverviewBuilder.ParentComponent,
        FareBreakdownBuilder.ParentComponent{
        @dagger.Component.Builder
        interface Builder{
            fun setParentComponent(parentComponent: ParentComponent) : Builder
            @BindsInstance
            fun setInteractor(interactor: DetailsInteractor): Builder
            @BindsInstance
            fun setView(view: DetailsView): Builder
            @BindsInstance
            fun setTrip(@Named("trip") trip: Trip): Builder
            fun build() : Component
        }
    }

    @dagger.Module
    abstract class Module{
        /**
         * DetailsView implements DetailsPresenter, so the presenter injected into the interactor
         * is the same view instance.
         */
        @Binds
        abstract fun bindPresenter(repository: DetailsView): DetailsInteractor.DetailsPresenter

        @dagger.Module
        companion object {
            @Provides
            @JvmStatic
            fun provideRouter(component: Component,
                              view: DetailsView,
                              interactor: DetailsInteractor): DetailsRouter {
                return DetailsRouter(view, interactor, component, OverviewBuilder(component),
                    FareBreakdownBuilder(component))
            }
        }
    }
    interface BuilderComponent{
        fun router(): DetailsRouter
    }
}
