/*
 * Supplies the add-card listener for the payment-options component. It takes the interactor from
 * its provider, passes it to the module's provideAddCardListener and rejects a null result. The
 * get method reads the interactor on each call, while the static provideAddCardListener lets a
 * caller skip the provider.
 */
package com.zalveren.riderv2.root.loggedin.home.payment_options_2;

import com.zalveren.riderv2.root.loggedin.home.cards.addcard.AddCardInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentOptions2Builder_Module_AddCardListener$app_prodReleaseFactory implements Factory<AddCardInteractor.Listener> {
  private final Provider<PaymentOptions2Interactor> interactorProvider;

  public PaymentOptions2Builder_Module_AddCardListener$app_prodReleaseFactory(
      Provider<PaymentOptions2Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AddCardInteractor.Listener get() {
    return provideAddCardListener(interactorProvider.get());
  }

  public static PaymentOptions2Builder_Module_AddCardListener$app_prodReleaseFactory create(
      Provider<PaymentOptions2Interactor> interactorProvider) {
    return new PaymentOptions2Builder_Module_AddCardListener$app_prodReleaseFactory(interactorProvider);
  }

  public static AddCardInteractor.Listener provideAddCardListener(
      PaymentOptions2Interactor interactor) {
    // Throws NullPointerException with this message if the module method returns null, because the
    // binding is not nullable.
    return Preconditions.checkNotNull(PaymentOptions2Builder.Module.provideAddCardListener(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
