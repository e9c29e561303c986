/*
 * Static setters write the presenter, SpadeService and close-schedule listener straight into a
 * SchedulesInteractor's fields; the schedules component calls all three from inject.
 */
package com.zalveren.riderv2.root.loggedin.spade;

import com.zalveren.riderv2.service.SpadeService;

import dagger.MembersInjector;

public abstract class SchedulesInteractor_MembersInjector implements MembersInjector<SchedulesInteractor> {
  public static void injectPresenter(SchedulesInteractor instance, SchedulesInteractor.SchedulesPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSpadeService(SchedulesInteractor instance, SpadeService spadeService) {
    instance.spadeService = spadeService;
  }

  public static void injectCloseScheduleListener(SchedulesInteractor instance,
      SchedulesInteractor.CloseScheduleListener closeScheduleListener) {
    instance.closeScheduleListener = closeScheduleListener;
  }
}
