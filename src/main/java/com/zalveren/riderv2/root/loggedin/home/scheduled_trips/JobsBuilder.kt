/*
 * Assembles the jobs screen. buildRouter inflates the view and creates a fresh interactor, then
 * hands both, along with the context and a history flag, to a Dagger component built on the
 * parent's dependencies. That component then produces the router. The module binds the view as the
 * interactor's presenter. It also builds the router with a chat builder whose dependencies come
 * from this same component, which is why the component extends the chat builder's parent
 * interface.
 */
package com.zalveren.riderv2.root.loggedin.home.scheduled_trips

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jakewharton.rxrelay2.PublishRelay
import com.zalveren.riderv2.R
import com.zalveren.riderv2.di.AccountModule
import com.zalveren.riderv2.di.BookingModule
import com.zalveren.riderv2.root.loggedin.chat.ChatBuilder
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import javax.inject.Named

class JobsBuilder(dependency: ParentComponent) : ViewBuilder<JobsView, JobsRouter, JobsBuilder.ParentComponent>(dependency) {

    /**
     * history is bound under the name "history", so injected code must request it with that
     * qualifier.
     */
    fun buildRouter(parentViewGroup: ViewGroup, history: Boolean): JobsRouter {
        val view = createView(parentViewGroup)
        val interactor = JobsInteractor()
        val component = DaggerJobsBuilder_Component.builder()
                .parentComponent(dependency)
                .view(view)
                .context(view.context)
                .interactor(interactor)
                .history(history)
                .build()
        return component.router()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): JobsView {
        // attachToRoot is false, so the caller is responsible for attaching the view. The cast
        // fails at runtime unless the layout's root element is a JobsView.
        return inflater.inflate(R.layout.jobs_rib, parentViewGroup, false) as JobsView
    }

    /**
     * The parent graph must supply these two objects, which then become injectable inside this
     * component.
     */
    interface ParentComponent {
        fun getPublishRelay(): PublishRelay<Any>
        fun getJobsListener(): JobsInteractor.Listener
    }

    @dagger.Module
    abstract class Module {

        @Binds
        abstract fun presenter(view: JobsView): JobsInteractor.JobsPresenter

        @dagger.Module
        companion object {

            @Provides
            @JvmStatic
            fun router(c: Component, view: JobsView, interactor: JobsInteractor): JobsRouter {
                // Passing c as the chat builder's dependency lets a chat child reuse this
                // component's bindings.
                return JobsRouter(view, interactor, c, ChatBuilder(c))
            }

        }
    }

    /**
     * The booking and account modules add their bindings alongside this builder's own module.
     */
    @dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class, BookingModule::class, AccountModule::class])
    interface Component : InteractorBaseComponent<JobsInteractor>, BuilderComponent
    , ChatBuilder.ParentComponent
    {

        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun view(view: JobsView): Builder

            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun context(context: Context): Builder

            @BindsInstance
            fun interactor(interactor: JobsInteractor): Builder

            @BindsInstance
            fun history(@Named("history") history: Boolean): Builder

            fun build(): Component

        }
    }

    interface BuilderComponent {
        fun router(): JobsRouter
    }
}
