/*
 * Produces the matching router by resolving the component, view and interactor providers and
 * passing them to the module's provideRouter, with create and proxyProvideRouter as the static
 * entry points.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.matching;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MatchingBuilder_Module_Router$app_prodReleaseFactory implements Factory<MatchingRouter> {
  private final Provider<MatchingBuilder.Component> componentProvider;

  private final Provider<MatchingView> viewProvider;

  private final Provider<MatchingInteractor> interactorProvider;

  public MatchingBuilder_Module_Router$app_prodReleaseFactory(
      Provider<MatchingBuilder.Component> componentProvider, Provider<MatchingView> viewProvider,
      Provider<MatchingInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MatchingRouter get() {
    // No caching here: each get resolves the three providers and calls provideRouter again, unless
    // the caller wraps this factory, as the component does with DoubleCheck.
    return proxyProvideRouter(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static MatchingBuilder_Module_Router$app_prodReleaseFactory create(
      Provider<MatchingBuilder.Component> componentProvider, Provider<MatchingView> viewProvider,
      Provider<MatchingInteractor> interactorProvider) {
    return new MatchingBuilder_Module_Router$app_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static MatchingRouter proxyProvideRouter(MatchingBuilder.Component component,
      MatchingView view, MatchingInteractor interactor) {
    // Turns a null from provideRouter into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(MatchingBuilder.Module.provideRouter(component, view, interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
