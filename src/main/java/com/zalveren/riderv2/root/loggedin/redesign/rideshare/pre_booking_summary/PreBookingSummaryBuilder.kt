package com.zalveren.riderv2.root.loggedin.redesign.rideshare.pre_booking_summary

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jakewharton.rxrelay2.PublishRelay
import com.zalveren.riderv2.R
import com.zalveren.riderv2.di.BookingModule
import com.zalveren.riderv2.entity.Estimate
import com.zalveren.riderv2.entity.action.Action
import com.zalveren.riderv2.service.SessionStateService
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import javax.inject.Named

class PreBookingSummaryBuilder(dependency: ParentComponent) :
        ViewBuilder<PreBookingSummaryView, PreBookingSummaryRouter, PreBookingSummaryBuilder.ParentComponent>(dependency) {

    /**
     * The estimate and the chosen payment are bound per screen under the names the interactor's
     * fields carry.
     */
    fun build(
            parentViewGroup: ViewGroup,
            estimate: Estimate,
            modeOfPayment: String,
            cardId: String,
            maskedPan: String
    ): PreBookingSummaryRouter {
        val view = createView(parentViewGroup)
        val interactor = PreBookingSummaryInteractor()
        val component = DaggerPreBookingSummaryBuilder_Component.builder()
                .setParentComponent(dependency)
                .setView(view)
                .setContext(view.context)
                .setInteractor(interactor)
                .setEstimate(estimate)
                .setModeOfPayment(modeOfPayment)
                .setCardId(cardId)
                .setMaskedPan(maskedPan)
                .build()
        return component.getRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): PreBookingSummaryView {
        // attachToRoot is false so the RIB router attaches the view; the layout root must be a
        // PreBookingSummaryView for this cast.
        return inflater.inflate(R.layout.view_pre_booking_summary, parentViewGroup, false) as PreBookingSummaryView
    }

    interface ParentComponent {
        fun actionObservable(): PublishRelay<Action>
        fun sessionStateService(): SessionStateService
    }

    @dagger.Module
    abstract class Module {

        @Binds
        abstract fun bindPresenter(view: PreBookingSummaryView): PreBookingSummaryInteractor.PreBookingSummaryPresenter

        @dagger.Module
        companion object {
            @Provides
            @JvmStatic
            fun provideRouter(
                    component: Component,
                    view: PreBookingSummaryView,
                    interactor: PreBookingSummaryInteractor
            ): PreBookingSummaryRouter = PreBookingSummaryRouter(view, interactor, component)
        }
    }

    @dagger.Component(modules = [Module::class, BookingModule::class], dependencies = [ParentComponent::class])
    interface Component : InteractorBaseComponent<PreBookingSummaryInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {
            fun setParentComponent(parentComponent: ParentComponent): Builder

            @BindsInstance
            fun setView(view: PreBookingSummaryView): Builder

            @BindsInstance
            fun setContext(context: Context): Builder

            @BindsInstance
            fun setInteractor(interactor: PreBookingSummaryInteractor): Builder

            @BindsInstance
            fun setEstimate(@Named("estimate") estimate: Estimate): Builder

            @BindsInstance
            fun setModeOfPayment(@Named("modeOfPayment") modeOfPayment: String): Builder

            @BindsInstance
            fun setCardId(@Named("cardId") cardId: String): Builder

            @BindsInstance
            fun setMaskedPan(@Named("maskedPan") maskedPan: String): Builder

            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun getRouter(): PreBookingSummaryRouter
    }
}
