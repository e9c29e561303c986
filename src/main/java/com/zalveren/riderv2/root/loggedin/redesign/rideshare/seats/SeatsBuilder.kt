/*
 * Assembles the seat-count screen: it inflates the layout, creates the interactor and wires both
 * into a Dagger component that yields the router. The view doubles as the interactor's presenter.
 * The listener that receives the rider's choice comes from the parent through ParentComponent, so
 * the parent must expose one before build is called. The component's inject method, inherited from
 * InteractorBaseComponent, is what fills the interactor's @Inject fields.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.seats

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalveren.riderv2.R
import com.zalveren.riderv2.di.BookingModule
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

class SeatsBuilder(dependency: ParentComponent) :
    ViewBuilder<SeatsView, SeatsRouter, SeatsBuilder.ParentComponent>(dependency) {

    /**
     * Each call makes a fresh view, interactor and component. Dagger's build throws if any of the
     * four setters was skipped. The returned router holds the same view and interactor through
     * provideRouter.
     */
    fun build(parentViewGroup: ViewGroup): SeatsRouter {
        val view = createView(parentViewGroup)
        val interactor = SeatsInteractor()
        val component =
            DaggerSeatsBuilder_Component.builder()
                .setParentComponent(dependency)
                .setView(view)
                .setInteractor(interactor)
                .setContext(view.context)
                .build()
        return component.getRouter()
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): SeatsView {
        // attachToRoot is false, so the caller decides when to add the view. The cast requires the
        // layout's root element to be a SeatsView.
        return inflater.inflate(R.layout.seats, parentViewGroup, false) as SeatsView
    }

    interface ParentComponent {
        fun seatsListener(): SeatsInteractor.Listener
    }

    @dagger.Module
    abstract class Module {

        @Binds
        abstract fun bindPresenter(view: SeatsView): SeatsInteractor.SeatsPresenter

        @dagger.Module
        companion object {
            @JvmStatic
            @Provides
            fun provideRouter(
                component: Component,
                view: SeatsView,
                interactor: SeatsInteractor
            ): SeatsRouter {
                return SeatsRouter(view, interactor, component)
            }
        }
    }

    @dagger.Component(
        modules = [Module::class, BookingModule::class],
        dependencies = [ParentComponent::class]
    )
    interface Component : InteractorBaseComponent<SeatsInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance fun setInteractor(interactor: SeatsInteractor): Builder

            @BindsInstance fun setView(view: SeatsView): Builder

            @BindsInstance fun setContext(context: Context): Builder

            fun setParentComponent(parent: ParentComponent): Builder

            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun getRouter(): SeatsRouter
    }
}
