/*
 * Creates the spade dialog router on demand. get() pulls the component, view and interactor from
 * their providers and passes them to the static provideRouter, which delegates to
 * SpadeDialogBuilder.Module.provideRouter. The factory caches nothing, so each get() makes a new
 * router; the owning component wraps it in DoubleCheck to keep a single one.
 */
package com.zalveren.riderv2.root.loggedin.spade.spadedialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SpadeDialogBuilder_Module_Router$app_prodReleaseFactory implements Factory<SpadeDialogRouter> {
  private final Provider<SpadeDialogBuilder.Component> componentProvider;

  private final Provider<SpadeDialogView> viewProvider;

  private final Provider<SpadeDialogInteractor> interactorProvider;

  public SpadeDialogBuilder_Module_Router$app_prodReleaseFactory(Provider<SpadeDialogBuilder.Component> componentProvider,
      Provider<SpadeDialogView> viewProvider,
      Provider<SpadeDialogInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SpadeDialogRouter get() {
      return provideRouter(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static SpadeDialogBuilder_Module_Router$app_prodReleaseFactory create(Provider<SpadeDialogBuilder.Component> componentProvider,
      Provider<SpadeDialogView> viewProvider,
      Provider<SpadeDialogInteractor> interactorProvider) {
    return new SpadeDialogBuilder_Module_Router$app_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static SpadeDialogRouter provideRouter(SpadeDialogBuilder.Component component, SpadeDialogView view,
      SpadeDialogInteractor interactor) {
    // A null result from the module method becomes a NullPointerException carrying this message
    // instead of being returned.
    return Preconditions.checkNotNull(SpadeDialogBuilder.Module.provideRouter(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
