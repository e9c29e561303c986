package com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.work

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.github.florent37.rxgps.RxGps
import com.google.firebase.analytics.FirebaseAnalytics
import com.jakewharton.rxrelay2.PublishRelay
import com.zalveren.riderv2.R
import com.zalveren.riderv2.di.AccountModule
import com.zalveren.riderv2.di.PlacePickerModule
import com.zalveren.riderv2.entity.action.Action
import com.zalveren.riderv2.utils.kotlin_extensions.getActivity
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

class WorkBuilder(
    dependency: ParentComponent
): ViewBuilder<WorkView, WorkRouter, WorkBuilder.ParentComponent>(dependency) {

    /**
     * Each call makes a new view, interactor and component; the parent supplies the listener and
     * the relay the saved work place is announced on.
     */
    fun buildRouter(parentViewGroup: ViewGroup): WorkRouter {
        val view = createView(parentViewGroup)
        val interactor = WorkInteractor()
        val component = DaggerWorkBuilder_Component.builder()
            .setParentComponent(dependency)
            .setView(view)
            .setContext(view.context)
            .setInteractor(interactor)
            .build()
        return component.getRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): WorkView {
        // The layout root must be a WorkView for this cast to work; passing false leaves attaching
        // the view to the builder.
        return inflater.inflate(R.layout.work_rib, parentViewGroup, false) as WorkView
    }

    interface ParentComponent {
        val relay: PublishRelay<Action>
        fun workListener(): WorkInteractor.Listener
    }

    @dagger.Module
    abstract class Module {

        @Binds
        abstract fun bindPresenter(view: WorkView): WorkInteractor.WorkPresenter

        @dagger.Module
        companion object {
            @Provides
            @JvmStatic
            fun provideRouter(
                component: Component,
                view: WorkView,
                interactor: WorkInteractor
            ): WorkRouter = WorkRouter(view, interactor, component)

            @Provides
            @JvmStatic
            fun provideRxGps(view: WorkView): RxGps = RxGps(view.getActivity())

            @Provides
            @JvmStatic
            fun provideFirebaseAnalytics(context: Context): FirebaseAnalytics =
                FirebaseAnalytics.getInstance(context)
        }
    }

    @dagger.Component(
        dependencies = [ParentComponent::class],
        modules = [Module::class, AccountModule::class, PlacePickerModule::class]
    )
    interface Component : InteractorBaseComponent<WorkInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {
            fun setParentComponent(parentComponent: ParentComponent): Builder

            @BindsInstance
            fun setView(view: WorkView): Builder

            @BindsInstance
            fun setContext(context: Context): Builder

            @BindsInstance
            fun setInteractor(interactor: WorkInteractor): Builder

            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun getRouter(): WorkRouter
    }
}
