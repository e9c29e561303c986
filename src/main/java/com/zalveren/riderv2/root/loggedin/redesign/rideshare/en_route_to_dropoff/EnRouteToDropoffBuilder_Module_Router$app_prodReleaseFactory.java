/*
 * Builds the dropoff router by passing a component, view and interactor, each taken from a
 * provider, to the builder module's provideRouter. get() asks each provider afresh on every call
 * and caches nothing itself; the component wraps this factory in DoubleCheck to keep a single
 * router.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.en_route_to_dropoff;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnRouteToDropoffBuilder_Module_Router$app_prodReleaseFactory implements Factory<EnRouteToDropoffRouter> {
  private final Provider<EnRouteToDropoffBuilder.Component> componentProvider;

  private final Provider<EnRouteToDropoffView> viewProvider;

  private final Provider<EnRouteToDropoffInteractor> interactorProvider;

  public EnRouteToDropoffBuilder_Module_Router$app_prodReleaseFactory(
      Provider<EnRouteToDropoffBuilder.Component> componentProvider,
      Provider<EnRouteToDropoffView> viewProvider,
      Provider<EnRouteToDropoffInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EnRouteToDropoffRouter get() {
    // Arguments are fetched in the order component, view, interactor on each get().
    return proxyRouter(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static EnRouteToDropoffBuilder_Module_Router$app_prodReleaseFactory create(
      Provider<EnRouteToDropoffBuilder.Component> componentProvider,
      Provider<EnRouteToDropoffView> viewProvider,
      Provider<EnRouteToDropoffInteractor> interactorProvider) {
    return new EnRouteToDropoffBuilder_Module_Router$app_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Proxies {@link EnRouteToDropoffBuilder.Module#router(EnRouteToDropoffBuilder.Component,EnRouteToDropoffView,EnRouteToDropoffInteractor)}.
   */
  public static EnRouteToDropoffRouter proxyRouter(EnRouteToDropoffBuilder.Component component, EnRouteToDropoffView view, EnRouteToDropoffInteractor interactor) {
    // A null router from the module method is turned into a NullPointerException here rather than
    // passed on.
    return Preconditions.checkNotNull(
        EnRouteToDropoffBuilder.Module.provideRouter(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
