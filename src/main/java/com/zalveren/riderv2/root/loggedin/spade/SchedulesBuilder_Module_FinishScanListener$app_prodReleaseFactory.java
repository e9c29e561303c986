/*
 * Supplies the finish-scan listener. get reads the interactor from the given provider, casts it to
 * SchedulesInteractor and hands it to the module's provideFinishScanListener. The factory stores
 * nothing, so repeated calls return one listener only because the schedules component wraps it in
 * DoubleCheck.
 */
package com.zalveren.riderv2.root.loggedin.spade;

import com.zalveren.riderv2.root.loggedin.spade.confirmscan.ConfirmScanInteractor.FinishScanListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SchedulesBuilder_Module_FinishScanListener$app_prodReleaseFactory implements Factory<FinishScanListener> {
  private final Provider interactorProvider;

  public SchedulesBuilder_Module_FinishScanListener$app_prodReleaseFactory(
      Provider interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static SchedulesBuilder_Module_FinishScanListener$app_prodReleaseFactory create(
      Provider interactorProvider) {
    return new SchedulesBuilder_Module_FinishScanListener$app_prodReleaseFactory(interactorProvider);
  }

  public static FinishScanListener provideFinishScanListener(SchedulesInteractor interactor) {
    // A null module result throws NullPointerException with the quoted message.
    return (FinishScanListener)Preconditions.checkNotNull(SchedulesBuilder.Module.provideFinishScanListener(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FinishScanListener get() {
    return provideFinishScanListener((SchedulesInteractor)interactorProvider.get());
  }
}
