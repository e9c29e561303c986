package com.zalveren.riderv2.root.loggedin.home.payment_options_2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalveren.riderv2.R
import com.zalveren.riderv2.di.AccountModule
import com.zalveren.riderv2.root.loggedin.home.cards.addcard.AddCardBuilder
import com.zalveren.riderv2.root.loggedin.home.cards.addcard.AddCardInteractor
import com.zalveren.riderv2.root.loggedin.home.cash_in.CashInBuilder
import com.zalveren.riderv2.root.loggedin.home.cash_in.CashInInteractor
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

class PaymentOptions2Builder(dependency: ParentComponent) :
    ViewBuilder<PaymentOptions2View, PaymentOptions2Router, PaymentOptions2Builder.ParentComponent>(dependency) {

    /**
     * Builds a new [PaymentOptions2Router].
     *
     * @param parentViewGroup parent view group that this router's view will be added to.
     * @return a new [PaymentOptions2Router].
     */
    fun buildRouter(parentViewGroup: ViewGroup): PaymentOptions2Router {
        val view = createView(parentViewGroup)
        val interactor = PaymentOptions2Interactor()
        // The order matches CashInBuilder: view first, since both the view and its context are
        // bound into the graph.
        val component = DaggerPaymentOptions2Builder_Component.builder()
            .setDependency(dependency)
            .setView(view)
            .setInteractor(interactor)
            .setContext(view.context)
            .build()
        return component.getRouter()
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): PaymentOptions2View {
        // Passing false leaves attaching to the router. The cast fails unless the layout's root
        // element is a PaymentOptions2View.
        return inflater.inflate(R.layout.payment_options_2, parentViewGroup, false) as PaymentOptions2View
    }

    /**
     * Builder component for [PaymentOptions2Builder] to make the create instances it requires during
     * building.
     */
    @dagger.Component(
        modules = [Module::class, AccountModule::class],
        dependencies = [ParentComponent::class]
    )
    /**
     * Because it extends both children's ParentComponent interfaces, this component can be passed
     * directly as their dependency. Dagger implements their listener getters from the providers in
     * Module.
     */
    interface Component : InteractorBaseComponent<PaymentOptions2Interactor>, BuilderComponent,
        AddCardBuilder.ParentComponent, CashInBuilder.ParentComponent {
        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun setInteractor(interactor: PaymentOptions2Interactor): Builder

            @BindsInstance
            fun setView(view: PaymentOptions2View): Builder

            @BindsInstance
            fun setContext(context: Context): Builder

            /**
             * Supplies paymentOptions2Listener from the enclosing RIB. Like the other setters, it
             * must be called before build().
             */
            fun setDependency(parentComponent: ParentComponent): Builder

            fun build(): Component
        }
    }

    /**
     * Interactor dependencies that must be provided by parent's component.
     */
    interface ParentComponent {
        fun paymentOptions2Listener(): PaymentOptions2Interactor.Listener
    }

    interface BuilderComponent {
        /**
         * Returns the router for injection.
         */
        fun getRouter(): PaymentOptions2Router
    }

    /**
     * Provides the router and the listeners of the child RIBs, and binds the presenter for this RIB.
     */
    @dagger.Module
    abstract class Module {

        @dagger.Module
        companion object {

            @Provides
            @JvmStatic
            fun provideAddCardListener(interactor: PaymentOptions2Interactor): AddCardInteractor.Listener {
                // AddCardListener is an inner class tied to this interactor. The provider is
                // unscoped, so each request gets a new listener, but every one reports to the same
                // interactor.
                return interactor.AddCardListener()
            }

            @Provides
            @JvmStatic
            fun provideCashInListener(interactor: PaymentOptions2Interactor): CashInInteractor.Listener {
                // The same applies here. Each request gets a new CashInListener, bound to the
                // interactor that was passed in through setInteractor.
                return interactor.CashInListener()
            }

            @Provides
            @JvmStatic
            fun provideRouter(
                component: Component,
                view: PaymentOptions2View,
                interactor: PaymentOptions2Interactor
            ): PaymentOptions2Router {
                // The child builders share this component as their parent dependency. Their
                // routers are built only when buildRouter is called on them.
                return PaymentOptions2Router(
                    view,
                    interactor,
                    component,
                    AddCardBuilder(component),
                    CashInBuilder(component)
                )
            }

        }

        // Binds the presenter for this view.
        @Binds
        abstract fun bindPresenter(view: PaymentOptions2View): PaymentOptions2Interactor.OWalletDetailsPresenter
    }
}
