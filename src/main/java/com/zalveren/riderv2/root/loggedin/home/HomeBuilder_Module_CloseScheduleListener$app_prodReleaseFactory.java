/*
 * Supplies the schedule close listener by passing the interactor from the stored provider to
 * HomeBuilder.Module. The home component caches the result with DoubleCheck, so get() runs at most
 * once per component.
 */
package com.zalveren.riderv2.root.loggedin.home;

import com.zalveren.riderv2.root.loggedin.spade.SchedulesInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeBuilder_Module_CloseScheduleListener$app_prodReleaseFactory
    implements Factory<SchedulesInteractor.CloseScheduleListener> {
  private final Provider interactorProvider;

  public HomeBuilder_Module_CloseScheduleListener$app_prodReleaseFactory(
      Provider interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SchedulesInteractor.CloseScheduleListener get() {
    // The interactor is read at call time from the provider given to create.
    return provideCloseScheduleListener((HomeInteractor) interactorProvider.get());
  }

  public static HomeBuilder_Module_CloseScheduleListener$app_prodReleaseFactory create(
      Provider interactorProvider) {
    return new HomeBuilder_Module_CloseScheduleListener$app_prodReleaseFactory(interactorProvider);
  }

  public static SchedulesInteractor.CloseScheduleListener provideCloseScheduleListener(HomeInteractor interactor) {
    // Throws NullPointerException with this message if the Module method returns null.
    return (SchedulesInteractor.CloseScheduleListener) Preconditions.checkNotNull(
        HomeBuilder.Module.provideScheduleCloseListener(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
