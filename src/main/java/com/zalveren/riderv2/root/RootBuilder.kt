package com.zalveren.riderv2.root

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.github.florent37.rxgps.RxGps
import com.zalveren.riderv2.R
import com.zalveren.riderv2.ScreenStack
import com.zalveren.riderv2.di.AccountModule
import com.zalveren.riderv2.di.AppFunctionsModule
import com.zalveren.riderv2.di.AppModule
import com.zalveren.riderv2.di.AuthModule
import com.zalveren.riderv2.di.GhostModule
import com.zalveren.riderv2.di.NetworkModule
import com.zalveren.riderv2.di.ServiceModule
import com.zalveren.riderv2.root.loggedin.LoggedInBuilder
import com.zalveren.riderv2.root.loggedout.LoggedOutBuilder
import com.zalveren.riderv2.root.loggedout.LoggedOutInteractor
import com.zalveren.riderv2.utils.AndroidEventsService
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import io.reactivex.Observable

import javax.inject.Named

import retrofit2.Retrofit

/**
 * The RootBuilder class allows sub-Builders and child elements of this scope to gain a
 * reference to this RIB's Interactor, Presenter, and View through injection.
 */
class RootBuilder(dependency: ParentComponent) :
    ViewBuilder<RootView, RootRouter, RootBuilder.ParentComponent>(dependency) {
    /**
     * Builds a new [RootRouter].
     * @param parentViewGroup parent view group that this RIB's view will be added to.
     * @return a new [RootRouter].
     */
    fun createRouter(
        parentViewGroup: ViewGroup,
        rootActivity: Activity,
        androidEventsService: AndroidEventsService,
        rootLifeCycleStream: Observable<RootLifecycleEvent>
    ): RootRouter { // Create presenter
        // The view is inflated before the component is built because the component binds this
        // exact instance.
        val view = createView(parentViewGroup)
        // Create interactor
        val interactor = RootInteractor()
        // Create builder
        val builder =
            DaggerRootBuilder_Component.builder()
        // Create component
        val component = builder
            .parentComponent(dependency)
            .view(view)
            .activity(rootActivity)
            .lifecycleStream(rootLifeCycleStream)
            .interactor(interactor)
            .androidEventsService(androidEventsService)
            .build()
        // The router comes from the component, so it shares the graph bound above.
        return component.router()
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): RootView {
        // attachToRoot is false; the caller adds the view, and the layout's root must be a
        // RootView or the cast throws.
        return inflater.inflate(R.layout.root_rib, parentViewGroup, false) as RootView
    }

    /**
     * This defines a [dagger.Component] using Dagger 2, from which objects within this RIB's scope
     * can be retrieved. This Component will contains instances of anything that was previously built
     * by the parent RIB and passed through [ParentComponent]
     */
    @dagger.Component(
        modules = [Module::class,
            AppModule::class,
            NetworkModule::class,
            GhostModule::class,
            ServiceModule::class,
            AppFunctionsModule::class,
            AuthModule::class,
            AccountModule::class
        ], dependencies = [ParentComponent::class]
    )
    /**
     * Extends both child ParentComponents so this component can be passed directly to
     * LoggedOutBuilder and LoggedInBuilder.
     */
    interface Component : InteractorBaseComponent<RootInteractor>,
        BuilderComponent,
        LoggedOutBuilder.ParentComponent,
        LoggedInBuilder.ParentComponent {
        /**
         * The qualifier selects the Retrofit instance bound under "owtoRetrofit" when several
         * exist in the graph.
         */
        @Named("owtoRetrofit")
        override fun owtoRetrofit(): Retrofit

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: RootInteractor): Builder

            @BindsInstance
            fun activity(activity: Activity): Builder

            @BindsInstance
            fun androidEventsService(androidEventsService: AndroidEventsService): Builder

            @BindsInstance
            fun view(view: RootView): Builder

            @BindsInstance
            fun lifecycleStream(lifeCycleStream: Observable<RootLifecycleEvent>): Builder
            /**
             * Required because ParentComponent is declared as a component dependency.
             */
            fun parentComponent(component: ParentComponent): Builder
            fun build(): Component
        }
    }

    /**
     * This is used to make objects registered within this scope, to be passed up to parent scopes
     * through the [Component.router] method.
     */
    interface BuilderComponent {
        /**
         * Build the [RootRouter] for this scope.
         * @return router for this scope
         */
        fun router(): RootRouter
    }

    /**
     * Dagger module to setup RIB dependency graph.
     */
    @dagger.Module
    abstract class Module {
        /**
         * RootView serves as the presenter, so the view must implement RootPresenter.
         */
        @Binds
        abstract fun bindPresenter(view: RootView): RootInteractor.RootPresenter

        /**
         * Any Context request resolves to the bound Activity.
         */
        @Binds
        abstract fun bindContext(activity: Activity) : Context
        @dagger.Module
        companion object{
            @JvmStatic
            @Provides
            fun provideRouter(
                component: Component,
                view: RootView,
                interactor: RootInteractor
            ): RootRouter {
                // Both child builders receive this component as their parent dependency.
                return RootRouter(
                    view,
                    interactor,
                    component,
                    LoggedOutBuilder(component),
                    LoggedInBuilder(component)
                )
            }

            @JvmStatic
            @Provides
            fun provideScreenStack(view: RootView) = ScreenStack(view)

            @JvmStatic
            @Provides
            fun provideRxGps(activity: Activity) = RxGps(activity)

            @JvmStatic
            @Provides
            fun provideListener(interactor: RootInteractor): LoggedOutInteractor.Listener {
                // Callbacks from the logged-out child go to the root interactor's inner listener.
                return interactor.LoggedOutListener()
            }

        }

    }

    interface ParentComponent
}
