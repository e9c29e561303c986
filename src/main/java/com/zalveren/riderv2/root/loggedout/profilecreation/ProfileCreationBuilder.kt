/*
 * Wires the profile-creation screen. build inflates the view, creates the interactor, and passes
 * both to a Dagger component along with the parent's dependencies and a prefill, then returns the
 * component's router. The module binds the view as the interactor's presenter and binds the
 * parent's activity as Context. It builds the router from the component, view and interactor.
 * Because the view, interactor and prefill are bound as instances, the component hands those exact
 * objects to the router and to anything it injects.
 */
package com.zalveren.riderv2.root.loggedout.profilecreation

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.zalveren.commons.rx.SchedulerProvider
import com.zalveren.riderv2.R
import com.zalveren.riderv2.di.NetworkModule
import com.zalveren.riderv2.service.AccountRepository
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

import dagger.BindsInstance
import dagger.Provides

class ProfileCreationBuilder(dependency: ParentComponent) :
  ViewBuilder<ProfileCreationView, ProfileCreationRouter, ProfileCreationBuilder.ParentComponent>(dependency) {

  fun build(parentViewGroup: ViewGroup, prefill: ProfileCreationScreen.Prefill): ProfileCreationRouter {
    val profileCreationView = createView(parentViewGroup)
    // Created here rather than by Dagger and bound through setInteractor, so the router and the
    // injected fields all see this one instance.
    val interactor = ProfileCreationInteractor()
    val component =
      DaggerProfileCreationBuilder_Component.builder().setDependency(dependency).setView(profileCreationView)
        .setPrefill(prefill)
        .setInteractor(interactor).build()
    // No scope is declared, so reading router runs createRouter with the bound view, interactor
    // and component.
    return component.router
  }

  /**
   * attachToRoot is false, so the view comes back detached; the cast requires the layout's root
   * element to be a ProfileCreationView.
   */
  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ProfileCreationView {
    return inflater.inflate(R.layout.profile_creation_view, parentViewGroup, false) as ProfileCreationView
  }

  /**
   * These four values are all the component can draw from the parent scope.
   */
  interface ParentComponent {
    val accountRepository: AccountRepository
    val schedulerProvider: SchedulerProvider
    val profileCreationListener: ProfileCreationInteractor.Listener
    val activity: Activity
  }

  @dagger.Module
  abstract class Module {
    @dagger.Binds
    abstract fun bindPresenter(view: ProfileCreationView): ProfileCreationInteractor.ProfileCreationPresenter

    /**
     * Gives anything that needs a Context the parent's Activity.
     */
    @dagger.Binds
    abstract fun bindContext(activity: Activity): Context

    @dagger.Module
    companion object {
      @Provides
      @JvmStatic
      fun createRouter(component: Component, view: ProfileCreationView, interactor: ProfileCreationInteractor): ProfileCreationRouter =
        ProfileCreationRouter(view, interactor, component)
    }
  }

  @dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class, NetworkModule::class])
  interface Component : InteractorBaseComponent<ProfileCreationInteractor>, BuilderComponent {
    @dagger.Component.Builder
    interface Builder {
      @BindsInstance
      fun setInteractor(interactor: ProfileCreationInteractor): Builder

      @BindsInstance
      fun setView(view: ProfileCreationView): Builder

      /**
       * Bound so the interactor can inject the prefill passed to build.
       */
      @BindsInstance
      fun setPrefill(prefill: ProfileCreationScreen.Prefill): Builder

      /**
       * Dagger's build fails unless this dependency has been set.
       */
      fun setDependency(parentComponent: ParentComponent): Builder

      fun build(): Component
    }
  }

  interface BuilderComponent {
    val router: ProfileCreationRouter
  }
}
