/*
 * Builds the schedules RIB. buildRouter inflates the schedules layout as a SchedulesView without
 * attaching it, creates a SchedulesInteractor, and hands both, the view's context and the parent
 * component to a Dagger component that yields the router. The module binds the view as the
 * presenter and gives the router builders for the dropoff dialog and confirm-scan children,
 * passing this component as their parent. It also provides the listeners those children need, each
 * an inner-class instance of the interactor, so child events flow back into SchedulesInteractor.
 */
package com.zalveren.riderv2.root.loggedin.spade

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalveren.riderv2.R
import com.zalveren.riderv2.di.SpadeModule
import com.zalveren.riderv2.root.loggedin.spade.confirmscan.ConfirmScanBuilder
import com.zalveren.riderv2.root.loggedin.spade.confirmscan.ConfirmScanInteractor
import com.zalveren.riderv2.root.loggedin.spade.spadedialog.SpadeDialogBuilder
import com.zalveren.riderv2.root.loggedin.spade.spadedialog.SpadeDialogInteractor
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

class SchedulesBuilder(dependency: ParentComponent) :
  ViewBuilder<SchedulesView, SchedulesRouter, SchedulesBuilder.ParentComponent>(dependency) {

  fun buildRouter(parentViewGroup: ViewGroup): SchedulesRouter {
    val view = createView(parentViewGroup)
    // The interactor is created here and bound into the component, so the router and both child
    // listeners share this one instance.
    val interactor = SchedulesInteractor()
    val component = DaggerSchedulesBuilder_Component.builder()
      .setParentComponent(dependency)
      .setView(view)
      .setContext(view.context)
      .setInteractor(interactor)
      .build()
    return component.getRouter()
  }

  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): SchedulesView {
    // Passing false leaves attaching the view to the caller; the cast fails if the layout's root
    // is not a SchedulesView.
    return inflater.inflate(R.layout.schedules, parentViewGroup, false) as SchedulesView
  }

  interface BuilderComponent {
    // Downstream components should expose the router for this RIB.
    fun getRouter(): SchedulesRouter
  }

  // Objects in the parent scope used by Component.
  // At least the parent listener interface.
  interface ParentComponent {
    // Downstream components can access this listener (their parent) when needed.
    fun getCloseScheduleListener(): SchedulesInteractor.CloseScheduleListener
  }

  // Dagger component of this RIB; it also serves as the parent component of its child RIBs.
  @dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class, SpadeModule::class])
  interface Component : InteractorBaseComponent<SchedulesInteractor>, BuilderComponent, SpadeDialogBuilder.ParentComponent, ConfirmScanBuilder.ParentComponent {

    @dagger.Component.Builder
    interface Builder {

      @BindsInstance
      fun setView(view: SchedulesView): Builder

      fun setParentComponent(component: ParentComponent): Builder

      @BindsInstance
      fun setContext(context: Context): Builder

      @BindsInstance
      fun setInteractor(interactor: SchedulesInteractor): Builder

      fun build(): Component
    }
  }

  @dagger.Module
  abstract class Module {

    /**
     * Any request for SchedulesPresenter inside this component is satisfied by the bound view.
     */
    @Binds
    abstract fun bindPresenter(view: SchedulesView): SchedulesInteractor.SchedulesPresenter

    @dagger.Module
    companion object {
      @Provides
      @JvmStatic
      fun provideRouter(
        component: Component,
        view: SchedulesView,
        interactor: SchedulesInteractor
      ): SchedulesRouter {
        // Both child builders get this same component as their ParentComponent, which Component
        // extends; they draw their listeners from the two providers below.
        return SchedulesRouter(
          view = view,
          interactor = interactor,
          component = component,
          spadeDialogBuilder = SpadeDialogBuilder(component),
          confirmScanBuilder = ConfirmScanBuilder(component)
        )
      }

      @Provides
      @JvmStatic
      fun provideCloseDialogListener(interactor: SchedulesInteractor): SpadeDialogInteractor.CloseDialogListener {
        // Each call creates a new inner-class instance tied to this interactor; with no scope
        // annotation, separate requests get separate objects.
        return interactor.CloseDialogListener()
      }

      @Provides
      @JvmStatic
      fun provideFinishScanListener(interactor: SchedulesInteractor): ConfirmScanInteractor.FinishScanListener {
        return interactor.FinishScanListener()
      }
    }
  }
}
