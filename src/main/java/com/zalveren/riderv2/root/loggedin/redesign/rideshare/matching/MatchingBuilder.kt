/*
 * Assembles the matching screen. build inflates the view, creates the interactor and passes both,
 * with the parent, to a Dagger component that yields a MatchingRouter. The module exposes the view
 * as the interactor's presenter. The parent must provide the action relay that the interactor
 * injects.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.matching

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jakewharton.rxrelay2.PublishRelay
import com.zalveren.riderv2.R
import com.zalveren.riderv2.entity.action.Action
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

class MatchingBuilder(dependency: ParentComponent) :
    ViewBuilder<MatchingView, MatchingRouter, MatchingBuilder.ParentComponent>(dependency) {

    /**
     * Unlike the confirm builder, this one binds no booking id or context, so nothing in this
     * component can inject them.
     */
    fun build(parentViewGroup: ViewGroup): MatchingRouter {
        val view = createView(parentViewGroup)
        val interactor = MatchingInteractor()
        val component = DaggerMatchingBuilder_Component.newBuilder()
                .setParentComponent(dependency)
                .setView(view)
                .setInteractor(interactor)
                .build()
        return component.router()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): MatchingView {
        // attachToRoot is false, so the caller attaches the view. The layout's root must be a
        // MatchingView for the cast to succeed.
        return inflater.inflate(R.layout.matching, parentViewGroup, false) as MatchingView
    }

    interface BuilderComponent {
        fun router(): MatchingRouter
    }

    @dagger.Module
    abstract class Module {

        @Binds
        internal abstract fun bindPresenter(view: MatchingView): MatchingInteractor.MatchingPresenter

        @dagger.Module
        companion object {

            @Provides
            @JvmStatic
            fun provideRouter(
                    component: Component,
                    view: MatchingView,
                    interactor: MatchingInteractor): MatchingRouter {
                return MatchingRouter(view, interactor, component)
            }

        }
    }

    @dagger.Component(
            dependencies = [MatchingBuilder.ParentComponent::class], modules = [MatchingBuilder.Module::class])
    interface Component : InteractorBaseComponent<MatchingInteractor>, MatchingBuilder.BuilderComponent  {

        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun setInteractor(interactor: MatchingInteractor): Builder

            @BindsInstance
            fun setView(view: MatchingView): Builder

            /**
             * Needed before build, so that parent bindings such as the action relay are available.
             */
            fun setParentComponent(parentComponent: MatchingBuilder.ParentComponent): Builder

            fun build(): MatchingBuilder.Component
        }

    }

    interface ParentComponent {
        /**
         * The interactor's injected PublishRelay<Action> comes from here, so it shares whichever
         * relay the parent exposes.
         */
        fun actionObservable(): PublishRelay<Action>
    }
}
