/*
 * Creates the DetailsRouter by passing the component, view and interactor read from three
 * providers to DetailsBuilder.Module.provideRouter. Each get() calls the module again, so the
 * component wraps this factory in DoubleCheck to keep one router.
 */
package com.zalveren.riderv2.root.loggedin.home.triphistory.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetailsBuilder_Module_Router$app_prodReleaseFactory implements Factory<DetailsRouter> {
  // Raw providers; get() casts each value to the type the module method expects.
  private final Provider componentProvider;

  private final Provider viewProvider;

  private final Provider interactorProvider;

  public DetailsBuilder_Module_Router$app_prodReleaseFactory(Provider componentProvider,
      Provider viewProvider, Provider interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DetailsRouter get() {
    // A provider of the wrong type makes its cast throw ClassCastException before the module is
    // called.
    return provideRouter((DetailsBuilder.Component) componentProvider.get(), (DetailsView) viewProvider.get(), (DetailsInteractor) interactorProvider.get());
  }

  public static DetailsBuilder_Module_Router$app_prodReleaseFactory create(
      Provider componentProvider, Provider viewProvider, Provider interactorProvider) {
    return new DetailsBuilder_Module_Router$app_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static DetailsRouter provideRouter(DetailsBuilder.Component component, DetailsView view,
      DetailsInteractor interactor) {
    // A null from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(DetailsBuilder.Module.provideRouter(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
