/*
 * Builds a GCQ guidelines router on demand by pulling the component, view and interactor from
 * their providers and passing them to the module's provideRouter method. Each get() makes a new
 * router, and the component wraps this factory in a memoizing provider so that only one is kept.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.gcq_guidelines;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GCQGuidelinesBuilder_Module_Router$app_prodReleaseFactory implements Factory<GCQGuidelinesRouter> {
  private final Provider<GCQGuidelinesBuilder.Component> componentProvider;

  private final Provider<GCQGuidelinesView> viewProvider;

  private final Provider<GCQGuidelinesInteractor> interactorProvider;

  public GCQGuidelinesBuilder_Module_Router$app_prodReleaseFactory(
      Provider<GCQGuidelinesBuilder.Component> componentProvider,
      Provider<GCQGuidelinesView> viewProvider,
      Provider<GCQGuidelinesInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Reads all three providers on every call, in the order component, view, interactor.
   */
  @Override
  public GCQGuidelinesRouter get() {
    return provideRouter(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static GCQGuidelinesBuilder_Module_Router$app_prodReleaseFactory create(
      Provider<GCQGuidelinesBuilder.Component> componentProvider,
      Provider<GCQGuidelinesView> viewProvider,
      Provider<GCQGuidelinesInteractor> interactorProvider) {
    return new GCQGuidelinesBuilder_Module_Router$app_prodReleaseFactory(
        componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Delegates to the module and throws a NullPointerException carrying the message shown if the
   * module returns null, so callers never receive a null router.
   */
  public static GCQGuidelinesRouter provideRouter(
      GCQGuidelinesBuilder.Component component,
      GCQGuidelinesView view,
      GCQGuidelinesInteractor interactor) {
    return Preconditions.checkNotNull(
        GCQGuidelinesBuilder.Module.provideRouter(component, view, interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
