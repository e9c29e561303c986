/*
 * Builds the driver-on-pickup router from providers for the component, view and interactor. get()
 * draws one value from each and hands them to proxyProvideRouter, which calls
 * DriverOnPickupBuilder.Module.provideRouter. Nothing is cached here; the component's DoubleCheck
 * wrapper makes the router once and reuses it.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.driver_on_pickup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DriverOnPickupBuilder_Module_Router$app_prodReleaseFactory implements Factory<DriverOnPickupRouter> {
  private final Provider<DriverOnPickupBuilder.Component> componentProvider;

  private final Provider<DriverOnPickupView> viewProvider;

  private final Provider<DriverOnPickupInteractor> interactorProvider;

  public DriverOnPickupBuilder_Module_Router$app_prodReleaseFactory(
      Provider<DriverOnPickupBuilder.Component> componentProvider,
      Provider<DriverOnPickupView> viewProvider,
      Provider<DriverOnPickupInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DriverOnPickupRouter get() {
    // The providers are read in component, view, interactor order, matching proxyProvideRouter's
    // parameters.
    return proxyProvideRouter(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static DriverOnPickupBuilder_Module_Router$app_prodReleaseFactory create(
      Provider<DriverOnPickupBuilder.Component> componentProvider,
      Provider<DriverOnPickupView> viewProvider,
      Provider<DriverOnPickupInteractor> interactorProvider) {
    return new DriverOnPickupBuilder_Module_Router$app_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  /**
   * A null from provideRouter becomes a NullPointerException carrying the given message instead of
   * a null router.
   */
  public static DriverOnPickupRouter proxyProvideRouter(DriverOnPickupBuilder.Component component,
      DriverOnPickupView view, DriverOnPickupInteractor interactor) {
    return Preconditions.checkNotNull(DriverOnPickupBuilder.Module.provideRouter(component, view, interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
