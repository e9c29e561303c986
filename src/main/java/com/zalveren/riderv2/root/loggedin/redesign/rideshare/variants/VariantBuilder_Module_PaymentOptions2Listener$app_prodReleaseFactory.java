/*
 * Supplies the PaymentOptions2 listener: get takes the interactor from the held provider, casts it
 * to VariantInteractor and asks the module for the listener. The component wraps this factory in
 * DoubleCheck, so its listener is created once per component.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants;

import com.zalveren.riderv2.root.loggedin.home.payment_options_2.PaymentOptions2Interactor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VariantBuilder_Module_PaymentOptions2Listener$app_prodReleaseFactory implements Factory<PaymentOptions2Interactor.Listener> {
  private final Provider interactorProvider;

  public VariantBuilder_Module_PaymentOptions2Listener$app_prodReleaseFactory(
      Provider interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PaymentOptions2Interactor.Listener get() {
    return providePaymentOptions2Listener((VariantInteractor) interactorProvider.get());
  }

  public static VariantBuilder_Module_PaymentOptions2Listener$app_prodReleaseFactory create(
      Provider interactorProvider) {
    return new VariantBuilder_Module_PaymentOptions2Listener$app_prodReleaseFactory(interactorProvider);
  }

  /**
   * A null listener from the module throws here with the given message instead of being returned.
   */
  public static PaymentOptions2Interactor.Listener providePaymentOptions2Listener(
      VariantInteractor interactor) {
    return Preconditions.checkNotNull(VariantBuilder.Module.providePaymentOptions2Listener(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
