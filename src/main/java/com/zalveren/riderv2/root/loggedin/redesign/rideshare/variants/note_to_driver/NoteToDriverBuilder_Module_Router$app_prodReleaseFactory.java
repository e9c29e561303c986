/*
 * Builds a note-to-driver router on demand by pulling the component, view and interactor from
 * their providers and passing them to the module's provideRouter method. Each get() makes a new
 * router, and the component wraps this factory in a memoizing provider so that only one is kept.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.note_to_driver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoteToDriverBuilder_Module_Router$app_prodReleaseFactory
    implements Factory<NoteToDriverRouter> {
  private final Provider<NoteToDriverBuilder.Component> componentProvider;

  private final Provider<NoteToDriverView> viewProvider;

  private final Provider<NoteToDriverInteractor> interactorProvider;

  public NoteToDriverBuilder_Module_Router$app_prodReleaseFactory(
      Provider<NoteToDriverBuilder.Component> componentProvider,
      Provider<NoteToDriverView> viewProvider,
      Provider<NoteToDriverInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Reads all three providers on every call, in the order component, view, interactor.
   */
  @Override
  public NoteToDriverRouter get() {
    return provideRouter(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static NoteToDriverBuilder_Module_Router$app_prodReleaseFactory create(
      Provider<NoteToDriverBuilder.Component> componentProvider,
      Provider<NoteToDriverView> viewProvider,
      Provider<NoteToDriverInteractor> interactorProvider) {
    return new NoteToDriverBuilder_Module_Router$app_prodReleaseFactory(
        componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Delegates to the module and throws a NullPointerException carrying the message shown if the
   * module returns null, so callers never receive a null router.
   */
  public static NoteToDriverRouter provideRouter(
      NoteToDriverBuilder.Component component,
      NoteToDriverView view,
      NoteToDriverInteractor interactor) {
    return Preconditions.checkNotNull(
        NoteToDriverBuilder.Module.provideRouter(component, view, interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
