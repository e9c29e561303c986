/*
 * Creates the profile router on each get by drawing the component, view and interactor from their
 * providers and passing them to the module's provideRouter. The factory keeps no instance of its
 * own. The component's DoubleCheck wrapper is what limits it to one router per component.
 */
package com.zalveren.riderv2.root.loggedin.home.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileBuilder_Module_Router$app_prodReleaseFactory implements Factory<ProfileRouter> {
  private final Provider<ProfileBuilder.Component> componentProvider;

  private final Provider<ProfileView> viewProvider;

  private final Provider<ProfileInteractor> interactorProvider;

  public ProfileBuilder_Module_Router$app_prodReleaseFactory(
      Provider<ProfileBuilder.Component> componentProvider, Provider<ProfileView> viewProvider,
      Provider<ProfileInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ProfileRouter get() {
    return provideRouter(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static ProfileBuilder_Module_Router$app_prodReleaseFactory create(
      Provider<ProfileBuilder.Component> componentProvider, Provider<ProfileView> viewProvider,
      Provider<ProfileInteractor> interactorProvider) {
    return new ProfileBuilder_Module_Router$app_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static ProfileRouter provideRouter(ProfileBuilder.Component component, ProfileView view,
      ProfileInteractor interactor) {
    // Turns a null from the module into a NullPointerException with this message, so router never
    // returns null.
    return Preconditions.checkNotNull(ProfileBuilder.Module.provideRouter(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
