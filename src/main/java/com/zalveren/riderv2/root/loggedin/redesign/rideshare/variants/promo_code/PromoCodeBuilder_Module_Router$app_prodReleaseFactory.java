/*
 * Produces a promo code router by reading the component, view and interactor providers and handing
 * their values to the module's provideRouter. The component wraps this factory in a caching
 * provider. The static method also serves callers that already hold the three values.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.promo_code;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PromoCodeBuilder_Module_Router$app_prodReleaseFactory implements Factory<PromoCodeRouter> {
  private final Provider<PromoCodeBuilder.Component> componentProvider;

  private final Provider<PromoCodeView> viewProvider;

  private final Provider<PromoCodeInteractor> interactorProvider;

  public PromoCodeBuilder_Module_Router$app_prodReleaseFactory(
      Provider<PromoCodeBuilder.Component> componentProvider, Provider<PromoCodeView> viewProvider,
      Provider<PromoCodeInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PromoCodeRouter get() {
    // Every call reads all three providers and asks the module again; caching is left to the
    // wrapper around this factory.
    return provideRouter(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static PromoCodeBuilder_Module_Router$app_prodReleaseFactory create(
      Provider<PromoCodeBuilder.Component> componentProvider, Provider<PromoCodeView> viewProvider,
      Provider<PromoCodeInteractor> interactorProvider) {
    return new PromoCodeBuilder_Module_Router$app_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static PromoCodeRouter provideRouter(PromoCodeBuilder.Component component,
      PromoCodeView view, PromoCodeInteractor interactor) {
    // A null result from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(PromoCodeBuilder.Module.provideRouter(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
