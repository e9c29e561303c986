/*
 * Builds the schedule picker unit by inflating its view, creating an interactor, and passing both
 * along with the parent's dependencies into a Dagger component that assembles the router. The
 * parent must supply the listener that the interactor injects. The module binds the view as the
 * interactor's presenter and builds the router from the view, the interactor and the component.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.schedule_picker

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalveren.riderv2.R
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

class SchedulePickerBuilder(dependency: ParentComponent) :
    ViewBuilder<SchedulePickerView, SchedulePickerRouter, SchedulePickerBuilder.ParentComponent>(dependency) {

    fun buildRouter(parentViewGroup: ViewGroup): SchedulePickerRouter {
        val view = createView(parentViewGroup)
        // Created outside Dagger and bound as an instance, so the router and the injected fields
        // refer to this same object.
        val interactor = SchedulePickerInteractor()
        val component: Component = DaggerSchedulePickerBuilder_Component.builder()
            .setParentComponent(dependency)
            .setView(view)
            .setInteractor(interactor)
            .build()
        // Resolved through provideRouter, which also receives this component as the router's
        // component.
        return component.getRouter()
    }

    interface ParentComponent {
        fun schedulePickerListener(): SchedulePickerInteractor.Listener
    }

    @dagger.Module
    abstract class Module {
        @dagger.Module
        companion object {
            @Provides @JvmStatic
            fun provideRouter(component: Component, view: SchedulePickerView, interactor: SchedulePickerInteractor): SchedulePickerRouter {
                return SchedulePickerRouter(view, interactor, component)
            }
        }

        /**
         * Requires SchedulePickerView to implement SchedulePickerPresenter, so the interactor's
         * presenter is the inflated view.
         */
        @Binds
        abstract fun bindPresenter(view: SchedulePickerView): SchedulePickerInteractor.SchedulePickerPresenter
    }

    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component : InteractorBaseComponent<SchedulePickerInteractor>, BuilderComponent {
        @dagger.Component.Builder
        interface Builder {
            @BindsInstance fun setView(view: SchedulePickerView): Builder
            @BindsInstance fun setInteractor(interactor: SchedulePickerInteractor): Builder
            fun setParentComponent(dependency: ParentComponent): Builder
            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun getRouter(): SchedulePickerRouter
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): SchedulePickerView {
        // Passing false keeps the view detached from the parent, and the cast throws if the
        // layout's root is not a SchedulePickerView.
        return inflater.inflate(R.layout.view_schedule_picker, parentViewGroup, false) as SchedulePickerView
    }
}
