/*
 * Supplies the trip history close listener by passing the interactor from the stored provider to
 * HomeBuilder.Module. The home component wraps this factory in DoubleCheck, so the listener is
 * built once and reused.
 */
package com.zalveren.riderv2.root.loggedin.home;

import com.zalveren.riderv2.root.loggedin.home.triphistory.TripHistoryInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeBuilder_Module_CloseTripHistoryListener$app_prodReleaseFactory
    implements Factory<TripHistoryInteractor.CloseListener> {
  private final Provider interactorProvider;

  public HomeBuilder_Module_CloseTripHistoryListener$app_prodReleaseFactory(
      Provider interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TripHistoryInteractor.CloseListener get() {
    // The provider is read only here, when the listener is first requested.
    return provideCloseTripHistoryListener((HomeInteractor) interactorProvider.get());
  }

  public static HomeBuilder_Module_CloseTripHistoryListener$app_prodReleaseFactory create(
      Provider interactorProvider) {
    return new HomeBuilder_Module_CloseTripHistoryListener$app_prodReleaseFactory(
        interactorProvider);
  }

  public static TripHistoryInteractor.CloseListener provideCloseTripHistoryListener(HomeInteractor interactor) {
    // Throws NullPointerException with this message if the Module method returns null, so a null
    // listener never reaches callers.
    return (TripHistoryInteractor.CloseListener) Preconditions.checkNotNull(
        HomeBuilder.Module.provideTripHistoryCloseListener(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
