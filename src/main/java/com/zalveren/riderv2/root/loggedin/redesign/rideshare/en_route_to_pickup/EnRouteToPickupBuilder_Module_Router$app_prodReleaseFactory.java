/*
 * Creates the pickup router from three providers by calling the builder module's provideRouter.
 * get() pulls a component, view and interactor from those providers on each call and keeps nothing
 * between calls, so the component wraps it in DoubleCheck to get one shared router.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.en_route_to_pickup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnRouteToPickupBuilder_Module_Router$app_prodReleaseFactory implements Factory<EnRouteToPickupRouter> {
  private final Provider<EnRouteToPickupBuilder.Component> componentProvider;

  private final Provider<EnRouteToPickupView> viewProvider;

  private final Provider<EnRouteToPickupInteractor> interactorProvider;

  public EnRouteToPickupBuilder_Module_Router$app_prodReleaseFactory(
      Provider<EnRouteToPickupBuilder.Component> componentProvider,
      Provider<EnRouteToPickupView> viewProvider,
      Provider<EnRouteToPickupInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EnRouteToPickupRouter get() {
    // Each call reads the three providers again, in the order component, view, interactor.
    return proxyRouter(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static EnRouteToPickupBuilder_Module_Router$app_prodReleaseFactory create(
      Provider<EnRouteToPickupBuilder.Component> componentProvider,
      Provider<EnRouteToPickupView> viewProvider,
      Provider<EnRouteToPickupInteractor> interactorProvider) {
    return new EnRouteToPickupBuilder_Module_Router$app_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Proxies {@link EnRouteToPickupBuilder.Module#router(EnRouteToPickupBuilder.Component,EnRouteToPickupView,EnRouteToPickupInteractor)}.
   */
  public static EnRouteToPickupRouter proxyRouter(EnRouteToPickupBuilder.Component component, EnRouteToPickupView view, EnRouteToPickupInteractor interactor) {
    // Rejects a null router from the module method with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        EnRouteToPickupBuilder.Module.provideRouter(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
