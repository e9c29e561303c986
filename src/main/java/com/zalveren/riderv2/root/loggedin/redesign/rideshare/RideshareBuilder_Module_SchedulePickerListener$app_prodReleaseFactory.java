/*
 * Supplies the schedule picker's listener from the rideshare interactor. get() reads the
 * interactor from its provider and passes it to the module's provideSchedulePickerListener. The
 * static create builds the factory, and the static provide method applies the null check.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare;

import com.zalveren.riderv2.root.loggedin.redesign.rideshare.schedule_picker.SchedulePickerInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RideshareBuilder_Module_SchedulePickerListener$app_prodReleaseFactory implements Factory<SchedulePickerInteractor.Listener> {
  private final Provider<RideshareInteractor> interactorProvider;

  public RideshareBuilder_Module_SchedulePickerListener$app_prodReleaseFactory(
      Provider<RideshareInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SchedulePickerInteractor.Listener get() {
    return provideSchedulePickerListener(interactorProvider.get());
  }

  public static RideshareBuilder_Module_SchedulePickerListener$app_prodReleaseFactory create(
      Provider<RideshareInteractor> interactorProvider) {
    return new RideshareBuilder_Module_SchedulePickerListener$app_prodReleaseFactory(interactorProvider);
  }

  public static SchedulePickerInteractor.Listener provideSchedulePickerListener(RideshareInteractor interactor) {
    // If the module returns null, NullPointerException is thrown with this message. A listener
    // handed out here is therefore never null.
    return Preconditions.checkNotNull(RideshareBuilder.Module.provideSchedulePickerListener(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
