/*
 * Dagger factory that builds a LoggedInRouter. It keeps providers for the component, the
 * interactor and the RootView. Each get pulls one value from each provider and passes them to
 * LoggedInBuilder.Module.provideRouter, rejecting a null result.
 */
package com.zalveren.riderv2.root.loggedin;

import com.zalveren.riderv2.root.RootView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggedInBuilder_Module_Router$app_prodReleaseFactory implements Factory<LoggedInRouter> {
  private final Provider<LoggedInBuilder.Component> componentProvider;

  private final Provider<LoggedInInteractor> interactorProvider;

  private final Provider<RootView> viewProvider;

  public LoggedInBuilder_Module_Router$app_prodReleaseFactory(
      Provider<LoggedInBuilder.Component> componentProvider,
      Provider<LoggedInInteractor> interactorProvider,
      Provider<RootView> viewProvider) {
    this.componentProvider = componentProvider;
    this.interactorProvider = interactorProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * Returns a new factory on each call. Caching is left to the caller, such as the DoubleCheck
   * wrapper in the logged-in component.
   */
  public static LoggedInBuilder_Module_Router$app_prodReleaseFactory create(
      Provider<LoggedInBuilder.Component> componentProvider,
      Provider<LoggedInInteractor> interactorProvider,
      Provider<RootView> viewProvider) {
    return new LoggedInBuilder_Module_Router$app_prodReleaseFactory(
        componentProvider, interactorProvider, viewProvider);
  }

  /**
   * Static entry point usable without a factory instance; a null from the module method becomes a
   * NullPointerException with this message.
   */
  public static LoggedInRouter provideRouter(
      LoggedInBuilder.Component component, LoggedInInteractor interactor, RootView view) {
    return Preconditions.checkNotNull(
        LoggedInBuilder.Module.provideRouter(component, interactor, view),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LoggedInRouter get() {
    // Argument order must match provideRouter: component, then interactor, then view.
    return provideRouter(componentProvider.get(), interactorProvider.get(), viewProvider.get());
  }
}
