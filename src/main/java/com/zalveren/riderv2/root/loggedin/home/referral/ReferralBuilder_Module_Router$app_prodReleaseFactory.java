/*
 * Dagger factory that supplies the referral router. get() reads the component, view and interactor
 * from its three providers and passes them to provideRouter, which delegates to
 * ReferralBuilder.Module and rejects a null result. The referral component builds it through
 * create() and wraps it in DoubleCheck for reuse.
 */
package com.zalveren.riderv2.root.loggedin.home.referral;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReferralBuilder_Module_Router$app_prodReleaseFactory implements Factory<ReferralRouter> {
  private final Provider<ReferralBuilder.Component> componentProvider;

  private final Provider<ReferralView> viewProvider;

  private final Provider<ReferralInteractor> interactorProvider;

  public ReferralBuilder_Module_Router$app_prodReleaseFactory(
      Provider<ReferralBuilder.Component> componentProvider,
      Provider<ReferralView> viewProvider, Provider<ReferralInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ReferralRouter get() {
    // The providers are read on each call, so every get() builds a new router; reuse comes only
    // from the caller's DoubleCheck wrapper.
    return provideRouter(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static ReferralBuilder_Module_Router$app_prodReleaseFactory create(
      Provider<ReferralBuilder.Component> componentProvider,
      Provider<ReferralView> viewProvider, Provider<ReferralInteractor> interactorProvider) {
    return new ReferralBuilder_Module_Router$app_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static ReferralRouter provideRouter(ReferralBuilder.Component component, ReferralView view,
      ReferralInteractor interactor) {
    // A null from the module method becomes a NullPointerException carrying this message instead
    // of a null router.
    return Preconditions.checkNotNull(ReferralBuilder.Module.provideRouter(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
