/*
 * Supplies the seats screen's listener from the rideshare interactor. Each get() resolves the
 * interactor and passes it to the module's provideSeatsListener. The static create and provide
 * methods mirror the other factories in this package.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare;

import com.zalveren.riderv2.root.loggedin.redesign.rideshare.seats.SeatsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RideshareBuilder_Module_SeatsListener$app_prodReleaseFactory implements Factory<SeatsInteractor.Listener> {
  private final Provider<RideshareInteractor> interactorProvider;

  public RideshareBuilder_Module_SeatsListener$app_prodReleaseFactory(
      Provider<RideshareInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SeatsInteractor.Listener get() {
    return provideSeatsListener(interactorProvider.get());
  }

  public static RideshareBuilder_Module_SeatsListener$app_prodReleaseFactory create(
      Provider<RideshareInteractor> interactorProvider) {
    return new RideshareBuilder_Module_SeatsListener$app_prodReleaseFactory(interactorProvider);
  }

  public static SeatsInteractor.Listener provideSeatsListener(RideshareInteractor interactor) {
    // A null from the module is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(RideshareBuilder.Module.provideSeatsListener(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
