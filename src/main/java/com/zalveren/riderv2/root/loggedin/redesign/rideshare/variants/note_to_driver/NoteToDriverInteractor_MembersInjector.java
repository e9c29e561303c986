/*
 * Writes the presenter and listener straight into the interactor's fields, which must therefore be
 * visible within this package.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.note_to_driver;

import dagger.MembersInjector;

public abstract class NoteToDriverInteractor_MembersInjector implements MembersInjector<NoteToDriverInteractor> {
  /**
   * Sets only the subclass field; the component sets the base Interactor's presenter separately.
   */
  public static void setPresenter(NoteToDriverInteractor instance,
      NoteToDriverInteractor.NoteToDriverPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setListener(NoteToDriverInteractor instance,
      NoteToDriverInteractor.Listener listener) {
    instance.listener = listener;
  }
}
