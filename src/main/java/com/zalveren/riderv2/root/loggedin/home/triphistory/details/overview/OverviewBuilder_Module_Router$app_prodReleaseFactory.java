/*
 * Produces an OverviewRouter by resolving the component, view and interactor providers and
 * forwarding them to the module's provideRouter. The static create method builds the factory for
 * the component's initialize, and the static proxy method lets callers invoke the module directly
 * while still rejecting a null router.
 */
package com.zalveren.riderv2.root.loggedin.home.triphistory.details.overview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OverviewBuilder_Module_Router$app_prodReleaseFactory implements Factory<OverviewRouter> {
  private final Provider<OverviewBuilder.Component> componentProvider;

  private final Provider<OverviewView> viewProvider;

  private final Provider<OverviewInteractor> interactorProvider;

  public OverviewBuilder_Module_Router$app_prodReleaseFactory(
      Provider<OverviewBuilder.Component> componentProvider,
      Provider<OverviewView> viewProvider,
      Provider<OverviewInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Resolves all three providers anew on each call and caches nothing; single-instance behavior
   * comes from the DoubleCheck wrapper in the component.
   */
  @Override
  public OverviewRouter get() {
    return proxyProvideRouter$app_prodRelease(
        componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static OverviewBuilder_Module_Router$app_prodReleaseFactory create(
      Provider<OverviewBuilder.Component> componentProvider,
      Provider<OverviewView> viewProvider,
      Provider<OverviewInteractor> interactorProvider) {
    return new OverviewBuilder_Module_Router$app_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static OverviewRouter proxyProvideRouter$app_prodRelease(
      OverviewBuilder.Component component, OverviewView view, OverviewInteractor interactor) {
    // A null router from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        OverviewBuilder.Module.provideRouter(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
