/*
 * Builds the guidelines panel by inflating its view, creating its interactor and assembling a
 * Dagger component that binds view, interactor, title and webpage. It returns the router that
 * component provides. The parent supplies only the listener that receives dismiss and confirm
 * events. The view also serves as the interactor's presenter through a binding, and the router is
 * made from the same component, view and interactor bound for that call.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.gcq_guidelines

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalveren.riderv2.R
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.BindsInstance
import dagger.Provides
import javax.inject.Named

class GCQGuidelinesBuilder(dependency: ParentComponent) :
    ViewBuilder<GCQGuidelinesView, GCQGuidelinesRouter, GCQGuidelinesBuilder.ParentComponent>(dependency) {

    fun createGuidelinesRouter(
        parentViewGroup: ViewGroup,
        title: String,
        webpage: String
    ): GCQGuidelinesRouter {
        // createView calls inflateView below with this parent, which does not attach the view, so
        // the caller must add it.
        val view = createView(parentViewGroup)

        val interactor = GCQGuidelinesInteractor()

        // Each call builds a fresh component, so every router returned gets its own view,
        // interactor, title and webpage.
        val component = DaggerGCQGuidelinesBuilder_Component.builder()
            .setParentComponent(dependency)
            .setView(view)
            .setWebpage(webpage)
            .setTitle(title)
            .setInteractor(interactor)
            .build()

        return component.getRouter()
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): GCQGuidelinesView {
        return inflater.inflate(
            R.layout.gcq_guidelines,
            parentViewGroup,
            false
        ) as GCQGuidelinesView
    }

    interface ParentComponent {
        fun gcqGuidelinesListener(): GCQGuidelinesInteractor.Listener
    }

    @dagger.Module
    abstract class Module {

        @dagger.Binds
        abstract fun bindPresenter(view: GCQGuidelinesView): GCQGuidelinesInteractor.GCQGuidelinesPresenter

        @dagger.Module
        companion object {

            @Provides
            @JvmStatic
            fun provideRouter(
                component: GCQGuidelinesBuilder.Component,
                view: GCQGuidelinesView,
                interactor: GCQGuidelinesInteractor
            ): GCQGuidelinesRouter {
                return GCQGuidelinesRouter(view, interactor, component)
            }

        }

    }

    @dagger.Component(
        modules = [GCQGuidelinesBuilder.Module::class],
        dependencies = [GCQGuidelinesBuilder.ParentComponent::class]
    )
    interface Component : InteractorBaseComponent<GCQGuidelinesInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun setInteractor(interactor: GCQGuidelinesInteractor): Builder

            @BindsInstance
            fun setView(view: GCQGuidelinesView): Builder

            @BindsInstance
            fun setTitle(@Named("title") title: String): Builder

            @BindsInstance
            fun setWebpage(@Named("webpage") webpage: String): Builder

            fun setParentComponent(parentComponent: ParentComponent): Builder

            fun build(): Component
        }

    }

    interface BuilderComponent {
        fun getRouter(): GCQGuidelinesRouter
    }
}
