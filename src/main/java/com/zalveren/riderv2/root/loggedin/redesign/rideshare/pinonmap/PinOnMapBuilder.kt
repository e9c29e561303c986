/*
 * Wires up one pin-on-map RIB per build call. Each call inflates the view, creates the interactor
 * and builds a Dagger component that binds both of them, the two mode flags and the parent's
 * services, then returns that component's router. The view serves as the presenter, and the router
 * receives the component itself. RxGps is built from the view's activity.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.pinonmap

import android.view.LayoutInflater
import android.view.ViewGroup
import com.github.florent37.rxgps.RxGps
import com.google.firebase.analytics.FirebaseAnalytics
import com.jakewharton.rxrelay2.PublishRelay
import com.zalveren.riderv2.R
import com.zalveren.riderv2.entity.action.Action
import com.zalveren.riderv2.service.SessionStateService
import com.zalveren.riderv2.utils.kotlin_extensions.getActivity
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import javax.inject.Named

/**
 * Builds the pin-on-map screen, which lays a centre pin and its controls over the rideshare map.
 */
class PinOnMapBuilder(dependency: ParentComponent) :
    ViewBuilder<PinOnMapView, PinOnMapRouter, PinOnMapBuilder.ParentComponent>(dependency) {

    /**
     * isPickUp picks whether the pinned place becomes the pickup or the drop-off; isSavedPlace
     * turns it into a saved place instead.
     */
    fun build(parentViewGroup: ViewGroup, isPickUp: Boolean, isSavedPlace: Boolean): PinOnMapRouter {
        // createView inflates through inflateView below, so every build makes a fresh, unattached
        // view.
        val view = createView(parentViewGroup)
        val interactor = PinOnMapInteractor()
        // The flags are fixed for this router's whole life; switching modes means building again.
        val component = DaggerPinOnMapBuilder_Component.builder()
            .setParentComponent(dependency)
            .setView(view)
            .setInteractor(interactor)
            .setPickUpFlag(isPickUp)
            .setSecondFlag(isSavedPlace)
            .build()
        return component.getRouter()
    }

    /**
     * The layout's root must be a PinOnMapView, or the cast below throws ClassCastException.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): PinOnMapView {
        // attachToRoot is false; the router adds the view over the map.
        return inflater.inflate(R.layout.pin_on_map, parentViewGroup, false) as PinOnMapView
    }

    /**
     * Only these three services flow in from the parent; the relay is the parent's own instance,
     * so actions travel on the relay shared with other RIBs.
     */
    interface ParentComponent {
        fun sessionStateService(): SessionStateService
        fun actionObservable(): PublishRelay<Action>
        fun firebaseAnalytics(): FirebaseAnalytics
    }

    @dagger.Module
    abstract class Module {

        /**
         * The view serves as the presenter.
         */
        @Binds
        abstract fun bindPresenter(view: PinOnMapView): PinOnMapInteractor.PinOnMapPresenter

        @dagger.Module
        companion object {
            @Provides
            @JvmStatic
            fun provideRouter(
                component: Component,
                view: PinOnMapView,
                interactor: PinOnMapInteractor
            ): PinOnMapRouter = PinOnMapRouter(view, interactor, component)

            /**
             * Unscoped, so each injection of RxGps creates a new instance for the view's activity.
             */
            @Provides
            @JvmStatic
            fun provideRxGps(view: PinOnMapView): RxGps = RxGps(view.getActivity())
        }
    }

    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component : InteractorBaseComponent<PinOnMapInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun setInteractor(interactor: PinOnMapInteractor): Builder

            /**
             * The qualifiers match the interactor's pickUpMode and savedPlaceMode fields.
             */
            @BindsInstance
            fun setPickUpFlag(@Named("isPickUp") isPickUp: Boolean): Builder

            @BindsInstance
            fun setSecondFlag(@Named("isSavedPlace") isSavedPlace: Boolean): Builder

            fun setParentComponent(parentComponent: ParentComponent): Builder

            @BindsInstance
            fun setView(view: PinOnMapView): Builder

            /**
             * Every setter must be called first; Dagger's builder throws IllegalStateException
             * from build when one is missing.
             */
            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun getRouter(): PinOnMapRouter
    }
}
