/*
 * Builds the trip history screen by inflating its view, creating its interactor and passing both,
 * together with the parent dependency, into a Dagger component whose module makes the router. The
 * component also serves as the parent dependency for DetailsBuilder, so the trip details screen
 * draws its objects from this graph. The view is bound as the interactor's presenter, and the
 * details close listener is an inner object of the same interactor.
 */
package com.zalveren.riderv2.root.loggedin.home.triphistory

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalveren.riderv2.R
import com.zalveren.riderv2.di.AccountModule
import com.zalveren.riderv2.root.loggedin.home.triphistory.details.DetailsBuilder
import com.zalveren.riderv2.root.loggedin.home.triphistory.details.DetailsInteractor
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

class TripHistoryBuilder(dependency: ParentComponent) : ViewBuilder<TripHistoryView, TripHistoryRouter, TripHistoryBuilder.ParentComponent>(dependency) {

    /**
     * Each call creates a new view, interactor and component; the router returned is the one the
     * component's module provides.
     */
    fun buildRouter(parentViewGroup: ViewGroup): TripHistoryRouter {
        val view = createView(parentViewGroup)
        val interactor = TripHistoryInteractor()
        // Binding these instances means the router provider and the close-details listener receive
        // this same view and interactor.
        val component = DaggerTripHistoryBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .context(view.context)
            .interactor(interactor)
            .build()

        return component.router()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): TripHistoryView {
        // Passing false inflates without attaching, so parentViewGroup only supplies layout params
        // and adding the view is left to the caller.
        return inflater.inflate(R.layout.trip_history_view, parentViewGroup, false) as TripHistoryView
    }

    /**
     * A close listener is all this screen needs from its parent; the interactor calls it when the
     * view reports a close.
     */
    interface ParentComponent {
        fun closeListener(): TripHistoryInteractor.CloseListener
    }

    @dagger.Component(
        dependencies = [ParentComponent::class],
        modules = [Module::class, AccountModule::class]
    )
    /**
     * Extending DetailsBuilder.ParentComponent lets provideRouter hand this component straight to
     * DetailsBuilder as its dependency.
     */
    interface Component : InteractorBaseComponent<TripHistoryInteractor>, BuilderComponent, DetailsBuilder.ParentComponent {

        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun interactor(interactor: TripHistoryInteractor): Builder

            @BindsInstance
            fun view(view: TripHistoryView): Builder

            @BindsInstance
            fun context(context: Context): Builder

            fun parentComponent(component: ParentComponent): Builder
            fun build(): Component
        }
    }


    @dagger.Module
    abstract class Module {

        @dagger.Module
        companion object {
            @Provides
            @JvmStatic
            fun provideRouter(
                component: Component,
                view: TripHistoryView,
                interactor: TripHistoryInteractor
            ): TripHistoryRouter {
                // The component is used twice, as this router's component and as the dependency of
                // the details builder.
                return TripHistoryRouter(
                    view,
                    interactor,
                    component,
                    DetailsBuilder(component)
                )
            }

            @Provides
            @JvmStatic
            fun provideCloseDetailsListener(interactor: TripHistoryInteractor): DetailsInteractor.CloseDetailsListener {
                // The listener is an inner instance of this interactor, so a close from the
                // details screen reaches this interactor's router.
                return interactor.CloseDetailsListener()
            }

        }

        /**
         * The view implements the presenter interface, so the interactor's presenter calls go
         * straight to the view.
         */
        @Binds
        abstract fun bindPresenter(view: TripHistoryView): TripHistoryInteractor.TripHistoryPresenter

    }

    /**
     * buildRouter reads the router through this accessor.
     */
    interface BuilderComponent {
        fun router(): TripHistoryRouter
    }
}
