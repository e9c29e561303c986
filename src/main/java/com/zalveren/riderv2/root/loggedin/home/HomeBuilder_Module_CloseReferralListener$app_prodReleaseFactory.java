/*
 * Supplies the referral close listener by passing the interactor from the stored provider to
 * HomeBuilder.Module. The home component wraps this factory in DoubleCheck, so get() runs once per
 * component.
 */
package com.zalveren.riderv2.root.loggedin.home;

import com.zalveren.riderv2.root.loggedin.home.referral.ReferralInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeBuilder_Module_CloseReferralListener$app_prodReleaseFactory
    implements Factory<ReferralInteractor.CloseReferralListener> {
  private final Provider interactorProvider;

  public HomeBuilder_Module_CloseReferralListener$app_prodReleaseFactory(
      Provider interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ReferralInteractor.CloseReferralListener get() {
    // Reads the interactor only when a listener is requested, not when the factory is created.
    return provideCloseReferralListener((HomeInteractor) interactorProvider.get());
  }

  public static HomeBuilder_Module_CloseReferralListener$app_prodReleaseFactory create(
      Provider interactorProvider) {
    return new HomeBuilder_Module_CloseReferralListener$app_prodReleaseFactory(interactorProvider);
  }

  public static ReferralInteractor.CloseReferralListener provideCloseReferralListener(HomeInteractor interactor) {
    // If the Module method returns null, this throws NullPointerException with this message, so
    // callers never receive null.
    return (ReferralInteractor.CloseReferralListener) Preconditions.checkNotNull(
        HomeBuilder.Module.provideReferralCloseListener(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
