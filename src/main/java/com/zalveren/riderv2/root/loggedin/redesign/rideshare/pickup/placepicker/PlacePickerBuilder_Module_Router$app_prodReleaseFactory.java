/*
 * Supplies a PlacePickerRouter by resolving the component, view and interactor providers on every
 * get and passing them to the module's providePlacePickerRouter. The static provideRouter can also
 * be called directly with ready objects. Nothing is cached here, so each get calls the module
 * again; DaggerPlacePickerBuilder_Component wraps this factory in DoubleCheck to keep one router.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.placepicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlacePickerBuilder_Module_Router$app_prodReleaseFactory implements Factory<PlacePickerRouter> {
  private final Provider<PlacePickerBuilder.Component> componentProvider;

  private final Provider<PlacePickerView> viewProvider;

  private final Provider<PlacePickerInteractor> interactorProvider;

  public PlacePickerBuilder_Module_Router$app_prodReleaseFactory(
      Provider<PlacePickerBuilder.Component> componentProvider,
      Provider<PlacePickerView> viewProvider, Provider<PlacePickerInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PlacePickerRouter get() {
    // All three providers are read at call time, not at construction, so the component provider
    // may refer to a component still being initialized when this factory is created.
    return provideRouter(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static PlacePickerBuilder_Module_Router$app_prodReleaseFactory create(
      Provider<PlacePickerBuilder.Component> componentProvider,
      Provider<PlacePickerView> viewProvider, Provider<PlacePickerInteractor> interactorProvider) {
    return new PlacePickerBuilder_Module_Router$app_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static PlacePickerRouter provideRouter(PlacePickerBuilder.Component component,
      PlacePickerView view, PlacePickerInteractor interactor) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(PlacePickerBuilder.Module.providePlacePickerRouter(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
