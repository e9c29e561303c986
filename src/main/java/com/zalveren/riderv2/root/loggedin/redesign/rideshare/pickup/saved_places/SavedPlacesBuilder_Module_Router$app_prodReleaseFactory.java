/*
 * Supplies SavedPlacesRouter instances by reading the component, view and interactor from their
 * providers and passing them to SavedPlacesBuilder.Module.provideRouter. Each get() asks the
 * module for a new router. Caching, where wanted, comes from wrapping this factory, as the
 * component does with DoubleCheck.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.saved_places;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SavedPlacesBuilder_Module_Router$app_prodReleaseFactory implements Factory<SavedPlacesRouter>  {
  private final Provider<SavedPlacesBuilder.Component> componentProvider;

  private final Provider<SavedPlacesView> viewProvider;

  private final Provider<SavedPlacesInteractor> interactorProvider;

  public SavedPlacesBuilder_Module_Router$app_prodReleaseFactory(
      Provider<SavedPlacesBuilder.Component> componentProvider, Provider<SavedPlacesView> viewProvider,
      Provider<SavedPlacesInteractor> interactorProvider) {
    
    this.componentProvider = componentProvider;
    
    this.viewProvider = viewProvider;
    
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SavedPlacesRouter get() {
    // The providers are read in component, view, interactor order at each call, not when the
    // factory is constructed.
    return provideRouter(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static SavedPlacesBuilder_Module_Router$app_prodReleaseFactory create(
      Provider<SavedPlacesBuilder.Component> componentProvider, Provider<SavedPlacesView> viewProvider,
      Provider<SavedPlacesInteractor> interactorProvider) {
    
    return new SavedPlacesBuilder_Module_Router$app_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Static entry that skips the providers. A null result from the module throws
   * NullPointerException with the message below.
   */
  public static SavedPlacesRouter provideRouter(SavedPlacesBuilder.Component component, SavedPlacesView view, final SavedPlacesInteractor interactor) {
    return Preconditions.checkNotNull(SavedPlacesBuilder.Module.provideRouter(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
