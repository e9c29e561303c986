/*
 * Builds the payment router on demand from three providers for the component, view and interactor.
 * get() pulls one value from each provider and passes them to the static proxyProvideRouter, which
 * delegates to PaymentBuilder.Module.provideRouter. The factory caches nothing itself;
 * DaggerPaymentBuilder_Component wraps it in DoubleCheck so the router is made once.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.breakdown;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentBuilder_Module_Router$app_prodReleaseFactory implements Factory<PaymentRouter> {
  private final Provider<PaymentBuilder.Component> componentProvider;

  private final Provider<PaymentView> viewProvider;

  private final Provider<PaymentInteractor> interactorProvider;

  public PaymentBuilder_Module_Router$app_prodReleaseFactory(Provider<PaymentBuilder.Component> componentProvider,
      Provider<PaymentView> viewProvider, Provider<PaymentInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PaymentRouter get() {
    return proxyProvideRouter(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static PaymentBuilder_Module_Router$app_prodReleaseFactory create(Provider<PaymentBuilder.Component> componentProvider,
      Provider<PaymentView> viewProvider, Provider<PaymentInteractor> interactorProvider) {
    return new PaymentBuilder_Module_Router$app_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Throws NullPointerException with the given message if provideRouter returns null, so callers
   * never receive a null router.
   */
  public static PaymentRouter proxyProvideRouter(PaymentBuilder.Component component, PaymentView view,
      PaymentInteractor interactor) {
    return Preconditions.checkNotNull(PaymentBuilder.Module.provideRouter(component, view, interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
