/*
 * Builds the add-card screen by inflating its view, creating its interactor and handing both to a
 * Dagger component that also receives the parent's dependencies. The component returns the router,
 * which ties view, interactor and component together. The view is bound as the interactor's
 * presenter. The listener exposed by the parent component is what the interactor reports cancel
 * and done to. Because the component extends InteractorBaseComponent, it is the type through which
 * the interactor's @Inject fields are filled.
 */
package com.zalveren.riderv2.root.loggedin.home.cards.addcard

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

class AddCardBuilder(dependency: ParentComponent) : ViewBuilder<AddCardView, AddCardRouter, AddCardBuilder.ParentComponent>(dependency) {

    fun build(parentViewGroup: ViewGroup): AddCardRouter {
        val view = createView(parentViewGroup)
        val interactor = AddCardInteractor()

        // Each call builds a fresh component, so every router gets its own view, interactor and
        // bindings.
        return DaggerAddCardBuilder_Component.builder()
            .setParentComponent(dependency)
            .setView(view)
            .setContext(view.context)
            .setInteractor(interactor)
            .build()
            .getRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): AddCardView {
        return inflater.inflate(R.layout.add_card_rib, parentViewGroup, false) as AddCardView
    }

    @dagger.Module
    abstract class Module {
        @dagger.Module
        companion object {

            @JvmStatic
            @Provides
            fun provideRouter(component: Component, view: AddCardView, interactor: AddCardInteractor) : AddCardRouter {
                return AddCardRouter(view, interactor, component)
            }
        }

        /**
         * AddCardView implements the presenter interface, so the interactor's presenter is the
         * same instance as the inflated view.
         */
        @Binds
        internal abstract fun bindPresenter(view: AddCardView): AddCardInteractor.AddCardPresenter

    }

    interface BuilderComponent {
        fun getRouter(): AddCardRouter
    }

    /**
     * The parent's addCardListener() becomes injectable as AddCardInteractor.Listener through this
     * dependency.
     */
    @dagger.Component(modules = [Module::class, AccountModule::class], dependencies = [ParentComponent::class])
    interface Component : InteractorBaseComponent<AddCardInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun setInteractor(interactor: AddCardInteractor): Builder

            @BindsInstance
            fun setContext(context: Context): Builder

            @BindsInstance
            fun setView(view: AddCardView): Builder

            fun setParentComponent(component: ParentComponent): Builder

            fun build(): Component
        }

    }

    /**
     * The parent must supply the listener that receives the cancel and done outcomes of this
     * screen.
     */
    interface ParentComponent {
        fun addCardListener() : AddCardInteractor.Listener
    }
}
