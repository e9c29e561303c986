/*
 * Static setters write the presenter, the finish-scan listener (stored in the field named
 * listener) and the schedule straight into a ConfirmScanInteractor; the confirm-scan component
 * calls them in that order from inject.
 */
package com.zalveren.riderv2.root.loggedin.spade.confirmscan;

import com.zalveren.riderv2.entity.Schedule;

import dagger.MembersInjector;

public abstract class ConfirmScanInteractor_MembersInjector implements MembersInjector<ConfirmScanInteractor> {
  public static void injectPresenter(ConfirmScanInteractor instance, ConfirmScanInteractor.ConfirmScanPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFinishScanListener(ConfirmScanInteractor instance,
      ConfirmScanInteractor.FinishScanListener finishScanListener) {
    instance.listener = finishScanListener;
  }

  public static void injectSchedule(ConfirmScanInteractor instance, Schedule schedule) {
    instance.schedule = schedule;
  }
}
