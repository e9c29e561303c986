/*
 * Builds the ride-payment breakdown screen by inflating PaymentView, creating a new
 * PaymentInteractor and passing both to a generated Dagger component together with the view's
 * context and the booking request. That component draws repositories from AccountModule and
 * BookingModule, binds the view as the interactor's presenter and creates the PaymentRouter that
 * build returns. Each build call produces its own view, interactor and component.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.breakdown

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalveren.riderv2.R
import com.zalveren.riderv2.di.AccountModule
import com.zalveren.riderv2.di.BookingModule
import com.zalveren.riderv2.entity.BookingRequest
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

class PaymentBuilder(dependency: ParentComponent) :
    ViewBuilder<PaymentView, PaymentRouter, PaymentBuilder.ParentComponent>(dependency) {

    /**
     * The view is created first because the component needs its context. The interactor is handed
     * in as an instance, so the router and any injection share that same object.
     */
    fun build(parentViewGroup: ViewGroup, bookingRequest: BookingRequest): PaymentRouter {
        val view = createView(parentViewGroup)
        val interactor = PaymentInteractor()
        // setDependency supplies the parent component's provisions rather than binding a single
        // value.
        val component = DaggerPaymentBuilder_Component.builder().setDependency(dependency)
            .setView(view)
            .setContext(view.context)
            .setBookingRequest(bookingRequest)
            .setInteractor(interactor)
            .build()
        return component.getRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): PaymentView {
        // Passing false inflates without attaching to the parent; attaching is left to the caller.
        // The cast fails unless the layout's root is a PaymentView.
        return inflater.inflate(R.layout.payment_view, parentViewGroup, false) as PaymentView
    }

    interface ParentComponent {
    }

    @dagger.Component(
        dependencies = [ParentComponent::class],
        modules = [Module::class, AccountModule::class, BookingModule::class]
    )
    /**
     * Extends BuilderComponent so build can call getRouter, and InteractorBaseComponent so it is
     * typed to inject PaymentInteractor's fields.
     */
    interface Component : InteractorBaseComponent<PaymentInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {
            fun setDependency(dependency: ParentComponent): Builder

            @BindsInstance
            fun setContext(context: Context): Builder

            @BindsInstance
            fun setInteractor(interactor: PaymentInteractor): Builder

            @BindsInstance
            fun setView(view: PaymentView): Builder

            @BindsInstance
            fun setBookingRequest(bookingRequest: BookingRequest): Builder

            fun build(): Component
        }
    }

    @dagger.Module
    abstract class Module {

        /**
         * The presenter is the view itself, so PaymentView must implement PaymentPresenter.
         */
        @Binds
        abstract fun bindPresenter(view: PaymentView): PaymentInteractor.PaymentPresenter

        @dagger.Module
        companion object {

            /**
             * Dagger can supply the component as its own dependency, which lets the router hold
             * it.
             */
            @Provides
            @JvmStatic
            fun provideRouter(
                component: Component,
                view: PaymentView,
                interactor: PaymentInteractor
            ): PaymentRouter = PaymentRouter(
                view,
                interactor,
                component
            )
        }
    }

    interface BuilderComponent {
        fun getRouter(): PaymentRouter
    }
}
