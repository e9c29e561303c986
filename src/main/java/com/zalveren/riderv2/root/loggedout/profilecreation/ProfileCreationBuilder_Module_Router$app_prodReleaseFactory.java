/*
 * Builds the profile-creation router by reading the component, view and interactor from three
 * providers and passing them to ProfileCreationBuilder.Module.createRouter. Each get asks the
 * providers afresh and calls createRouter again. A caller that wants a single router must cache
 * the result, as the component does by wrapping this factory in DoubleCheck.
 */
package com.zalveren.riderv2.root.loggedout.profilecreation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileCreationBuilder_Module_Router$app_prodReleaseFactory
    implements Factory<ProfileCreationRouter> {
  private final Provider<ProfileCreationBuilder.Component> componentProvider;

  private final Provider<ProfileCreationView> viewProvider;

  private final Provider<ProfileCreationInteractor> interactorProvider;

  public ProfileCreationBuilder_Module_Router$app_prodReleaseFactory(
      Provider<ProfileCreationBuilder.Component> componentProvider,
      Provider<ProfileCreationView> viewProvider,
      Provider<ProfileCreationInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ProfileCreationRouter get() {
    // Providers are read in argument order: component first, then view, then interactor.
    return router$app_prodRelease(componentProvider.get(), viewProvider.get(),
        interactorProvider.get());
  }

  public static ProfileCreationBuilder_Module_Router$app_prodReleaseFactory create(
      Provider<ProfileCreationBuilder.Component> componentProvider,
      Provider<ProfileCreationView> viewProvider,
      Provider<ProfileCreationInteractor> interactorProvider) {
    return new ProfileCreationBuilder_Module_Router$app_prodReleaseFactory(componentProvider,
        viewProvider, interactorProvider);
  }

  public static ProfileCreationRouter router$app_prodRelease(
      ProfileCreationBuilder.Component component, ProfileCreationView view,
      ProfileCreationInteractor interactor) {
    // A null result from createRouter throws NullPointerException here rather than reaching the
    // caller.
    return Preconditions.checkNotNull(ProfileCreationBuilder.Module.createRouter(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
