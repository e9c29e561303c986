/*
 * Produces a payment option router by reading the component, view and interactor providers and
 * passing their values to the module's provideRouter. The component wraps an instance of this
 * factory in a caching provider. The static provideRouter can also be called directly with values
 * already in hand.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.payment_option;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentOptionBuilder_Module_Router$app_prodReleaseFactory implements Factory<PaymentOptionRouter> {
  private final Provider<PaymentOptionBuilder.Component> componentProvider;

  private final Provider<PaymentOptionView> viewProvider;

  private final Provider<PaymentOptionInteractor> interactorProvider;

  public PaymentOptionBuilder_Module_Router$app_prodReleaseFactory(
      Provider<PaymentOptionBuilder.Component> componentProvider,
      Provider<PaymentOptionView> viewProvider, Provider<PaymentOptionInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PaymentOptionRouter get() {
    // All three providers are read on every call, so without an outer cache each call goes to the
    // module again.
    return provideRouter(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static PaymentOptionBuilder_Module_Router$app_prodReleaseFactory create(
      Provider<PaymentOptionBuilder.Component> componentProvider,
      Provider<PaymentOptionView> viewProvider, Provider<PaymentOptionInteractor> interactorProvider) {
    return new PaymentOptionBuilder_Module_Router$app_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static PaymentOptionRouter provideRouter(PaymentOptionBuilder.Component component,
      PaymentOptionView view, PaymentOptionInteractor interactor) {
    // A null router from the module becomes a NullPointerException with this message instead of
    // reaching callers.
    return Preconditions.checkNotNull(PaymentOptionBuilder.Module.provideRouter(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
