/*
 * Builds the referral screen: it inflates the view, creates the interactor, and asks a
 * Dagger-generated component for the router that joins them. The parent's ParentComponent supplies
 * the close listener. The component binds the view as the interactor's presenter and also pulls in
 * AccountModule.
 */
package com.zalveren.riderv2.root.loggedin.home.referral

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalveren.riderv2.R
import com.zalveren.riderv2.di.AccountModule
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

class ReferralBuilder(dependency: ParentComponent) :
    ViewBuilder<ReferralView, ReferralRouter, ReferralBuilder.ParentComponent>(dependency) {

    /** Builds a new [ReferralRouter].  */
    fun buildRouter(parentViewGroup: ViewGroup): ReferralRouter {
        // createView delegates to inflateView below, using the parent's inflater.
        val view = createView(parentViewGroup)
        // The interactor is created here, not by Dagger, and is bound as an instance so that the
        // router and injection share this same object.
        val interactor = ReferralInteractor()
        val component =
            DaggerReferralBuilder_Component.builder()
                .setParentComponent(dependency)
                .setView(view)
                .setContext(view.context)
                .setInteractor(interactor)
                .build()
        // This resolves through provideRouter, which receives this component itself as the
        // router's component.
        return component.router
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ReferralView {
        // Passing false returns the view unattached and leaves attaching to the caller. The cast
        // needs the layout's root to be a ReferralView, or it throws ClassCastException.
        return inflater.inflate(R.layout.referral_view, parentViewGroup, false) as ReferralView
    }

    @dagger.Module
    abstract class Module {

        /**
         * Thanks to JvmStatic, Dagger can call the provider without an instance of the abstract
         * Module.
         */
        @dagger.Module
        companion object {

            /**
             * Creates [ReferralRouter]
             */
            @JvmStatic
            @Provides
            fun provideRouter(
                    component: Component,
                    view: ReferralView,
                    interactor: ReferralInteractor
            ): ReferralRouter = ReferralRouter(view, interactor, component)
        }

        /**
         * Pass in the [ReferralInteractor.ReferralPresenter] as the [ReferralView].
         */
        @Binds
        abstract fun bindPresenter(view: ReferralView): ReferralInteractor.ReferralPresenter
    }

    /**
     * Creates a new component for the referral RIB.
     */
    @dagger.Component(modules = [Module::class, AccountModule::class], dependencies = [ReferralBuilder.ParentComponent::class])
    interface Component :
            InteractorBaseComponent<ReferralInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {

            /**
             * BindsInstance makes each passed object injectable by type for this component's
             * graph.
             */
            @BindsInstance fun setInteractor(interactor: ReferralInteractor): Builder
            @BindsInstance fun setContext(context: Context): Builder
            /**
             * This is a component dependency rather than an instance, so its getters, such as
             * referralCloseListener, become bindings.
             */
            fun setParentComponent(parentComponent: ReferralBuilder.ParentComponent): Builder

            /**
             * The view is bound once here, and bindPresenter exposes that same view as the
             * ReferralPresenter.
             */
            @BindsInstance
            fun setView(view: ReferralView): Builder

            fun build(): Component
        }
    }

    /**
     * The parent must provide this to build the referral RIB.
     */
    interface ParentComponent {

        val referralCloseListener: ReferralInteractor.CloseReferralListener
    }

    interface BuilderComponent {

        /**
         * This is exposed so that buildRouter can read the finished router from the component.
         */
        val router: ReferralRouter
    }
}
