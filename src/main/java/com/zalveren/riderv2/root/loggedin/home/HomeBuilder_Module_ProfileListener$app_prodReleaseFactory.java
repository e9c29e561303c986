/*
 * Supplies the profile listener by passing the interactor from the stored provider to
 * HomeBuilder.Module. The home component caches the result with DoubleCheck, so get() runs once
 * per component.
 */
package com.zalveren.riderv2.root.loggedin.home;

import com.zalveren.riderv2.root.loggedin.home.profile.ProfileInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeBuilder_Module_ProfileListener$app_prodReleaseFactory
    implements Factory<ProfileInteractor.Listener> {
  private final Provider interactorProvider;

  public HomeBuilder_Module_ProfileListener$app_prodReleaseFactory(Provider interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ProfileInteractor.Listener get() {
    // The interactor is read only when a listener is requested.
    return provideProfileListener((HomeInteractor) interactorProvider.get());
  }

  public static HomeBuilder_Module_ProfileListener$app_prodReleaseFactory create(
      Provider interactorProvider) {
    return new HomeBuilder_Module_ProfileListener$app_prodReleaseFactory(interactorProvider);
  }

  public static ProfileInteractor.Listener provideProfileListener(HomeInteractor interactor) {
    // Throws NullPointerException with this message if the Module method returns null.
    return (ProfileInteractor.Listener) Preconditions.checkNotNull(
        HomeBuilder.Module.provideProfileListener(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
