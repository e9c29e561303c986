package com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.home_shortcut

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

class ShortcutHomeBuilder(dependency: ShortcutHomeBuilder.ParentComponent) :
    ViewBuilder<ShortcutHomeView, ShortcutHomeRouter, ShortcutHomeBuilder.ParentComponent>(
        dependency
    ) {

    /**
     * Each call makes a new view, interactor and component; the parent supplies the listener and
     * the relay the saved home is announced on.
     */
    fun buildRouter(parentViewGroup: ViewGroup): ShortcutHomeRouter {
        val view = createView(parentViewGroup)
        val interactor = ShortcutHomeInteractor()
        val component = DaggerShortcutHomeBuilder_Component.builder()
            .setParentComponent(dependency)
            .setView(view)
            .setContext(view.context)
            .setInteractor(interactor)
            .build()
        return component.getRouter()
    }

    override fun inflateView(
        layoutInflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): ShortcutHomeView {
        // Inflated without attaching to the parent, so the caller adds the view itself; the cast
        // fails unless the layout root is a ShortcutHomeView.
        return layoutInflater.inflate(R.layout.shortcut_home_rib, parentViewGroup, false)
                as ShortcutHomeView
    }

    interface ParentComponent {
        val relay: PublishRelay<Action>
        fun shortcutHomeListener(): ShortcutHomeInteractor.Listener
    }

    @dagger.Module
    abstract class Module {

        @Binds
        abstract fun bindPresenter(view: ShortcutHomeView): ShortcutHomeInteractor.ShortcutHomePresenter

        @dagger.Module
        companion object {
            @Provides
            @JvmStatic
            fun provideRouter(
                component: Component,
                view: ShortcutHomeView,
                interactor: ShortcutHomeInteractor
            ): ShortcutHomeRouter = ShortcutHomeRouter(view, interactor, component)

            @Provides
            @JvmStatic
            fun provideRxGps(view: ShortcutHomeView): RxGps = RxGps(view.getActivity())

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
    interface Component : InteractorBaseComponent<ShortcutHomeInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {
            fun setParentComponent(parentComponent: ParentComponent): Builder

            @BindsInstance
            fun setView(view: ShortcutHomeView): Builder

            @BindsInstance
            fun setContext(context: Context): Builder

            @BindsInstance
            fun setInteractor(interactor: ShortcutHomeInteractor): Builder

            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun getRouter(): ShortcutHomeRouter
    }
}
