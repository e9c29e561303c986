/*
 * Creates the payment-options router by pulling the component, view and interactor from their
 * providers and passing them to the module's provideRouter. Each get fetches all three values and
 * builds a new router. Caching is left to the caller; the component wraps this factory in
 * DoubleCheck so it keeps a single router.
 */
package com.zalveren.riderv2.root.loggedin.home.payment_options_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentOptions2Builder_Module_Router$app_prodReleaseFactory implements Factory<PaymentOptions2Router> {
  private final Provider<PaymentOptions2Builder.Component> componentProvider;

  private final Provider<PaymentOptions2View> viewProvider;

  private final Provider<PaymentOptions2Interactor> interactorProvider;

  public PaymentOptions2Builder_Module_Router$app_prodReleaseFactory(
      Provider<PaymentOptions2Builder.Component> componentProvider,
      Provider<PaymentOptions2View> viewProvider,
      Provider<PaymentOptions2Interactor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PaymentOptions2Router get() {
    // Arguments are fetched in component, view, interactor order, which matches the parameter list
    // of provideRouter.
    return provideRouter(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static PaymentOptions2Builder_Module_Router$app_prodReleaseFactory create(
      Provider<PaymentOptions2Builder.Component> componentProvider,
      Provider<PaymentOptions2View> viewProvider,
      Provider<PaymentOptions2Interactor> interactorProvider) {
    return new PaymentOptions2Builder_Module_Router$app_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static PaymentOptions2Router provideRouter(PaymentOptions2Builder.Component component,
      PaymentOptions2View view, PaymentOptions2Interactor interactor) {
    // If the module returns a null router, this throws NullPointerException with the message
    // instead of letting getRouter return null.
    return Preconditions.checkNotNull(PaymentOptions2Builder.Module.provideRouter(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
