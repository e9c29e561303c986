/*
 * Supplies the VariantRouter: it holds providers for the component, the view and the interactor,
 * and get resolves all three before handing them to the module's router method. The component
 * wraps this factory in DoubleCheck, so a router is built once per component.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VariantBuilder_Module_Router$app_prodReleaseFactory implements Factory<VariantRouter> {
  private final Provider componentProvider;

  private final Provider viewProvider;

  private final Provider interactorProvider;

  public VariantBuilder_Module_Router$app_prodReleaseFactory(Provider componentProvider,
      Provider viewProvider, Provider interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public VariantRouter get() {
    // Each get pulls the component, view and interactor in that order and casts them; a provider
    // holding the wrong type fails here with ClassCastException.
    return provideRouter((VariantBuilder.Component) componentProvider.get(), (VariantView) viewProvider.get(), (VariantInteractor) interactorProvider.get());
  }

  public static VariantBuilder_Module_Router$app_prodReleaseFactory create(
      Provider componentProvider, Provider viewProvider, Provider interactorProvider) {
    return new VariantBuilder_Module_Router$app_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  /**
   * A null router from the module throws with the given message.
   */
  public static VariantRouter provideRouter(VariantBuilder.Component component, VariantView view,
      VariantInteractor interactor) {
    return Preconditions.checkNotNull(VariantBuilder.Module.provideRouter(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
