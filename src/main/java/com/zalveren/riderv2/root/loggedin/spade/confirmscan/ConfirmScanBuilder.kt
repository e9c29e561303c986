/*
 * Assembles the confirm-scan screen. build inflates the view, creates a bare interactor, and hands
 * the view, the interactor and the schedule to a Dagger component along with the parent
 * dependency. It returns the router that component provides. The Module binds the view as the
 * interactor's presenter and makes the router, while the parent supplies the finish-scan listener.
 */
package com.zalveren.riderv2.root.loggedin.spade.confirmscan

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalveren.riderv2.R
import com.zalveren.riderv2.entity.Schedule
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import javax.inject.Named

@Suppress("TooManyFunctions")
class ConfirmScanBuilder(dependency: ParentComponent) :
  ViewBuilder<ConfirmScanView, ConfirmScanRouter, ConfirmScanBuilder.ParentComponent>(dependency) {
  fun build(parentViewGroup: ViewGroup, schedule: Schedule): ConfirmScanRouter {
    val view = createView(parentViewGroup)
    // The interactor is created here, not by Dagger, so that the same instance is bound into the
    // component and also passed into the router by provideRouter.
    val interactor = ConfirmScanInteractor()
    val component = DaggerConfirmScanBuilder_Component.builder()
      .parentComponent(dependency)
      .view(view)
      .schedule(schedule)
      .interactor(interactor)
      .build()
    return component.confirmScanRouter()
  }
  interface ParentComponent {
    fun getFinishScanListener(): ConfirmScanInteractor.FinishScanListener
  }
  @dagger.Module
  abstract class Module {
    @Binds
    abstract fun bindPresenter(view: ConfirmScanView): ConfirmScanInteractor.ConfirmScanPresenter
    @dagger.Module
    companion object {
      @Provides
      @JvmStatic
      fun provideRouter(
        component: Component,
        view: ConfirmScanView,
        interactor: ConfirmScanInteractor
      ): ConfirmScanRouter {
        return ConfirmScanRouter(view, interactor, component)
      }
    }
  }
  @dagger.Component(
    dependencies=[ConfirmScanBuilder.ParentComponent::class],
    modules=[ConfirmScanBuilder.Module::class]
  )
  interface Component : InteractorBaseComponent<ConfirmScanInteractor>, BuilderComponent {
    @dagger.Component.Builder
    interface Builder {
      @BindsInstance
      fun interactor(interactor: ConfirmScanInteractor): ConfirmScanBuilder.Component.Builder
      @BindsInstance
      fun view(view: ConfirmScanView): ConfirmScanBuilder.Component.Builder
      /**
       * This Named qualifier must match the one on the interactor's schedule field, or injection
       * of that field cannot resolve.
       */
      @BindsInstance
      fun schedule(@Named("schedule") schedule: Schedule): ConfirmScanBuilder.Component.Builder
      fun parentComponent(parentComponent: ConfirmScanBuilder.ParentComponent):
          ConfirmScanBuilder.Component.Builder
      fun build(): ConfirmScanBuilder.Component
    }
  }
  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ConfirmScanView {
    // attachToRoot is false, so inflation only returns the view. The cast assumes the layout's
    // root element is a ConfirmScanView.
    return inflater.inflate(R.layout.confirm_scan_rib, parentViewGroup, false) as ConfirmScanView
  }
  interface BuilderComponent {
    fun confirmScanRouter(): ConfirmScanRouter
  }
}
