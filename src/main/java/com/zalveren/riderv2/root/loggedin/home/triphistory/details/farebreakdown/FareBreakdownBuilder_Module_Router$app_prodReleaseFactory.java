/*
 * Builds a FareBreakdownRouter on demand from three providers: get() pulls the component, view and
 * interactor and passes them to the module's provideRouter through a static method that rejects a
 * null result. The static create method lets the component wire the factory in initialize, and the
 * static proxy method lets callers reach the module method directly with the same null check.
 */
package com.zalveren.riderv2.root.loggedin.home.triphistory.details.farebreakdown;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FareBreakdownBuilder_Module_Router$app_prodReleaseFactory implements Factory<FareBreakdownRouter> {
  private final Provider<FareBreakdownBuilder.Component> componentProvider;

  private final Provider<FareBreakdownView> viewProvider;

  private final Provider<FareBreakdownInteractor> interactorProvider;

  public FareBreakdownBuilder_Module_Router$app_prodReleaseFactory(
      Provider<FareBreakdownBuilder.Component> componentProvider,
      Provider<FareBreakdownView> viewProvider,
      Provider<FareBreakdownInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Resolves all three providers anew on each call and caches nothing; the component wraps this
   * factory in DoubleCheck so the module method runs only once.
   */
  @Override
  public FareBreakdownRouter get() {
    return proxyProvideRouter$app_prodRelease(
        componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static FareBreakdownBuilder_Module_Router$app_prodReleaseFactory create(
      Provider<FareBreakdownBuilder.Component> componentProvider,
      Provider<FareBreakdownView> viewProvider,
      Provider<FareBreakdownInteractor> interactorProvider) {
    return new FareBreakdownBuilder_Module_Router$app_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static FareBreakdownRouter proxyProvideRouter$app_prodRelease(
      FareBreakdownBuilder.Component component, FareBreakdownView view, FareBreakdownInteractor interactor) {
    // Turns a null from provideRouter into a NullPointerException with this message instead of
    // letting null reach the caller.
    return Preconditions.checkNotNull(
        FareBreakdownBuilder.Module.provideRouter(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
