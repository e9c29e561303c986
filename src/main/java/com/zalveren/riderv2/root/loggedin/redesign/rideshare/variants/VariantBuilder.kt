/*
 * Builds the ride variant screen for a given pickup, drop-off and seat count, and wires up the
 * child screens it can open. The three trip values enter the Dagger graph as named instances, next
 * to the view, interactor and context. The parent supplies the action relay and the session state
 * service. The component also implements the parent interfaces of six child builders, so
 * provideRouter hands that same component to each child as its dependency. Listeners for five of
 * those children are inner classes of VariantInteractor, so their callbacks land in this screen's
 * interactor.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.firebase.analytics.FirebaseAnalytics
import com.jakewharton.rxrelay2.PublishRelay
import com.zalveren.riderv2.R
import com.zalveren.riderv2.di.BookingModule
import com.zalveren.riderv2.entity.Location
import com.zalveren.riderv2.entity.action.Action
import com.zalveren.riderv2.root.loggedin.home.payment_options_2.PaymentOptions2Builder
import com.zalveren.riderv2.root.loggedin.home.payment_options_2.PaymentOptions2Interactor
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.schedule_picker.SchedulePickerBuilder
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.schedule_picker.SchedulePickerInteractor
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.gcq_guidelines.GCQGuidelinesBuilder
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.gcq_guidelines.GCQGuidelinesInteractor
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.note_to_driver.NoteToDriverBuilder
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.note_to_driver.NoteToDriverInteractor
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.payment_option.PaymentOptionBuilder
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.promo_code.PromoCodeBuilder
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.promo_code.PromoCodeInteractor
import com.zalveren.riderv2.service.SessionStateService
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import javax.inject.Named

class VariantBuilder(dependency: ParentComponent) :
    ViewBuilder<VariantView, VariantRouter, VariantBuilder.ParentComponent>(dependency) {

    /**
     * Each call builds a new view, interactor and component. pickUp, dropOff and seats therefore
     * stay fixed for that screen's lifetime, and showing a different trip means calling build
     * again.
     */
    fun build(
            parentViewGroup: ViewGroup,
            pickUp: Location,
            dropOff: Location,
            seats: Int
    ): VariantRouter {
        val view = createView(parentViewGroup)
        val interactor = VariantInteractor()
        val component =
            DaggerVariantBuilder_Component.builder()
                .setParentComponent(dependency)
                .setView(view)
                .setInteractor(interactor)
                .setContext(view.context)
                .setPickupLocation(pickUp)
                .setDropoffLocation(dropOff)
                .setCount(seats)
                .build()
        return component.router()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): VariantView {
        // The layout's root element must be a VariantView for this cast to succeed. The view is
        // not attached to the parent here.
        return inflater.inflate(R.layout.variant, parentViewGroup, false) as VariantView
    }

    interface ParentComponent {
        /**
         * Exposed so that bindings in this graph can use the parent's relay and session state
         * service.
         */
        fun actionObservable(): PublishRelay<Action>
        fun sessionStateService(): SessionStateService
    }

    @dagger.Module
    abstract class Module {

        /**
         * The view doubles as the presenter, so anything that injects VariantPresenter gets the
         * same view instance passed to setView.
         */
        @Binds
        abstract fun bindPresenter(view: VariantView): VariantInteractor.VariantPresenter

        @dagger.Module
        companion object {

            @JvmStatic
            @Provides
            fun provideRouter(
                component: Component,
                view: VariantView,
                interactor: VariantInteractor
            ): VariantRouter {
                // Every child builder receives this same component. That works because Component
                // extends each child's ParentComponent interface, which means Dagger must satisfy
                // all their provision methods from this graph.
                return VariantRouter(
                        view,
                        interactor,
                        component,
                        PaymentOptionBuilder(component),
                        PaymentOptions2Builder(component),
                        PromoCodeBuilder(component),
                        NoteToDriverBuilder(component),
                        GCQGuidelinesBuilder(component),
                        SchedulePickerBuilder(component)
                    )
            }

            @JvmStatic
            @Provides
            fun provideFirebaseAnalytics(context: Context): FirebaseAnalytics {
                // Uses the context given to setContext, which build takes from the inflated view.
                return FirebaseAnalytics.getInstance(context)
            }

            @JvmStatic
            @Provides
            fun providePaymentOptions2Listener(interactor: VariantInteractor): PaymentOptions2Interactor.Listener {
                // This is an inner-class constructor call, so the listener keeps a reference to
                // this interactor. Because the method has no scope annotation, each injection site
                // gets a new listener object.
                return interactor.PaymentOptions2Listener()
            }

            @JvmStatic
            @Provides
            fun provideGcqGuidelinesListener(interactor: VariantInteractor): GCQGuidelinesInteractor.Listener {
                return interactor.GCQGuidelinesListener()
            }

            @JvmStatic
            @Provides
            fun provideNoteToDriverListener(interactor: VariantInteractor): NoteToDriverInteractor.Listener {
                return interactor.NoteToDriverListener()
            }

            @JvmStatic
            @Provides
            fun providePromoCodeListener(interactor: VariantInteractor): PromoCodeInteractor.Listener {
                return interactor.PromoCodeListener()
            }

            @JvmStatic
            @Provides
            fun provideSchedulePickerListener(interactor: VariantInteractor): SchedulePickerInteractor.Listener {
                return interactor.SchedulePickerListener()
            }
        }
    }

    @dagger.Component(
        modules = [Module::class, BookingModule::class],
        dependencies = [ParentComponent::class]
    )
    interface Component : InteractorBaseComponent<VariantInteractor>, BuilderComponent,
        PaymentOptionBuilder.ParentComponent, PaymentOptions2Builder.ParentComponent,
        PromoCodeBuilder.ParentComponent,
        NoteToDriverBuilder.ParentComponent,
        GCQGuidelinesBuilder.ParentComponent,
        SchedulePickerBuilder.ParentComponent {

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance fun setInteractor(interactor: VariantInteractor): Builder

            @BindsInstance fun setView(view: VariantView): Builder

            @BindsInstance fun setContext(context: Context): Builder

            @BindsInstance fun setPickupLocation(@Named("pickUp") pickup: Location): Builder

            @BindsInstance fun setDropoffLocation(@Named("dropOff") dropOff: Location): Builder

            @BindsInstance fun setCount(@Named("seats") seats: Int): Builder

            /**
             * Unlike the other setters, this supplies the component dependency, whose provision
             * methods become bindings in this graph.
             */
            fun setParentComponent(parent: ParentComponent): Builder

            fun build(): Component
        }
    }

    interface BuilderComponent {
        /**
         * Backed by provideRouter, which creates the router and all six child builders each time
         * it is called.
         */
        fun router(): VariantRouter
    }
}
