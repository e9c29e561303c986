/*
 * Supplies the ShortcutHomeInteractor listener for the pickup graph. It hands the provider's
 * interactor to PickupBuilder.Module.provideShortcutHomeListener and turns a null result into a
 * NullPointerException with a message. The component memoizes this factory through DoubleCheck, so
 * the module method runs at most once for each component.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup;

import com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.home_shortcut.ShortcutHomeInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PickupBuilder_Module_ProvideShortcutHomeListener$app_prodReleaseFactory implements Factory<ShortcutHomeInteractor.Listener> {
  private final Provider<PickupInteractor> interactorProvider;

  public PickupBuilder_Module_ProvideShortcutHomeListener$app_prodReleaseFactory(
      Provider<PickupInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ShortcutHomeInteractor.Listener get() {
    // The provider is resolved on every call; caching happens only in the component's DoubleCheck
    // wrapper.
    return provideHomeShortcutListener(interactorProvider.get());
  }

  public static PickupBuilder_Module_ProvideShortcutHomeListener$app_prodReleaseFactory create(
      Provider<PickupInteractor> interactorProvider) {
    return new PickupBuilder_Module_ProvideShortcutHomeListener$app_prodReleaseFactory(interactorProvider);
  }

  /** Proxies {@link PickupBuilder.Module#provideShortcutHomeListener(PickupInteractor)}. */
  public static ShortcutHomeInteractor.Listener provideHomeShortcutListener(PickupInteractor interactor) {
    return Preconditions.checkNotNull(PickupBuilder.Module.provideShortcutHomeListener(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
