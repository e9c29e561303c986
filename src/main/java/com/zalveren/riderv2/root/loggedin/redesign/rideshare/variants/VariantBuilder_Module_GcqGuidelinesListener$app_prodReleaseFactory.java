/*
 * Supplies the GCQ guidelines listener: get takes the interactor from the held provider, casts it
 * to VariantInteractor and asks the module for the listener. The component wraps this factory in
 * DoubleCheck, so its listener is created once per component.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants;

import com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.gcq_guidelines.GCQGuidelinesInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VariantBuilder_Module_GcqGuidelinesListener$app_prodReleaseFactory implements Factory<GCQGuidelinesInteractor.Listener> {
  private final Provider interactorProvider;

  public VariantBuilder_Module_GcqGuidelinesListener$app_prodReleaseFactory(
      Provider interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GCQGuidelinesInteractor.Listener get() {
    return provideGcqGuidelinesListener((VariantInteractor) interactorProvider.get());
  }

  public static VariantBuilder_Module_GcqGuidelinesListener$app_prodReleaseFactory create(
      Provider interactorProvider) {
    return new VariantBuilder_Module_GcqGuidelinesListener$app_prodReleaseFactory(interactorProvider);
  }

  /**
   * A null listener from the module throws here with the given message instead of being returned.
   */
  public static GCQGuidelinesInteractor.Listener provideGcqGuidelinesListener(
      VariantInteractor interactor) {
    return Preconditions.checkNotNull(VariantBuilder.Module.provideGcqGuidelinesListener(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
