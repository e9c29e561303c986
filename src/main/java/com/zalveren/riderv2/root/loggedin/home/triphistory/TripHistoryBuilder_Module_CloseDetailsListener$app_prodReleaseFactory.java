/*
 * Supplies the DetailsInteractor.CloseDetailsListener for the trip history scope by passing the
 * TripHistoryInteractor to TripHistoryBuilder.Module.provideCloseDetailsListener. Instances hold
 * only an interactor provider, and each get() asks the module again.
 */
package com.zalveren.riderv2.root.loggedin.home.triphistory;

import com.zalveren.riderv2.root.loggedin.home.triphistory.details.DetailsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TripHistoryBuilder_Module_CloseDetailsListener$app_prodReleaseFactory implements Factory<DetailsInteractor.CloseDetailsListener> {
  // Raw provider whose value is cast to TripHistoryInteractor on every get().
  private final Provider interactorProvider;

  public TripHistoryBuilder_Module_CloseDetailsListener$app_prodReleaseFactory(
      Provider interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DetailsInteractor.CloseDetailsListener get() {
    // No caching here; the component wraps this factory in DoubleCheck to reuse one listener.
    return provideCloseDetailsListener((TripHistoryInteractor) interactorProvider.get());
  }

  public static TripHistoryBuilder_Module_CloseDetailsListener$app_prodReleaseFactory create(
      Provider interactorProvider) {
    return new TripHistoryBuilder_Module_CloseDetailsListener$app_prodReleaseFactory(interactorProvider);
  }

  public static DetailsInteractor.CloseDetailsListener provideCloseDetailsListener(TripHistoryInteractor interactor) {
    // A null return from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(TripHistoryBuilder.Module.provideCloseDetailsListener(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
