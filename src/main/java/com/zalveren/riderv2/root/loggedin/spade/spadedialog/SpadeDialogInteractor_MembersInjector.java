/*
 * Static setters that write the interactor's presenter, closeDialogListener and dropoffs fields
 * directly, so those fields must be visible within this package; the component calls them from
 * inject().
 */
package com.zalveren.riderv2.root.loggedin.spade.spadedialog;

import dagger.MembersInjector;

import java.util.List;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class SpadeDialogInteractor_MembersInjector implements MembersInjector<SpadeDialogInteractor> {
  public static void injectPresenter(SpadeDialogInteractor instance,
      SpadeDialogInteractor.SpadeDialogPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCloseDialogListener(SpadeDialogInteractor instance,
      SpadeDialogInteractor.CloseDialogListener closeDialogListener) {
    instance.closeDialogListener = closeDialogListener;
  }

  public static void injectList(SpadeDialogInteractor instance, List list) {
    instance.dropoffs = list;
  }
}
