/*
 * Supplies the confirm-scan router. Each get reads a component, a view and an interactor from
 * three providers, casts them to the confirm-scan types and passes them to the module's
 * provideRouter. The factory caches nothing; the confirm-scan component wraps it in DoubleCheck so
 * that one router serves the whole component.
 */
package com.zalveren.riderv2.root.loggedin.spade.confirmscan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfirmScanBuilder_Module_Router$app_prodReleaseFactory implements Factory<ConfirmScanRouter> {
  private final Provider componentProvider;

  private final Provider viewProvider;

  private final Provider interactorProvider;

  public ConfirmScanBuilder_Module_Router$app_prodReleaseFactory(Provider componentProvider,
      Provider viewProvider, Provider interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  public static ConfirmScanBuilder_Module_Router$app_prodReleaseFactory create(
      Provider componentProvider, Provider viewProvider, Provider interactorProvider) {
    return new ConfirmScanBuilder_Module_Router$app_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static ConfirmScanRouter provideRouter(ConfirmScanBuilder.Component component, ConfirmScanView view,
      ConfirmScanInteractor interactor) {
    // A null router from the module throws NullPointerException with this message rather than
    // being returned.
    return (ConfirmScanRouter)Preconditions.checkNotNull(ConfirmScanBuilder.Module.provideRouter(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ConfirmScanRouter get() {
    // Reads the providers in constructor order. A provider holding another type fails here with
    // ClassCastException.
    return provideRouter((ConfirmScanBuilder.Component)componentProvider.get(), (ConfirmScanView)viewProvider.get(), (ConfirmScanInteractor)interactorProvider.get());
  }
}
