/*
 * Supplies the schedule picker listener: get takes the interactor from the held provider, casts it
 * to VariantInteractor and asks the module for the listener. The component wraps this factory in
 * DoubleCheck, so its listener is created once per component.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants;

import com.zalveren.riderv2.root.loggedin.redesign.rideshare.schedule_picker.SchedulePickerInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VariantBuilder_Module_SchedulePickerListener$app_prodReleaseFactory implements Factory<SchedulePickerInteractor.Listener> {
  private final Provider interactorProvider;

  public VariantBuilder_Module_SchedulePickerListener$app_prodReleaseFactory(
      Provider interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SchedulePickerInteractor.Listener get() {
    return provideSchedulePickerListener((VariantInteractor) interactorProvider.get());
  }

  public static VariantBuilder_Module_SchedulePickerListener$app_prodReleaseFactory create(
      Provider interactorProvider) {
    return new VariantBuilder_Module_SchedulePickerListener$app_prodReleaseFactory(interactorProvider);
  }

  /**
   * A null listener from the module throws here with the given message instead of being returned.
   */
  public static SchedulePickerInteractor.Listener provideSchedulePickerListener(
      VariantInteractor interactor) {
    return Preconditions.checkNotNull(VariantBuilder.Module.provideSchedulePickerListener(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
