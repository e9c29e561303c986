/*
 * Supplies the promo code listener: get takes the interactor from the held provider, casts it to
 * VariantInteractor and asks the module for the listener. The component wraps this factory in
 * DoubleCheck, so its listener is created once per component.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants;

import com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.promo_code.PromoCodeInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VariantBuilder_Module_PromoCodeListener$app_prodReleaseFactory implements Factory<PromoCodeInteractor.Listener> {
  private final Provider interactorProvider;

  public VariantBuilder_Module_PromoCodeListener$app_prodReleaseFactory(
      Provider interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PromoCodeInteractor.Listener get() {
    return providePromoCodeListener((VariantInteractor) interactorProvider.get());
  }

  public static VariantBuilder_Module_PromoCodeListener$app_prodReleaseFactory create(
      Provider interactorProvider) {
    return new VariantBuilder_Module_PromoCodeListener$app_prodReleaseFactory(interactorProvider);
  }

  /**
   * A null listener from the module throws here with the given message.
   */
  public static PromoCodeInteractor.Listener providePromoCodeListener(VariantInteractor interactor) {
    return Preconditions.checkNotNull(VariantBuilder.Module.providePromoCodeListener(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
