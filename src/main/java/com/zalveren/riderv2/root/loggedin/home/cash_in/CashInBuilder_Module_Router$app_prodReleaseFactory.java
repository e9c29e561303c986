/*
 * Supplies CashInRouter instances for dependency injection. get reads the component, view and
 * interactor from their providers and passes them to the static provideRouter, which calls
 * CashInBuilder.Module and refuses a null result. Caching, if any, is left to the provider that
 * wraps this factory.
 */
package com.zalveren.riderv2.root.loggedin.home.cash_in;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CashInBuilder_Module_Router$app_prodReleaseFactory implements Factory<CashInRouter> {
  private final Provider<CashInBuilder.Component> componentProvider;

  private final Provider<CashInView> viewProvider;

  private final Provider<CashInInteractor> interactorProvider;

  public CashInBuilder_Module_Router$app_prodReleaseFactory(
      Provider<CashInBuilder.Component> componentProvider, Provider<CashInView> viewProvider,
      Provider<CashInInteractor> interactorProvider) {

    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  public static CashInBuilder_Module_Router$app_prodReleaseFactory create(
      Provider<CashInBuilder.Component> componentProvider, Provider<CashInView> viewProvider,
      Provider<CashInInteractor> interactorProvider) {
    return new CashInBuilder_Module_Router$app_prodReleaseFactory(
        componentProvider, viewProvider, interactorProvider);
  }

  public static CashInRouter provideRouter(
      CashInBuilder.Component component,
      CashInView view,
      CashInInteractor interactor) {
    // If the module returns null, NullPointerException with this message is thrown here rather
    // than later at a use site.
    return Preconditions.checkNotNull(
        CashInBuilder.Module.provideRouter(component, view, interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CashInRouter get() {
    // Every call re-reads all three providers and calls the module again; this factory keeps no
    // result.
    return provideRouter(
        componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }
}
