/*
 * Assembles the match-confirmation screen. build inflates the view and creates the interactor. It
 * then passes both, with the booking id and the view's context, to a Dagger component whose router
 * method wires them into a MatchConfirmRouter. The module exposes the view as the interactor's
 * presenter and builds the router from the component, view and interactor, and BookingModule is
 * installed beside it. ParentComponent declares nothing, so the parent supplies no bindings.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.match_confirm

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalveren.riderv2.R
import com.zalveren.riderv2.di.BookingModule
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import javax.inject.Named

class MatchConfirmBuilder(dependency: ParentComponent) :
    ViewBuilder<MatchConfirmView, MatchConfirmRouter, MatchConfirmBuilder.ParentComponent>(dependency) {

    /**
     * bookingId is bound under the name "bookingId" so that the interactor's named field receives
     * it.
     */
    fun build(parentViewGroup: ViewGroup, bookingId: String): MatchConfirmRouter {
        // createView calls inflateView below with a LayoutInflater for the parent.
        val view = createView(parentViewGroup)
        val interactor = MatchConfirmInteractor()
        val component = DaggerMatchConfirmBuilder_Component.newBuilder()
                .setParentComponent(dependency)
                .setView(view)
                .setContext(view.context)
                .setBookingId(bookingId)
                .setInteractor(interactor)
                .build()
        return component.router()
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): MatchConfirmView {
        // attachToRoot is false, so the caller decides when to add the view. The cast throws if
        // the layout's root is not a MatchConfirmView.
        return inflater.inflate(R.layout.confirm_match, parentViewGroup, false) as MatchConfirmView
    }

    interface BuilderComponent {
        fun router(): MatchConfirmRouter
    }

    @dagger.Module
    abstract class Module {

        /**
         * Lets the view itself serve as MatchConfirmPresenter, so presenter calls made by the
         * interactor land on this view.
         */
        @Binds
        internal abstract fun bindPresenter(view: MatchConfirmView): MatchConfirmInteractor.MatchConfirmPresenter

        @dagger.Module
        companion object {

            @Provides
            @JvmStatic
            fun provideRouter(
                    component: Component,
                    view: MatchConfirmView,
                    interactor: MatchConfirmInteractor): MatchConfirmRouter {
                return MatchConfirmRouter(view, interactor, component)
            }

        }
    }

    @dagger.Component(
            dependencies = [MatchConfirmBuilder.ParentComponent::class], modules = [BookingModule::class, MatchConfirmBuilder.Module::class])
    interface Component : InteractorBaseComponent<MatchConfirmInteractor>, MatchConfirmBuilder.BuilderComponent  {

        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun setInteractor(interactor: MatchConfirmInteractor): Builder

            @BindsInstance
            fun setView(view: MatchConfirmView): Builder

            @BindsInstance
            fun setContext(context: Context): Builder

            @BindsInstance
            fun setBookingId(@Named("bookingId") bookingId: String): Builder

            fun setParentComponent(parentComponent: MatchConfirmBuilder.ParentComponent): Builder

            fun build(): MatchConfirmBuilder.Component
        }

    }
    
    interface ParentComponent {

    }
}
