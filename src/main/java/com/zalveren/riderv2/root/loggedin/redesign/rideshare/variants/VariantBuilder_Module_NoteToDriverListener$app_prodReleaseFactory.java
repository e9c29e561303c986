/*
 * Supplies the note-to-driver listener: get takes the interactor from the held provider, casts it
 * to VariantInteractor and asks the module for the listener. The component wraps this factory in
 * DoubleCheck, so its listener is created once per component.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants;

import com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.note_to_driver.NoteToDriverInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VariantBuilder_Module_NoteToDriverListener$app_prodReleaseFactory implements Factory<NoteToDriverInteractor.Listener> {
  private final Provider interactorProvider;

  public VariantBuilder_Module_NoteToDriverListener$app_prodReleaseFactory(
      Provider interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public NoteToDriverInteractor.Listener get() {
    return provideNoteToDriverListener((VariantInteractor) interactorProvider.get());
  }

  public static VariantBuilder_Module_NoteToDriverListener$app_prodReleaseFactory create(
      Provider interactorProvider) {
    return new VariantBuilder_Module_NoteToDriverListener$app_prodReleaseFactory(interactorProvider);
  }

  /**
   * A null listener from the module throws here with the given message instead of being returned.
   */
  public static NoteToDriverInteractor.Listener provideNoteToDriverListener(
      VariantInteractor interactor) {
    return Preconditions.checkNotNull(VariantBuilder.Module.provideNoteToDriverListener(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
