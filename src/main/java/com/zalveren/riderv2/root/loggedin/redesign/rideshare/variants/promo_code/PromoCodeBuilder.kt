/*
 * Builds the promo-code screen. It inflates the view, creates a fresh interactor, and assembles a
 * Dagger component from the parent dependency, the view, the interactor and the view's context.
 * The router is then taken from that component. The parent must supply the Listener that the
 * interactor reports to. Inside the component, the view is bound as the interactor's presenter.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.promo_code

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

class PromoCodeBuilder(dependency: ParentComponent) :
    ViewBuilder<PromoCodeView, PromoCodeRouter, PromoCodeBuilder.ParentComponent>(dependency) {

    /**
     * Each call creates a new view, interactor and component, so nothing is shared between builds.
     */
    fun buildRouter(parentViewGroup: ViewGroup): PromoCodeRouter {
        val view = createView(parentViewGroup)
        val interactor = PromoCodeInteractor()
        val component = DaggerPromoCodeBuilder_Component.builder()
            .setParentComponent(dependency)
            .setView(view)
            .setInteractor(interactor)
            .setContext(view.context)
            .build()
        return component.getRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): PromoCodeView {
        // The promo_code layout's root must be a PromoCodeView or this cast fails. The view is not
        // attached here, because attachToRoot is false.
        return inflater.inflate(R.layout.promo_code, parentViewGroup, false) as PromoCodeView
    }

    interface ParentComponent {
        /**
         * The parent provides the callback that receives applied codes and dismissals.
         */
        fun promoCodeListener(): PromoCodeInteractor.Listener
    }

    @dagger.Module
    abstract class Module {
        @Binds
        abstract fun bindPresenter(view: PromoCodeView): PromoCodeInteractor.PromoCodePresenter

        @dagger.Module
        companion object {
            @Provides
            @JvmStatic
            fun provideRouter(
                component: Component,
                view: PromoCodeView,
                interactor: PromoCodeInteractor
            ): PromoCodeRouter {
                // The router receives the same view and interactor instances that were bound into
                // the builder.
                return PromoCodeRouter(view, interactor, component)
            }
        }
    }

    @dagger.Component(
        modules = [
            Module::class,
            BookingModule::class],
        dependencies = [ParentComponent::class]
    )
    interface Component : InteractorBaseComponent<PromoCodeInteractor>, BuilderComponent {
        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun setContext(context: Context): Builder

            @BindsInstance
            fun setView(view: PromoCodeView): Builder

            @BindsInstance
            fun setInteractor(interactor: PromoCodeInteractor): Builder

            fun setParentComponent(component: ParentComponent): Builder

            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun getRouter(): PromoCodeRouter
    }
}
