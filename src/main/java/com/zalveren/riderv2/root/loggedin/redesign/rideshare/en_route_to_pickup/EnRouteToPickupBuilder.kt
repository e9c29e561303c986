/*
 * Builds the en-route-to-pickup screen: the builder inflates its view, creates a fresh interactor,
 * and hands both, with the parent dependencies and the booking request, to a Dagger component that
 * then returns the router. The component also serves as the chat builder's parent, so the router
 * gets a ChatBuilder backed by this same graph.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.en_route_to_pickup

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jakewharton.rxrelay2.PublishRelay
import com.zalveren.riderv2.R
import com.zalveren.riderv2.di.BookingModule
import com.zalveren.riderv2.entity.BookingRequest
import com.zalveren.riderv2.entity.action.Action
import com.zalveren.riderv2.root.loggedin.chat.ChatBuilder
import com.zalveren.riderv2.service.SessionStateService
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

class EnRouteToPickupBuilder(dependency: ParentComponent) : ViewBuilder<EnRouteToPickupView, EnRouteToPickupRouter, EnRouteToPickupBuilder.ParentComponent>(dependency) {

    /**
     * Builds a new [EnRouteToPickupRouter].
     *
     * @param parentViewGroup parent view group that this router's view will be added to.
     * @param bookingRequest BookingRequest.
     * @return a new [EnRouteToPickupRouter].
     */
    fun build(parentViewGroup: ViewGroup, bookingRequest: BookingRequest): EnRouteToPickupRouter {
        // createView is inherited from ViewBuilder and delegates to inflateView below.
        val view = createView(parentViewGroup)
        // Bound into the graph with @BindsInstance, so the router and anything else injected
        // receive this same instance.
        val interactor = EnRouteToPickupInteractor()
        // Dagger's generated builder rejects build() if any of these five setters is skipped.
        val component = DaggerEnRouteToPickupBuilder_Component.builder()
                .setParentComponent(dependency)
                .setView(view)
                .setContext(view.context)
                .setBookingRequest(bookingRequest)
                .setInteractor(interactor)
                .build()
        return component.router()
    }

    interface BuilderComponent {
        fun router(): EnRouteToPickupRouter
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): EnRouteToPickupView {
        // Passing false leaves attaching to the caller; the cast throws ClassCastException if the
        // layout's root is not an EnRouteToPickupView.
        return inflater.inflate(R.layout.en_route_to_pickup_view, parentViewGroup, false) as EnRouteToPickupView
    }

    /**
     * Provision methods the enclosing scope must expose; Dagger forwards them into Component.
     */
    interface ParentComponent {
        fun actionObservable(): PublishRelay<Action>
        fun sessionStateService(): SessionStateService
    }

    @dagger.Module
    abstract class Module {

        /**
         * Lets the view satisfy the interactor's presenter dependency without a wrapper.
         */
        @Binds
        abstract fun bindPresenter(view: EnRouteToPickupView): EnRouteToPickupInteractor.EnRouteToPickupPresenter

        @dagger.Module
        companion object {

            @JvmStatic
            @Provides
            fun provideRouter(component: Component, view: EnRouteToPickupView, interactor: EnRouteToPickupInteractor): EnRouteToPickupRouter {
                // The component itself is passed as ChatBuilder's dependency, which works because
                // Component extends ChatBuilder.ParentComponent.
                return EnRouteToPickupRouter(view, interactor, component, ChatBuilder(component))
            }
        }
    }

    @dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class, BookingModule::class])
    interface Component : InteractorBaseComponent<EnRouteToPickupInteractor>, BuilderComponent, ChatBuilder.ParentComponent {

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun setContext(context: Context): EnRouteToPickupBuilder.Component.Builder

            @BindsInstance
            fun setBookingRequest(bookingRequest: BookingRequest): EnRouteToPickupBuilder.Component.Builder

            @BindsInstance
            fun setView(view: EnRouteToPickupView): EnRouteToPickupBuilder.Component.Builder

            @BindsInstance
            fun setInteractor(interactor: EnRouteToPickupInteractor): EnRouteToPickupBuilder.Component.Builder

            /**
             * Unlike the other setters, this supplies a component dependency, not a bound
             * instance.
             */
            fun setParentComponent(component: ParentComponent): EnRouteToPickupBuilder.Component.Builder

            fun build(): Component
        }

    }
}
