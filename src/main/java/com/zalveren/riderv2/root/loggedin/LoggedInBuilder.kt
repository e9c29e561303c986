/*
 * Assembles the logged-in scope with Dagger. build creates a LoggedInInteractor, binds it together
 * with the parent's dependencies into a generated component, and returns the router that component
 * provides. The same component is handed to RideshareBuilder as its parent, and the interactor
 * also serves as the HomeInteractor listener.
 */
package com.zalveren.riderv2.root.loggedin

import com.github.florent37.rxgps.RxGps
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalveren.riderv2.root.RootView
import com.zalveren.riderv2.root.loggedin.home.HomeInteractor
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.RideshareBuilder
import com.zalveren.riderv2.service.OwtoService
import com.zalveren.riderv2.service.SessionStateService
import com.uber.rib.core.Builder
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.InteractorBaseComponent
import dagger.BindsInstance
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit

class LoggedInBuilder(dependency: ParentComponent) :
    Builder<LoggedInRouter, LoggedInBuilder.ParentComponent>(dependency) {

    /**
     * A fresh interactor is made on each call and bound as an instance, so every injection of
     * LoggedInInteractor in this component receives this same object, including the router and
     * home listener providers.
     */
    fun build(): LoggedInRouter {
        val interactor = LoggedInInteractor()
        return DaggerLoggedInBuilder_Component.builder()
            .parentComponent(dependency)
            .interactor(interactor)
            .build()
            .router()
    }

    /**
     * These are what the enclosing scope must supply, and they become injectable inside the
     * component. The Retrofit instance is reached only through the owtoRetrofit name qualifier.
     */
    interface ParentComponent {
        fun rxGps(): RxGps
        fun rootView(): RootView
        @Named("owtoRetrofit")
        fun owtoRetrofit(): Retrofit
        fun owtoService(): OwtoService
        fun firebaseAnalytics(): FirebaseAnalytics
        fun sessionStateService(): SessionStateService
    }

    @dagger.Module
    abstract class Module {

        @dagger.Module
        companion object {
            /**
             * Home listener events reach the interactor through its inner HomeListener.
             */
            @Provides
            @JvmStatic
            fun provideListener(interactor: LoggedInInteractor) :
                    HomeInteractor.Listener = interactor.HomeListener()

            @Provides
            @JvmStatic
            fun provideEmptyPresenter(): EmptyPresenter {
                return EmptyPresenter()
            }

            @Provides
            @JvmStatic
            fun provideRouter(
                    component: Component,
                    interactor: LoggedInInteractor,
                    rootView: RootView
            ): LoggedInRouter {
                // The component can act as the rideshare parent because Component extends
                // RideshareBuilder.ParentComponent.
                return LoggedInRouter(interactor, component, rootView, RideshareBuilder(component))
            }
        }
    }

    @dagger.Component(
            modules = [Module::class],
            dependencies = [ParentComponent::class]
    )
    interface Component : InteractorBaseComponent<LoggedInInteractor>,
            BuilderComponent, RideshareBuilder.ParentComponent {

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: LoggedInInteractor): Builder
            fun parentComponent(parentComponent: ParentComponent): Builder
            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun router(): LoggedInRouter
    }
}
