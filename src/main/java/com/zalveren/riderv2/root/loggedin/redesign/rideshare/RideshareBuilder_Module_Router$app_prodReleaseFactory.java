/*
 * Supplies the rideshare router. It stores providers for the component, the view and the
 * interactor, resolves all three on each get() and passes them to the module's provideRouter. The
 * component wraps this factory in DoubleCheck, so in that graph the router is built once.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RideshareBuilder_Module_Router$app_prodReleaseFactory implements Factory<RideshareRouter> {
  private final Provider<RideshareBuilder.Component> componentProvider;

  private final Provider<RideshareView> viewProvider;

  private final Provider<RideshareInteractor> interactorProvider;

  public RideshareBuilder_Module_Router$app_prodReleaseFactory(
      Provider<RideshareBuilder.Component> componentProvider,
      Provider<RideshareView> viewProvider, Provider<RideshareInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RideshareRouter get() {
    // The providers are resolved in the order component, view, interactor. Because the component
    // provider wraps the component itself, the router receives the very component that owns it.
    return provideRouter(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static RideshareBuilder_Module_Router$app_prodReleaseFactory create(
      Provider<RideshareBuilder.Component> componentProvider,
      Provider<RideshareView> viewProvider, Provider<RideshareInteractor> interactorProvider) {
    return new RideshareBuilder_Module_Router$app_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static RideshareRouter provideRouter(RideshareBuilder.Component component,
      RideshareView view, RideshareInteractor interactor) {
    // A null router from the module throws NullPointerException with this message rather than
    // being returned.
    return Preconditions.checkNotNull(RideshareBuilder.Module.provideRouter(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
