/*
 * Builds the PickupRouter from three providers: the component, the view and the interactor. It
 * resolves each one and passes them to PickupBuilder.Module.provideRouter, rejecting a null router
 * with NullPointerException. In the pickup component the component provider yields the component
 * itself, and the whole factory is memoized, so one router exists per component.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PickupBuilder_Module_Router$app_prodReleaseFactory implements Factory<PickupRouter> {
  private final Provider<PickupBuilder.Component> componentProvider;

  private final Provider<PickupView> viewProvider;

  private final Provider<PickupInteractor> interactorProvider;

  public PickupBuilder_Module_Router$app_prodReleaseFactory(
      Provider<PickupBuilder.Component> componentProvider, Provider<PickupView> viewProvider,
      Provider<PickupInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PickupRouter get() {
    // All three providers are resolved on every get, in the order component, view, interactor.
    return provideRouter(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static PickupBuilder_Module_Router$app_prodReleaseFactory create(
      Provider<PickupBuilder.Component> componentProvider, Provider<PickupView> viewProvider,
      Provider<PickupInteractor> interactorProvider) {
    return new PickupBuilder_Module_Router$app_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  /** Proxies {@link PickupBuilder.Module#router(PickupBuilder.Component,PickupView,PickupInteractor)}. */
  public static PickupRouter provideRouter(PickupBuilder.Component component, PickupView view,
      PickupInteractor interactor) {
    return Preconditions.checkNotNull(PickupBuilder.Module.provideRouter(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
