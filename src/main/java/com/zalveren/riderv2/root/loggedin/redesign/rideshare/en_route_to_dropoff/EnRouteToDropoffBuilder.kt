/*
 * Assembles the ride screen shown while the rider is on the way to drop-off, made of the inflated
 * view, an interactor and a router. build inflates the view, creates the interactor directly, and
 * hands both, plus the view's context and the booking, to a generated Dagger component together
 * with the parent component. The component then yields the router, which wires in a ChatBuilder
 * backed by this same component, so the chat child gets its dependencies from here.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.en_route_to_dropoff

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jakewharton.rxrelay2.PublishRelay
import com.zalveren.riderv2.R
import com.zalveren.riderv2.di.BookingModule
import com.zalveren.riderv2.entity.BookingRequest
import com.zalveren.riderv2.entity.action.Action
import com.zalveren.riderv2.root.loggedin.chat.ChatBuilder
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

class EnRouteToDropoffBuilder(dependency: ParentComponent) :
    ViewBuilder<EnRouteToDropoffView, EnRouteToDropoffRouter, EnRouteToDropoffBuilder.ParentComponent>(
        dependency
    ) {

    /**
     * Must be called on a fresh builder per screen: each call inflates a new view and a new
     * interactor, binds them as instances, and returns the router built from that graph.
     */
    fun build(parentViewGroup: ViewGroup, bookingRequest: BookingRequest
    ): EnRouteToDropoffRouter {
        val view = createView(parentViewGroup)
        val interactor = EnRouteToDropoffInteractor()
        val component = DaggerEnRouteToDropoffBuilder_Component.builder()
            .setParentComponent(dependency)
            .setView(view)
            .setContext(view.context)
            .setBookingRequest(bookingRequest)
            .setInteractor(interactor)
            .build()
        return component.getRouter()
    }

    /**
     * attachToRoot is false so the caller decides when the view joins the hierarchy; the cast only
     * succeeds if the layout's root element is EnRouteToDropoffView.
     */
    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): EnRouteToDropoffView {
        return inflater.inflate(
            R.layout.en_route_to_dropoff,
            parentViewGroup,
            false
        ) as EnRouteToDropoffView
    }

    interface BuilderComponent {
        fun getRouter(): EnRouteToDropoffRouter
    }

    /**
     * The parent must supply the shared action relay that the interactor both listens on and
     * publishes driver locations to.
     */
    interface ParentComponent {
        fun actionObservable(): PublishRelay<Action>
    }

    @dagger.Module
    abstract class Module {

        /**
         * The view itself implements the presenter interface, so injecting the presenter hands the
         * interactor this same view.
         */
        @Binds
        abstract fun bindPresenter(
            rideSharePresenterView: EnRouteToDropoffView
        ): EnRouteToDropoffInteractor.EnRouteToDropoffPresenter

        @dagger.Module
        companion object {

            @Provides
            @JvmStatic
            fun provideRouter(
                component: EnRouteToDropoffBuilder.Component,
                view: EnRouteToDropoffView,
                interactor: EnRouteToDropoffInteractor
            ): EnRouteToDropoffRouter {

                // Passing the component to ChatBuilder works because Component also extends
                // ChatBuilder.ParentComponent.
                return EnRouteToDropoffRouter(
                    view, interactor, component, ChatBuilder(component)
                )
            }
        }
    }

    @dagger.Component(
        modules = [Module::class, BookingModule::class],
        dependencies = [ParentComponent::class]
    )
    /**
     * Combines the interactor injection, router access and the chat parent contract in one graph,
     * so a single instance serves this screen and its chat child.
     */
    interface Component : InteractorBaseComponent<EnRouteToDropoffInteractor>, BuilderComponent,
        ChatBuilder.ParentComponent {

        @dagger.Component.Builder
        interface Builder {

            fun setParentComponent(parentComponent: ParentComponent): Builder

            @BindsInstance
            fun setInteractor(interactor: EnRouteToDropoffInteractor): Builder

            @BindsInstance
            fun setView(view: EnRouteToDropoffView): Builder

            @BindsInstance
            fun setContext(context: Context): Builder

            @BindsInstance
            fun setBookingRequest(bookingRequest: BookingRequest): Builder

            fun build(): Component
        }
    }
}
