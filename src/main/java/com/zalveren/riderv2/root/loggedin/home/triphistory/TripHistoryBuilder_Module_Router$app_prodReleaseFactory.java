/*
 * Creates the TripHistoryRouter by reading the component, view and interactor from three providers
 * and passing them to TripHistoryBuilder.Module.provideRouter. Each get() builds a new router, so
 * reuse depends on the caller memoizing this factory.
 */
package com.zalveren.riderv2.root.loggedin.home.triphistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TripHistoryBuilder_Module_Router$app_prodReleaseFactory implements Factory<TripHistoryRouter> {
  // The three providers are stored unchecked; the casts in get() fail if one supplies the wrong
  // type.
  private final Provider componentProvider;

  private final Provider viewProvider;

  private final Provider interactorProvider;

  public TripHistoryBuilder_Module_Router$app_prodReleaseFactory(Provider componentProvider,
      Provider viewProvider, Provider interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TripHistoryRouter get() {
    // Arguments are read in the order component, view, interactor, which matches the module
    // method's parameter order.
    return provideRouter((TripHistoryBuilder.Component) componentProvider.get(), (TripHistoryView) viewProvider.get(), (TripHistoryInteractor) interactorProvider.get());
  }

  public static TripHistoryBuilder_Module_Router$app_prodReleaseFactory create(
      Provider componentProvider, Provider viewProvider, Provider interactorProvider) {
    return new TripHistoryBuilder_Module_Router$app_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static TripHistoryRouter provideRouter(TripHistoryBuilder.Component component, TripHistoryView view,
      TripHistoryInteractor interactor) {
    // Rejects a null router from the module with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(TripHistoryBuilder.Module.provideRouter(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
