/*
 * Assembles the payment-option screen. buildRouter inflates the view, creates an interactor, and
 * builds a Dagger component from the parent's dependencies plus the view, its Context, the
 * interactor and an allowGCash flag. Module binds the view as the presenter and provides the
 * router, and AccountModule is also included in the graph. The parent's PublishRelay is the
 * channel on which the interactor reports results back.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.payment_option

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jakewharton.rxrelay2.PublishRelay
import com.zalveren.riderv2.R
import com.zalveren.riderv2.di.AccountModule
import com.zalveren.riderv2.entity.action.Action
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import javax.inject.Named

class PaymentOptionBuilder(dependency: ParentComponent) :
  ViewBuilder<PaymentOptionView, PaymentOptionRouter, PaymentOptionBuilder.ParentComponent>(
    dependency
  ) {

  /**
   * Builds a new [PaymentOptionRouter].
   *
   * @param parentViewGroup parent view group that this router's view will be added to.
   * @return a new [PaymentOptionRouter].
   */
  fun buildRouter(parentViewGroup: ViewGroup, allowGCash: Boolean): PaymentOptionRouter {
    val view = createView(parentViewGroup) as PaymentOptionView
    val interactor = PaymentOptionInteractor()

    // view.context is read after inflation and bound as Context; allowGCash is bound under the
    // name allowGCash so the interactor's matching named field receives it.
    return DaggerPaymentOptionBuilder_Component
      .builder()
      .dependency(dependency)
      .view(view)
      .allowGCash(allowGCash)
      .context(view.context)
      .interactor(interactor)
      .build()
      .getRouter()
  }

  override fun inflateView(
    inflater: LayoutInflater,
    parentViewGroup: ViewGroup
  ): PaymentOptionView {
    // attachToRoot is false; the parent adds the view when it attaches the router.
    return inflater.inflate(R.layout.payment_option, parentViewGroup, false) as PaymentOptionView
  }

  /** Dependencies needed to build [PaymentOption].  */
  interface ParentComponent {
    /**
     * Shared relay on which the interactor publishes Response and Back actions addressed to
     * VariantInteractor.
     */
    fun publishRelay(): PublishRelay<Action>
  }

  @dagger.Module
  abstract class Module {
    @Binds
    abstract fun bindPresenter(
      view: PaymentOptionView
    ): PaymentOptionInteractor.PaymentOptionPresenter

    @dagger.Module
    companion object {
      @Provides
      @JvmStatic
      fun provideRouter(
        component: Component,
        view: PaymentOptionView,
        interactor: PaymentOptionInteractor
      ): PaymentOptionRouter {
        return PaymentOptionRouter(view, interactor, component)
      }
    }
  }

  /* The component containing the dependencies */
  @dagger.Component(
    dependencies = arrayOf(ParentComponent::class),
    modules = arrayOf(Module::class, AccountModule::class)
  )
  interface Component : InteractorBaseComponent<PaymentOptionInteractor>, BuilderComponent {

    @dagger.Component.Builder
    interface Builder {

      fun dependency(dependency: PaymentOptionBuilder.ParentComponent): Component.Builder

      fun build(): Component

      @BindsInstance
      fun view(view: PaymentOptionView): Component.Builder

      @BindsInstance
      fun allowGCash(@Named("allowGCash") allowGCash: Boolean): Component.Builder

      @BindsInstance
      fun interactor(interactor: PaymentOptionInteractor): Component.Builder

      @BindsInstance
      fun context(context: Context): Component.Builder
    }
  }

  /* A set of members that are exposed by the PaymentOptionBuilder component */
  interface BuilderComponent {
    fun getRouter(): PaymentOptionRouter
  }
}
