/*
 * Supplies the payment options listener by passing the interactor from the stored provider to
 * HomeBuilder.Module's providePaymentOptionsListener. The home component caches the result with
 * DoubleCheck and serves it from paymentOptions2Listener.
 */
package com.zalveren.riderv2.root.loggedin.home;

import com.zalveren.riderv2.root.loggedin.home.payment_options_2.PaymentOptions2Interactor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeBuilder_Module_OWalletDetailsListener$app_prodReleaseFactory
    implements Factory<PaymentOptions2Interactor.Listener> {
  private final Provider interactorProvider;

  public HomeBuilder_Module_OWalletDetailsListener$app_prodReleaseFactory(
      Provider interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PaymentOptions2Interactor.Listener get() {
    // The interactor is read at call time from the provider given to create.
    return provideOWalletDetailsListener((HomeInteractor) interactorProvider.get());
  }

  public static HomeBuilder_Module_OWalletDetailsListener$app_prodReleaseFactory create(
      Provider interactorProvider) {
    return new HomeBuilder_Module_OWalletDetailsListener$app_prodReleaseFactory(interactorProvider);
  }

  public static PaymentOptions2Interactor.Listener provideOWalletDetailsListener(HomeInteractor interactor) {
    // Throws NullPointerException with this message if the Module method returns null.
    return (PaymentOptions2Interactor.Listener) Preconditions.checkNotNull(
        HomeBuilder.Module.providePaymentOptionsListener(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
