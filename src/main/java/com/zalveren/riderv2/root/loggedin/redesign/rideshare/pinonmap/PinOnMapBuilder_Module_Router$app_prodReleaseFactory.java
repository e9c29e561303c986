/*
 * Supplies PinOnMapRouter instances by reading the component, view and interactor providers and
 * passing the results to PinOnMapBuilder.Module.provideRouter. Every get() requests a new router;
 * the component wraps this factory in DoubleCheck to keep one.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.pinonmap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PinOnMapBuilder_Module_Router$app_prodReleaseFactory implements Factory<PinOnMapRouter>  {
  private final Provider<PinOnMapBuilder.Component> componentProvider;

  private final Provider<PinOnMapView> viewProvider;

  private final Provider<PinOnMapInteractor> interactorProvider;

  public PinOnMapBuilder_Module_Router$app_prodReleaseFactory(
      Provider<PinOnMapBuilder.Component> componentProvider, Provider<PinOnMapView> viewProvider,
      Provider<PinOnMapInteractor> interactorProvider) {
    
    this.componentProvider = componentProvider;
    
    this.viewProvider = viewProvider;
    
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PinOnMapRouter get() {
    // The providers are resolved on each call, not when the factory is constructed.
    return provideRouter(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static PinOnMapBuilder_Module_Router$app_prodReleaseFactory create(
      Provider<PinOnMapBuilder.Component> componentProvider, Provider<PinOnMapView> viewProvider,
      Provider<PinOnMapInteractor> interactorProvider) {
    
    return new PinOnMapBuilder_Module_Router$app_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Can be called without a factory instance. A null from the module raises NullPointerException
   * with the message below.
   */
  public static PinOnMapRouter provideRouter(PinOnMapBuilder.Component component, PinOnMapView view, final PinOnMapInteractor interactor) {
    return Preconditions.checkNotNull(PinOnMapBuilder.Module.provideRouter(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
