/*
 * Supplies the WorkInteractor listener for the pickup graph. It passes the provider's interactor
 * to PickupBuilder.Module.provideWorkListener and throws NullPointerException with a message if
 * that returns null. The component wraps this factory in DoubleCheck, so one listener instance is
 * reused per component.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup;

import com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.work.WorkInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PickupBuilder_Module_ProvideShortcutWorkListener$app_prodReleaseFactory implements Factory<WorkInteractor.Listener> {
  private final Provider<PickupInteractor> interactorProvider;

  public PickupBuilder_Module_ProvideShortcutWorkListener$app_prodReleaseFactory(
      Provider<PickupInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public WorkInteractor.Listener get() {
    // The interactor is looked up at each get, not when the factory is created.
    return provideWorkListener(interactorProvider.get());
  }

  public static PickupBuilder_Module_ProvideShortcutWorkListener$app_prodReleaseFactory create(
      Provider<PickupInteractor> interactorProvider) {
    return new PickupBuilder_Module_ProvideShortcutWorkListener$app_prodReleaseFactory(interactorProvider);
  }

  /** Proxies {@link PickupBuilder.Module#provideWorkListener(PickupInteractor)}. */
  public static WorkInteractor.Listener provideWorkListener(PickupInteractor interactor) {
    return Preconditions.checkNotNull(PickupBuilder.Module.provideWorkListener(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
