/*
 * Produces the match-confirm router by reading the component, view and interactor from their
 * providers and handing them to the module's provideRouter. create wires a factory to given
 * providers, and proxyProvideRouter takes already-resolved objects and is what get delegates to.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.match_confirm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MatchConfirmBuilder_Module_Router$app_prodReleaseFactory implements Factory<MatchConfirmRouter> {
  private final Provider<MatchConfirmBuilder.Component> componentProvider;

  private final Provider<MatchConfirmView> viewProvider;

  private final Provider<MatchConfirmInteractor> interactorProvider;

  public MatchConfirmBuilder_Module_Router$app_prodReleaseFactory(
      Provider<MatchConfirmBuilder.Component> componentProvider,
      Provider<MatchConfirmView> viewProvider, Provider<MatchConfirmInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MatchConfirmRouter get() {
    // Every call reads all three providers and calls provideRouter again; keeping one router is
    // left to the DoubleCheck wrapper in the component.
    return proxyProvideRouter(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static MatchConfirmBuilder_Module_Router$app_prodReleaseFactory create(
      Provider<MatchConfirmBuilder.Component> componentProvider,
      Provider<MatchConfirmView> viewProvider, Provider<MatchConfirmInteractor> interactorProvider) {
    return new MatchConfirmBuilder_Module_Router$app_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static MatchConfirmRouter proxyProvideRouter(
      MatchConfirmBuilder.Component component, MatchConfirmView view,
      MatchConfirmInteractor interactor) {
    // A null router from provideRouter becomes a NullPointerException with this message rather
    // than a null return.
    return Preconditions.checkNotNull(MatchConfirmBuilder.Module.provideRouter(component, view, interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
