/*
 * Assembles the logged-out screen. `build` inflates the view, makes a new interactor and hands
 * both, along with the parent's dependencies, to a Dagger component, then returns the router that
 * the component provides. The nested Module presents the view as the interactor's presenter. It
 * also builds the router with a profile-creation child builder that reuses this same component,
 * and gives that child the interactor's inner listener. Component extends
 * ProfileCreationBuilder.ParentComponent, which is what lets it serve as the child's parent.
 */
package com.zalveren.riderv2.root.loggedout

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import com.zalveren.commons.rx.SchedulerProvider
import com.zalveren.riderv2.R
import com.zalveren.riderv2.root.loggedout.profilecreation.ProfileCreationBuilder
import com.zalveren.riderv2.root.loggedout.profilecreation.ProfileCreationInteractor
import com.zalveren.riderv2.service.AccountRepository
import com.zalveren.riderv2.service.AuthRepository
import com.zalveren.riderv2.utils.AndroidEventsService
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

class LoggedOutBuilder(dependency: ParentComponent) :
    ViewBuilder<LoggedOutView, LoggedOutRouter, LoggedOutBuilder.ParentComponent>(dependency) {

  fun build(parentViewGroup: ViewGroup): LoggedOutRouter {
    val view = createView(parentViewGroup)
    // The interactor is created by hand and bound into the graph as this instance, so the router
    // and the profile-creation listener share it.
    val interactor = LoggedOutInteractor()
    val component =
      DaggerLoggedOutBuilder_Component.builder()
        .parentComponent(dependency)
        .view(view)
        .interactor(interactor)
        .build()
    return component.router()
  }

  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): LoggedOutView {
    // attachToRoot is false, so attaching the view is left to the caller. The cast fails if the
    // layout's root is not a LoggedOutView.
    return inflater.inflate(R.layout.logged_out_layout, parentViewGroup, false) as LoggedOutView
  }

  /**
   * Everything the parent must expose; Dagger reads each member as a provision the child graph can
   * inject.
   */
  interface ParentComponent {

    val activity: Activity
    val authRepository: AuthRepository
    fun getAccountRepository(): AccountRepository
    val androidEventsService: AndroidEventsService

    val schedulerProvider : SchedulerProvider
    val listener: LoggedOutInteractor.Listener
  }

  @dagger.Module
  internal abstract class Module {

    @Binds
    internal abstract fun presenter(view: LoggedOutView): LoggedOutInteractor.LoggedOutPresenter

    @dagger.Module
    internal companion object {

      @Provides
      @JvmStatic
      fun provideRouter(
        component: Component,
        view: LoggedOutView,
        interactor: LoggedOutInteractor
      )
          : LoggedOutRouter {
        // Passing this component as the child's parent works because Component also implements
        // ProfileCreationBuilder.ParentComponent.
        return LoggedOutRouter(view, interactor, component, ProfileCreationBuilder(component))
      }

      @Provides
      @JvmStatic
      fun provideProfileCreationListener(interactor: LoggedOutInteractor)
          : ProfileCreationInteractor.Listener {
        // Being an inner instance, the listener forwards its callbacks to this interactor's
        // listener and router.
        return interactor.ProfileCreationListener()
      }
    }
  }

  @dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class])
  interface Component : InteractorBaseComponent<LoggedOutInteractor>, BuilderComponent, ProfileCreationBuilder.ParentComponent {

    @dagger.Component.Builder
    interface Builder {

      @BindsInstance
      fun interactor(interactor: LoggedOutInteractor): Builder

      @BindsInstance
      fun view(view: LoggedOutView): Builder

      /**
       * This is a component dependency rather than a bound instance, so the generated builder
       * throws on build if it is not set.
       */
      fun parentComponent(parentComponent: ParentComponent): Builder

      fun build(): Component
    }
  }

  interface BuilderComponent {
    /**
     * The only provision `build` reads from the component.
     */
    fun router(): LoggedOutRouter
  }
}
