/*
 * Assembles the pickup screen: build inflates the PickupView, then creates a Dagger component from
 * the parent's dependencies plus values for this screen (an optional pickup location, an enabled
 * flag, the view's context and a new PickupInteractor), and returns the router that component
 * provides. The component also serves as the dependency for six child builders, so the place
 * picker, home, work, shortcut home, saved places and jobs screens draw their bindings from it.
 * The work, shortcut home and jobs listeners are inner objects of that same interactor, so events
 * from those children reach the pickup interactor.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.github.florent37.rxgps.RxGps
import com.jakewharton.rxrelay2.PublishRelay
import com.zalveren.riderv2.R
import com.zalveren.riderv2.di.AccountModule
import com.zalveren.riderv2.di.BookingModule
import com.zalveren.riderv2.di.PlacePickerModule
import com.zalveren.riderv2.entity.PickUpLocation
import com.zalveren.riderv2.entity.action.Action
import com.zalveren.riderv2.root.loggedin.home.HomeBuilder
import com.zalveren.riderv2.root.loggedin.home.scheduled_trips.JobsBuilder
import com.zalveren.riderv2.root.loggedin.home.scheduled_trips.JobsInteractor
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.home_shortcut.ShortcutHomeBuilder
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.home_shortcut.ShortcutHomeInteractor
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.placepicker.PlacePickerBuilder
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.saved_places.SavedPlacesBuilder
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.work.WorkBuilder
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.work.WorkInteractor
import com.zalveren.riderv2.service.SessionStateService
import com.zalveren.riderv2.utils.kotlin_extensions.getActivity
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import javax.inject.Named

class PickupBuilder(dependency: ParentComponent) :
    ViewBuilder<PickupView, PickupRouter, PickupBuilder.ParentComponent>(dependency) {

    /**
     * Each call makes a new view, component and interactor, so two builds give two independent
     * screens; a null pickUpLocation is bound as it is under the "pickup" name.
     */
    fun build(
        parentViewGroup: ViewGroup,
        pickUpLocation: PickUpLocation?,
        isEnabled: Boolean
    ): PickupRouter {
        val view = createView(parentViewGroup)
        // setParentComponent supplies the component's declared dependency, while the other setters
        // put values straight into the graph.
        val component = DaggerPickupBuilder_Component
            .builder()
            .setParentComponent(dependency)
            .setPickUpLocation(pickUpLocation)
            .setView(view).setContext(view.context)
            .setEnabled(isEnabled)
            .setInteractor(PickupInteractor())
            .build()
        return component.router
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): PickupView {
        // attachToRoot is false, so the view is returned unattached and whoever holds the router
        // must add it; the cast assumes the layout's root is a PickupView.
        return inflater.inflate(R.layout.pickup_view, parentViewGroup, false) as PickupView
    }

    /**
     * Bindings the hosting component must supply to this graph.
     */
    interface ParentComponent {
        fun actionObservable(): PublishRelay<Action>
        fun sessionStateService(): SessionStateService
    }

    @dagger.Module
    abstract class Module {
        /**
         * The view acts as the presenter, so the interactor reaches the view only through the
         * PickupPresenter interface.
         */
        @Binds
        abstract fun bindPresenter(view: PickupView): PickupInteractor.PickupPresenter

        @dagger.Module
        companion object {
            @Provides
            @JvmStatic
            fun provideRouter(
                component: Component,
                view: PickupView,
                interactor: PickupInteractor
            ): PickupRouter {
                // The same component is this router's component and every child builder's
                // dependency, which works because Component extends each child's ParentComponent.
                return PickupRouter(
                    view,
                    interactor,
                    component,
                    PlacePickerBuilder(component),
                    HomeBuilder(component),
                    WorkBuilder(component),
                    ShortcutHomeBuilder(component),
                    SavedPlacesBuilder(component),
                    JobsBuilder(component)
                )
            }

            @Provides
            @JvmStatic
            fun providesRxGps(view: PickupView): RxGps {
                // RxGps is tied to the activity found from the pickup view, so it depends on that
                // view's host screen.
                return RxGps(view.getActivity())
            }

            @Provides
            @JvmStatic
            fun provideWorkListener(interactor: PickupInteractor): WorkInteractor.Listener {
                // The listener is an inner object of the injected interactor, so work-screen
                // callbacks reach this pickup interactor.
                return interactor.WorkListener()
            }

            @Provides
            @JvmStatic
            fun provideShortcutHomeListener(interactor: PickupInteractor): ShortcutHomeInteractor.Listener {
                return interactor.ShortcutHomeListener()
            }

            @Provides
            @JvmStatic
            fun provideJobsListener(interactor: PickupInteractor): JobsInteractor.Listener {
                return interactor.JobsInteractorListener()
            }


        }
    }

    /**
     * The Account, Booking and PlacePicker modules contribute their bindings to this graph
     * alongside Module.
     */
    @dagger.Component(
        modules = [Module::class,
            AccountModule::class,
            BookingModule::class,
            PlacePickerModule::class],
        dependencies = [ParentComponent::class]
    )
    /**
     * Extending each child's ParentComponent makes Dagger implement their accessors here, which
     * lets provideRouter hand this one component to every child builder.
     */
    interface Component : InteractorBaseComponent<PickupInteractor>,
        BuilderComponent, PlacePickerBuilder.ParentComponent,
        HomeBuilder.ParentComponent, WorkBuilder.ParentComponent,
        ShortcutHomeBuilder.ParentComponent, SavedPlacesBuilder.ParentComponent,
        JobsBuilder.ParentComponent {

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun setInteractor(interactor: PickupInteractor): Builder

            @BindsInstance
            fun setView(view: PickupView): Builder

            @BindsInstance
            fun setContext(context: Context): Builder

            /**
             * The names keep the nullable location and the Boolean flag apart from other bindings
             * of the same types.
             */
            @BindsInstance
            fun setPickUpLocation(@Named("pickup") pickupLocation: PickUpLocation?): Builder

            @BindsInstance
            fun setEnabled(@Named("isEnabled") enabled: Boolean): Builder

            fun setParentComponent(component: ParentComponent): Builder

            fun build(): Component
        }
    }

    /**
     * Lets build read the router Dagger creates through provideRouter.
     */
    interface BuilderComponent {
        val router: PickupRouter
    }
}
