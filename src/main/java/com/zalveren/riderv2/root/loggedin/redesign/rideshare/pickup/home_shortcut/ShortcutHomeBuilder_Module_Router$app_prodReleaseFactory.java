package com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.home_shortcut;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the home shortcut router from the component, view and interactor providers.
 */
public final class ShortcutHomeBuilder_Module_Router$app_prodReleaseFactory implements Factory<ShortcutHomeRouter> {
  private final Provider<ShortcutHomeBuilder.Component> componentProvider;

  private final Provider<ShortcutHomeView> viewProvider;

  private final Provider<ShortcutHomeInteractor> interactorProvider;

  public ShortcutHomeBuilder_Module_Router$app_prodReleaseFactory(
      Provider<ShortcutHomeBuilder.Component> componentProvider,
      Provider<ShortcutHomeView> viewProvider, Provider<ShortcutHomeInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ShortcutHomeRouter get() {
    return provideRouter(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static ShortcutHomeBuilder_Module_Router$app_prodReleaseFactory create(
      Provider<ShortcutHomeBuilder.Component> componentProvider,
      Provider<ShortcutHomeView> viewProvider, Provider<ShortcutHomeInteractor> interactorProvider) {
    return new ShortcutHomeBuilder_Module_Router$app_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static ShortcutHomeRouter provideRouter(ShortcutHomeBuilder.Component component,
      ShortcutHomeView view, ShortcutHomeInteractor interactor) {
    return Preconditions.checkNotNull(ShortcutHomeBuilder.Module.provideRouter(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
