/*
 * Supplies the rideshare screen's Action relay. get() takes the interactor from its provider and
 * hands it to the module's provideActionObservable. The static create and provide methods let the
 * component wrap this factory or call the module path directly.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare;

import com.jakewharton.rxrelay2.PublishRelay;
import com.zalveren.riderv2.entity.action.Action;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RideshareBuilder_Module_ActionObservable$app_prodReleaseFactory implements Factory<PublishRelay<Action>> {
  private final Provider<RideshareInteractor> interactorProvider;

  public RideshareBuilder_Module_ActionObservable$app_prodReleaseFactory(
      Provider<RideshareInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PublishRelay<Action> get() {
    // The interactor is read at the moment of each get(), not when the factory is created.
    return provideActionObservable(interactorProvider.get());
  }

  public static RideshareBuilder_Module_ActionObservable$app_prodReleaseFactory create(
      Provider<RideshareInteractor> interactorProvider) {
    return new RideshareBuilder_Module_ActionObservable$app_prodReleaseFactory(interactorProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException with this message, so callers
   * never receive a null relay.
   */
  public static PublishRelay<Action> provideActionObservable(RideshareInteractor interactor) {
    return Preconditions.checkNotNull(RideshareBuilder.Module.provideActionObservable(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
