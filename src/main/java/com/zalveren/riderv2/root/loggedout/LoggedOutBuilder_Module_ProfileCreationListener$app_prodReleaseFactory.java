/*
 * Supplies the profile-creation listener by passing the interactor from its provider to
 * LoggedOutBuilder.Module.provideProfileCreationListener. get() does no caching and calls the
 * module every time; the logged-out component wraps this factory in DoubleCheck to hold one
 * listener.
 */
package com.zalveren.riderv2.root.loggedout;

import com.zalveren.riderv2.root.loggedout.profilecreation.ProfileCreationInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class LoggedOutBuilder_Module_ProfileCreationListener$app_prodReleaseFactory implements Factory<ProfileCreationInteractor.Listener> {
  private final Provider<LoggedOutInteractor> interactorProvider;

  public LoggedOutBuilder_Module_ProfileCreationListener$app_prodReleaseFactory(Provider<LoggedOutInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ProfileCreationInteractor.Listener get() {
      return provideProfileCreationListener(interactorProvider.get());
  }

  public static LoggedOutBuilder_Module_ProfileCreationListener$app_prodReleaseFactory create(
      Provider<LoggedOutInteractor> interactorProvider) {
    return new LoggedOutBuilder_Module_ProfileCreationListener$app_prodReleaseFactory(interactorProvider);
  }

  public static ProfileCreationInteractor.Listener provideProfileCreationListener(LoggedOutInteractor interactor) {
    // A null from the module method becomes a NullPointerException with this message, so callers
    // never receive a null listener.
    return Preconditions.checkNotNull(LoggedOutBuilder.Module.provideProfileCreationListener(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
