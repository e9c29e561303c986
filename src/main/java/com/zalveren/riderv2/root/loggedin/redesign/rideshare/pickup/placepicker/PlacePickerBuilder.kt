/*
 * Assembles the place-picker unit: buildRouter inflates the view, creates the interactor and binds
 * both, with the parent dependency and three named values, into a generated Dagger component whose
 * router it returns. The module gives the router a SavedPlacesBuilder that takes this same
 * component as its parent, so the saved-places child shares the parent's action relay. The view
 * doubles as the interactor's presenter, and the interactor also supplies the pin-on-map listener.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.placepicker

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
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.saved_places.SavedPlacesBuilder
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.placepicker.PlacePickerBuilder.Component
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.pinonmap.PinOnMapInteractor
import com.zalveren.riderv2.utils.kotlin_extensions.activity
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import javax.inject.Named

class PlacePickerBuilder(dependency: ParentComponent) :
    ViewBuilder<PlacePickerView, PlacePickerRouter, PlacePickerBuilder.ParentComponent>(dependency) {

    /**
     * Builds a new [PlacePickerRouter].
     *
     * @param parentViewGroup parent view group that this router's view will be added to.
     * @return a new [PlacePickerRouter].
     */
    fun buildRouter(
        parentViewGroup: ViewGroup,
        otherLocationLabel: String,
        isPickUp: Boolean,
        caller: String
    ): PlacePickerRouter {
        // createView inflates through inflateView below, and the view's context becomes the
        // component's Context binding.
        val view = createView(parentViewGroup)
        // The interactor is created here and bound into the component, so the router and the
        // pin-on-map listener get this same instance.
        val interactor = PlacePickerInteractor()
        // Every setter must be called before build(), since Dagger's generated build() throws when
        // a binding or dependency is missing.
        val component = DaggerPlacePickerBuilder_Component.builder()
            .setParentComponent(dependency)
            .setOtherLocationLabel(otherLocationLabel)
            .setPickUp(isPickUp)
            .setCaller(caller)
            .setView(view)
            .setContext(view.context)
            .setInteractor(interactor)
            .build()
        return component.router
    }

    /**
     * Only the action relay is taken from the parent, and it is what this component passes on as
     * SavedPlacesBuilder.ParentComponent.
     */
    interface ParentComponent {
        val relay: PublishRelay<Action>
    }

    /**
     * View inflation method, used internally by this builder.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): PlacePickerView =
        inflater.inflate(R.layout.place_picker_layout, parentViewGroup, false) as PlacePickerView

    @dagger.Module
    abstract class Module {

        @dagger.Module
        companion object {

            /**
             * Passing the component as the saved-places parent works because Component extends
             * SavedPlacesBuilder.ParentComponent.
             */
            @Provides
            @JvmStatic
            fun providePlacePickerRouter(
                component: Component,
                view: PlacePickerView,
                interactor: PlacePickerInteractor
            ): PlacePickerRouter = PlacePickerRouter(
                view,
                interactor,
                component,
                SavedPlacesBuilder(component)
            )

            /**
             * An inner-class listener, so pin-on-map callbacks land on this unit's interactor.
             */
            @Provides
            @JvmStatic
            fun providePinOnMapListener(interactor: PlacePickerInteractor): PinOnMapInteractor.Listener =
                interactor.PinOnMapListener()

            /**
             * Built from the activity that hosts the view rather than from the bound Context.
             */
            @Provides
            @JvmStatic
            fun provideRxGps(view: PlacePickerView): RxGps = RxGps(view.activity)

            @Provides
            @JvmStatic
            fun provideFirebaseAnalytics(context: Context): FirebaseAnalytics =
                FirebaseAnalytics.getInstance(context)
        }

        /**
         * The view is bound as the interactor's presenter.
         */
        @Binds
        abstract fun bindPresenter(view: PlacePickerView): PlacePickerInteractor.PlacePickerPresenter
    }


    @dagger.Component(
        dependencies = [ParentComponent::class],
        modules = [
            Module::class,
            AccountModule::class,
            PlacePickerModule::class
        ]
    )
    interface Component : InteractorBaseComponent<PlacePickerInteractor>, BuilderComponent,
        SavedPlacesBuilder.ParentComponent {

        @dagger.Component.Builder
        interface Builder {
            fun setParentComponent(parentComponent: ParentComponent): Builder

            @BindsInstance
            fun setContext(context: Context): Builder

            @BindsInstance
            fun setOtherLocationLabel(@Named("otherLocationLabel") otherLocationLabel: String): Builder

            @BindsInstance
            fun setPickUp(@Named("isPickUp") isPickUp: Boolean): Builder

            @BindsInstance
            fun setCaller(@Named("caller") caller: String): Builder

            @BindsInstance
            fun setView(view: PlacePickerView): Builder

            @BindsInstance
            fun setInteractor(interactor: PlacePickerInteractor): Builder

            fun build(): Component
        }
    }

    interface BuilderComponent {
        val router: PlacePickerRouter
    }
}
