package com.zalveren.riderv2.root.loggedin.home.cash_in

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalveren.riderv2.R
import com.zalveren.riderv2.di.AccountModule
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

class CashInBuilder(dependency: ParentComponent) :
    ViewBuilder<CashInView, CashInRouter, CashInBuilder.ParentComponent>(dependency) {

    /**
     * Builds a new [CashInRouter].
     *
     * @param parentViewGroup parent view group that this router's view will be added to.
     * @return a new [CashInRouter].
     */
    fun build(parentViewGroup: ViewGroup): CashInRouter {
        // The view is created first because it is bound into the graph and its context also
        // becomes the component's Context.
        val view = createView(parentViewGroup)
        val interactor = CashInInteractor()
        // Dagger's build() throws IllegalStateException unless every setter below has been called,
        // so none of the four may be dropped.
        val component = DaggerCashInBuilder_Component.builder()
            .setDependency(dependency)
            .setView(view)
            .setInteractor(interactor)
            .setContext(view.context)
            .build()
        return component.getRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): CashInView {
        // Passing false leaves attaching to the router. The cast fails unless the layout's root
        // element is a CashInView.
        return inflater.inflate(R.layout.cash_in, parentViewGroup, false) as CashInView
    }

    /**
     * Builder component for [CashInBuilder] to make the create instances it requires during
     * building.
     */
    @dagger.Component(
        modules = [Module::class, AccountModule::class],
        dependencies = [ParentComponent::class]
    )
    /**
     * Exposing getRouter here lets buildRouter get a fully injected router from the component.
     */
    interface Component : InteractorBaseComponent<CashInInteractor>, BuilderComponent {
        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun setInteractor(interactor: CashInInteractor): Builder

            @BindsInstance
            fun setView(view: CashInView): Builder

            @BindsInstance
            fun setContext(context: Context): Builder

            fun setDependency(parentComponent: ParentComponent): Builder

            fun build(): Component
        }
    }

    /**
     * Interactor dependencies that must be provided by parent's component.
     */
    interface ParentComponent {
        /**
         * The parent's component must supply this. A PaymentOptions2Builder component does so
         * through provideCashInListener.
         */
        fun cashInListener(): CashInInteractor.Listener
    }

    interface BuilderComponent {
        /**
         * Returns the router for injection.
         */
        fun getRouter(): CashInRouter
    }

    /**
     * Provides the router and binds the presenter for this RIB.
     */
    @dagger.Module
    abstract class Module {

        @dagger.Module
        companion object {

            @Provides
            @JvmStatic
            fun provideRouter(
                component: Component,
                view: CashInView,
                interactor: CashInInteractor
            ): CashInRouter {
                // The component goes to the router so this RIB's graph stays reachable from it.
                return CashInRouter(view, interactor, component)
            }
        }

        // Binds the presenter for this view.
        @Binds
        abstract fun bindPresenter(view: CashInView): CashInInteractor.CashInPresenter
    }
}
