/*
 * Builds the HomeRouter from three providers, the owning component, the view and the interactor,
 * through HomeBuilder.Module. The home component passes itself in as the component provider and
 * caches this factory's result with DoubleCheck, so one router exists per component.
 */
package com.zalveren.riderv2.root.loggedin.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeBuilder_Module_Router$app_prodReleaseFactory implements Factory<HomeRouter> {
  private final Provider componentProvider;

  private final Provider viewProvider;

  private final Provider interactorProvider;

  public HomeBuilder_Module_Router$app_prodReleaseFactory(
      Provider componentProvider, Provider viewProvider, Provider interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public HomeRouter get() {
    // All three providers are read only here, so each must already hold its value when the router
    // is first requested.
    return provideRouter(
        (HomeBuilder.Component) componentProvider.get(),
        (HomeView) viewProvider.get(),
        (HomeInteractor) interactorProvider.get());
  }

  public static HomeBuilder_Module_Router$app_prodReleaseFactory create(
      Provider componentProvider, Provider viewProvider, Provider interactorProvider) {
    return new HomeBuilder_Module_Router$app_prodReleaseFactory(
        componentProvider, viewProvider, interactorProvider);
  }

  public static HomeRouter provideRouter(
      HomeBuilder.Component component, HomeView view, HomeInteractor interactor) {
    // Throws NullPointerException with this message if provideHomeRouter returns null, so
    // getRouter never yields null.
    return (HomeRouter) Preconditions.checkNotNull(
        HomeBuilder.Module.provideHomeRouter(component, view, interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
