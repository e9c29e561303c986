/*
 * Assembles the spade dialog RIB. build inflates the view and creates the interactor, then hands
 * both to a Dagger component along with the parent's dependencies and the dropoff list. The
 * component injects the interactor, binds the view as its presenter and creates the router from
 * the component, view and interactor. The parent must supply the close-dialog listener that the
 * interactor depends on.
 */
package com.zalveren.riderv2.root.loggedin.spade.spadedialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalveren.riderv2.R
import com.zalveren.riderv2.entity.Dropoff
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import javax.inject.Named

class SpadeDialogBuilder(dependency: ParentComponent) :
    ViewBuilder<SpadeDialogView, SpadeDialogRouter, SpadeDialogBuilder.ParentComponent>(dependency) {

  /**
   * Dependencies the parent RIB must expose; the listener supplied here is what fills the
   * interactor's injected closeDialogListener.
   */
  interface ParentComponent {
    fun getCloseDialogListener(): SpadeDialogInteractor.CloseDialogListener
  }

  /**
   * Each call inflates a fresh view and builds a new component and interactor, so the caller gets
   * a new router every time.
   */
  fun build(parentViewGroup: ViewGroup, dropoffs: List<Dropoff>): SpadeDialogRouter {
    val view = createView(parentViewGroup)
    val interactor = SpadeDialogInteractor()
    val component = DaggerSpadeDialogBuilder_Component
        .builder()
        .setParentComponent(dependency)
        .setView(view)
        .setDropoffs(dropoffs)
        .setInteractor(interactor)
        .build()

    return component.getRouter()
  }

  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): SpadeDialogView {
    // attachToRoot is false so the parent decides when the view is attached; the cast fails if the
    // layout's root element is not a SpadeDialogView.
    return inflater.inflate(R.layout.spade_dialog_rib, parentViewGroup, false) as SpadeDialogView
  }

  /**
   * Dagger component for this RIB.
   */
  @dagger.Component(
      modules = [SpadeDialogBuilder.Module::class],
      dependencies = [SpadeDialogBuilder.ParentComponent::class])
  interface Component : InteractorBaseComponent<SpadeDialogInteractor>, BuilderComponent {
    @dagger.Component.Builder
    interface Builder {
      @BindsInstance
      fun setInteractor(interactor: SpadeDialogInteractor): Builder

      fun setParentComponent(parentComponent: ParentComponent): Builder

      @BindsInstance
      fun setDropoffs(@Named("dropoffs") dropoffs: List<Dropoff>) : Builder

      @BindsInstance
      fun setView(view: SpadeDialogView): Builder

      fun build(): Component
    }
  }

  /**
   * Dagger module for this RIB.
   */
  @dagger.Module
  abstract class Module {
    /**
     * Binds the view as the presenter of the interactor.
     */
    @Binds
    internal abstract fun bindPresenter(
        spadeDialogView: SpadeDialogView): SpadeDialogInteractor.SpadeDialogPresenter

    @dagger.Module
    companion object {
      /**
       * Creates the router for the RIB
       *
       * @return a [SpadeDialogRouter] for routing between RIBs or Controllers
       */
      @Provides
      @JvmStatic
      fun provideRouter(
          component: Component,
          view: SpadeDialogView,
          interactor: SpadeDialogInteractor): SpadeDialogRouter {
        return SpadeDialogRouter(view, interactor, component)
      }
    }
  }

  /**
   * Lets build() obtain the router from the component, which extends this interface.
   */
  interface BuilderComponent {
    fun getRouter(): SpadeDialogRouter
  }
}
