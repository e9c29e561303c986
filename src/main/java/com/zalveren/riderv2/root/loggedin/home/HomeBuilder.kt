/*
 * Builds the home RIB. It inflates home_rib into a HomeView, creates a HomeInteractor and
 * assembles a Dagger component from the parent component, the view, its context and the
 * interactor, then returns the router. The module binds the view as the presenter. It also wraps
 * the interactor's inner listener classes so that the six child RIBs report back to this same
 * interactor. The component implements each child's ParentComponent, so the router can pass it
 * straight to every child builder as that child's dependency.
 */
package com.zalveren.riderv2.root.loggedin.home

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jakewharton.rxrelay2.PublishRelay
import com.zalveren.riderv2.R
import com.zalveren.riderv2.di.AccountModule
import com.zalveren.riderv2.di.AuthModule
import com.zalveren.riderv2.di.GhostModule
import com.zalveren.riderv2.di.SpadeModule
import com.zalveren.riderv2.root.loggedin.home.payment_options_2.PaymentOptions2Builder
import com.zalveren.riderv2.root.loggedin.home.payment_options_2.PaymentOptions2Interactor
import com.zalveren.riderv2.root.loggedin.home.profile.ProfileBuilder
import com.zalveren.riderv2.root.loggedin.home.profile.ProfileInteractor
import com.zalveren.riderv2.root.loggedin.home.referral.ReferralBuilder
import com.zalveren.riderv2.root.loggedin.home.referral.ReferralInteractor
import com.zalveren.riderv2.root.loggedin.home.scheduled_trips.JobsBuilder
import com.zalveren.riderv2.root.loggedin.home.scheduled_trips.JobsInteractor
import com.zalveren.riderv2.root.loggedin.home.triphistory.TripHistoryBuilder
import com.zalveren.riderv2.root.loggedin.home.triphistory.TripHistoryInteractor
import com.zalveren.riderv2.root.loggedin.spade.SchedulesBuilder
import com.zalveren.riderv2.root.loggedin.spade.SchedulesInteractor
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

class HomeBuilder(dependency: ParentComponent) :
        ViewBuilder<HomeView, HomeRouter, HomeBuilder.ParentComponent>(dependency) {

    fun buildRouter(parentViewGroup: ViewGroup): HomeRouter {
        val view = createView(parentViewGroup)
        // Created here and not by Dagger, so this one instance is bound through @BindsInstance.
        // The router and every listener provider below then share it.
        val interactor = HomeInteractor()

        // Dagger generates DaggerHomeBuilder_Component from the nested Component interface.
        // build() fails if any required builder method was skipped.
        val component = DaggerHomeBuilder_Component.builder()
                .parentComponent(dependency)
                .view(view)
                .context(view.context)
                .interactor(interactor)
                .build()

        // getRouter comes from BuilderComponent and is satisfied by provideHomeRouter.
        return component.getRouter()
    }


    @dagger.Module
    abstract class Module {

        /**
         * Whenever HomePresenter is requested, Dagger supplies the HomeView, so the layout root
         * must implement that interface.
         */
        @Binds
        abstract fun bindPresenter(view: HomeView): HomeInteractor.HomePresenter

        @dagger.Module
        companion object{


            @Provides
            @JvmStatic
            fun provideReferralCloseListener(interactor: HomeInteractor) : ReferralInteractor.CloseReferralListener{
                // Returns an inner-class instance tied to this interactor, so a close event from
                // the referral child reaches it. Because the provider is unscoped, each injection
                // gets a new instance.
                return interactor.CloseReferralListener()
            }

            @Provides
            @JvmStatic
            fun provideScheduleCloseListener(interactor: HomeInteractor) : SchedulesInteractor.CloseScheduleListener{
                return interactor.CloseScheduleListener()
            }

            @Provides
            @JvmStatic
            fun provideTripHistoryCloseListener(interactor: HomeInteractor):TripHistoryInteractor.CloseListener {
                return interactor.CloseHistoryListener()
            }

            @Provides
            @JvmStatic
            fun provideJobsListener(interactor: HomeInteractor) :JobsInteractor.Listener{
                return interactor.JobsInteractorListener()
            }

            @Provides
            @JvmStatic
            fun providePaymentOptionsListener(interactor: HomeInteractor) :PaymentOptions2Interactor.Listener{
                // The payment options child reports to the interactor through its
                // OWalletDetailsListener inner class.
                return interactor.OWalletDetailsListener()
            }

            @Provides
            @JvmStatic
            fun provideProfileListener(interactor: HomeInteractor): ProfileInteractor.Listener{
                return interactor.ProfileListener()
            }

            @Provides
            @JvmStatic
            fun provideHomeRouter(component: Component,
                                  view: HomeView,
                                  interactor: HomeInteractor) : HomeRouter{
                // Every child builder receives the same component as its dependency, which is why
                // Component extends each child's ParentComponent.
                return HomeRouter(view,interactor,component,
                        PaymentOptions2Builder(component),
                        ProfileBuilder(component),
                        TripHistoryBuilder(component),
                        ReferralBuilder(component),
                        SchedulesBuilder(component),
                        JobsBuilder(component))
            }


        }

    }

    @dagger.Component(modules = [Module::class,AuthModule::class,AccountModule::class,SpadeModule::class,GhostModule::class],
            dependencies = [ParentComponent::class])
    /**
     * Extending InteractorBaseComponent lets this component inject HomeInteractor, while
     * BuilderComponent exposes the router.
     */
    interface Component : InteractorBaseComponent<HomeInteractor>,
            BuilderComponent,
            PaymentOptions2Builder.ParentComponent,
            ProfileBuilder.ParentComponent,
            TripHistoryBuilder.ParentComponent,
            ReferralBuilder.ParentComponent,
            SchedulesBuilder.ParentComponent,
            JobsBuilder.ParentComponent{

        @dagger.Component.Builder
        interface Builder {
            fun parentComponent(parentComponent: ParentComponent):Builder
            @BindsInstance
            fun interactor(interactor: HomeInteractor):Builder
            @BindsInstance
            fun view(view: HomeView):Builder
            @BindsInstance
            fun context(context: android.content.Context):Builder
            fun build():Component

        }


    }

    interface ParentComponent{

        /**
         * The only binding this RIB requires from its parent, an untyped PublishRelay.
         */
        fun getPublishRelay() : PublishRelay<*>

    }

    interface BuilderComponent{

        fun getRouter():HomeRouter

    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): HomeView {
        // attachToRoot is false, so the view is returned unattached. The cast throws
        // ClassCastException if the layout's root is not a HomeView.
        return inflater.inflate(R.layout.home_rib,parentViewGroup,false) as HomeView
    }
}
