/*
 * Supplies AddCardRouter instances for dependency injection. get pulls the component, view and
 * interactor from the three providers and hands them to the static provideRouter, which delegates
 * to AddCardBuilder.Module and fails fast if the module returns null. Caching, if any, is left to
 * whoever wraps this factory.
 */
package com.zalveren.riderv2.root.loggedin.home.cards.addcard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddCardBuilder_Module_Router$app_prodReleaseFactory implements Factory<AddCardRouter> {
  private final Provider<AddCardBuilder.Component> componentProvider;

  private final Provider<AddCardView> viewProvider;

  private final Provider<AddCardInteractor> interactorProvider;

  public AddCardBuilder_Module_Router$app_prodReleaseFactory(
      Provider<AddCardBuilder.Component> componentProvider, Provider<AddCardView> viewProvider,
      Provider<AddCardInteractor> interactorProvider) {

    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  public static AddCardBuilder_Module_Router$app_prodReleaseFactory create(
      Provider<AddCardBuilder.Component> componentProvider, Provider<AddCardView> viewProvider,
      Provider<AddCardInteractor> interactorProvider) {
    return new AddCardBuilder_Module_Router$app_prodReleaseFactory(
        componentProvider, viewProvider, interactorProvider);
  }

  public static AddCardRouter provideRouter(
      AddCardBuilder.Component component,
      AddCardView view,
      AddCardInteractor interactor) {
    // A null router from the module throws NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(
        AddCardBuilder.Module.provideRouter(component, view, interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AddCardRouter get() {
    // Each call reads all three providers afresh and invokes the module again; nothing is stored
    // in this factory.
    return provideRouter(
        componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }
}
