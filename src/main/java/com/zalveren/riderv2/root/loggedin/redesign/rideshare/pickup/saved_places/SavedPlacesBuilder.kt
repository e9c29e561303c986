/*
 * Assembles the saved-places unit the same way the place picker does: buildRouter inflates the
 * view, creates the interactor and binds both, with the caller, place type and saved places, into
 * a generated Dagger component, then returns its router. The component also serves as
 * PlacePickerBuilder.ParentComponent, so the router can open a nested place picker that reuses the
 * same action relay. The two builders therefore construct each other, but only when a router
 * attaches its child.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.saved_places

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jakewharton.rxrelay2.PublishRelay
import com.zalveren.riderv2.R
import com.zalveren.riderv2.di.AccountModule
import com.zalveren.riderv2.entity.action.Action
import com.zalveren.riderv2.entity.savedplaces.SavedPlaceType
import com.zalveren.riderv2.entity.savedplaces.SavedPlaces
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.placepicker.PlacePickerBuilder
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import javax.inject.Named

class SavedPlacesBuilder(
    dependency: ParentComponent
) : ViewBuilder<SavedPlacesView, SavedPlacesRouter, SavedPlacesBuilder.ParentComponent>(
    dependency
) {

    /**
     * Builds a new [SavedPlacesRouter].
     *
     * @param parentViewGroup parent view group that this router's view will be added to.
     * @return a new [SavedPlacesRouter].
     */
    fun buildRouter(
        parentViewGroup: ViewGroup,
        caller: String,
        savedPlaceType: SavedPlaceType,
        savedPlaces: SavedPlaces
    ): SavedPlacesRouter {
        val view = createView(parentViewGroup)
        val interactor = SavedPlacesInteractor()
        // The saved-places setter lacks the set prefix but, like the others, must be called before
        // build().
        val component = DaggerSavedPlacesBuilder_Component.builder()
            .setParentComponent(dependency)
            .setCaller(caller)
            .setSavedPlaceType(savedPlaceType)
            .savedPlaces(savedPlaces)
            .setView(view)
            .setContext(view.context)
            .setInteractor(interactor)
            .build()
        return component.router
    }

    /**
     * Mirrors the place picker's parent contract, so either component can act as the other's
     * parent.
     */
    interface ParentComponent {
        val relay: PublishRelay<Action>
    }

    /**
     * View inflation method, used internally by this builder.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): SavedPlacesView =
        inflater.inflate(R.layout.reused_place_picker_layout, parentViewGroup, false) as
                SavedPlacesView

    @dagger.Module(
    )
    abstract class Module {
        @dagger.Module
        companion object {
            /**
             * Hands this component to a new PlacePickerBuilder; no picker is built until the
             * router attaches one.
             */
            @Provides
            @JvmStatic
            fun provideRouter(
                component: Component,
                view: SavedPlacesView,
                interactor: SavedPlacesInteractor
            ): SavedPlacesRouter = SavedPlacesRouter(
                view,
                interactor,
                component,
                PlacePickerBuilder(component)
            )
        }

        /**
         * The view is bound as the interactor's presenter.
         */
        @Binds
        abstract fun bindPresenter(view: SavedPlacesView):
                SavedPlacesInteractor.SavedPlacesPresenter
    }

    @dagger.Component(
        dependencies = [ParentComponent::class],
        modules = [
            Module::class,
            AccountModule::class
        ]
    )
    /**
     * Extending PlacePickerBuilder.ParentComponent exposes relay, which Dagger fills from the
     * parent dependency.
     */
    interface Component : InteractorBaseComponent<SavedPlacesInteractor>, BuilderComponent,
        PlacePickerBuilder.ParentComponent {

        @dagger.Component.Builder
        interface Builder {
            fun setParentComponent(parentComponent: ParentComponent): Builder

            @BindsInstance
            fun setContext(context: Context): Builder

            @BindsInstance
            fun setCaller(@Named("caller") caller: String): Builder

            @BindsInstance
            fun setSavedPlaceType(
                @Named("savedPlaceType") savedPlaceType: SavedPlaceType
            ): Builder

            @BindsInstance
            fun savedPlaces(@Named("savedPlaces") savedPlaces: SavedPlaces): Builder

            @BindsInstance
            fun setView(view: SavedPlacesView): Builder

            @BindsInstance
            fun setInteractor(interactor: SavedPlacesInteractor): Builder

            fun build(): Component
        }
    }

    /**
     * Lets buildRouter fetch the router the module provides.
     */
    interface BuilderComponent {
        val router: SavedPlacesRouter
    }

}
