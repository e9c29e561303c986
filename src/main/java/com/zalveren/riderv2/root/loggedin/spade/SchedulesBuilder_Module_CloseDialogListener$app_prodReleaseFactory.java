/*
 * Supplies the close-dialog listener. get reads the interactor from the given provider, casts it
 * to SchedulesInteractor and passes it to the module's provideCloseDialogListener. The factory
 * keeps no result, so any caching comes from the DoubleCheck wrapper the schedules component puts
 * around it.
 */
package com.zalveren.riderv2.root.loggedin.spade;

import com.zalveren.riderv2.root.loggedin.spade.spadedialog.SpadeDialogInteractor.CloseDialogListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SchedulesBuilder_Module_CloseDialogListener$app_prodReleaseFactory implements Factory<CloseDialogListener> {
  private final Provider interactorProvider;

  public SchedulesBuilder_Module_CloseDialogListener$app_prodReleaseFactory(
      Provider interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static SchedulesBuilder_Module_CloseDialogListener$app_prodReleaseFactory create(
      Provider interactorProvider) {
    return new SchedulesBuilder_Module_CloseDialogListener$app_prodReleaseFactory(interactorProvider);
  }

  public static CloseDialogListener provideCloseDialogListener(SchedulesInteractor interactor) {
    // A null from the module throws NullPointerException with this message instead of being
    // returned.
    return (CloseDialogListener)Preconditions.checkNotNull(SchedulesBuilder.Module.provideCloseDialogListener(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CloseDialogListener get() {
    return provideCloseDialogListener((SchedulesInteractor)interactorProvider.get());
  }
}
