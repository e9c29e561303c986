/*
 * Builds the logged-out router from the component, view and interactor providers through the
 * static provideRouter, which calls LoggedOutBuilder.Module.provideRouter and rejects a null
 * result with NullPointerException. Each get() reads all three providers and returns a new router;
 * single-instance behaviour comes from the DoubleCheck wrapper in the component.
 */
package com.zalveren.riderv2.root.loggedout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class LoggedOutBuilder_Module_Router$app_prodReleaseFactory implements Factory<LoggedOutRouter> {
  private final Provider<LoggedOutBuilder.Component> componentProvider;

  private final Provider<LoggedOutView> viewProvider;

  private final Provider<LoggedOutInteractor> interactorProvider;

  public LoggedOutBuilder_Module_Router$app_prodReleaseFactory(Provider<LoggedOutBuilder.Component> componentProvider,
      Provider<LoggedOutView> viewProvider, Provider<LoggedOutInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public LoggedOutRouter get() {
      return provideRouter(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static LoggedOutBuilder_Module_Router$app_prodReleaseFactory create(
      Provider<LoggedOutBuilder.Component> componentProvider, Provider<LoggedOutView> viewProvider,
      Provider<LoggedOutInteractor> interactorProvider) {
    return new LoggedOutBuilder_Module_Router$app_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  // Can be called directly with instances, bypassing the providers and any caching around them.
  public static LoggedOutRouter provideRouter(LoggedOutBuilder.Component component, LoggedOutView view,
      LoggedOutInteractor interactor) {
    return Preconditions.checkNotNull(LoggedOutBuilder.Module.provideRouter(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
