/*
 * Static setters that write the Jobs interactor's dependencies straight into its fields, called in
 * sequence by the Jobs component's injectInteractor. The target fields must be visible within this
 * package.
 */
package com.zalveren.riderv2.root.loggedin.home.scheduled_trips;

import com.jakewharton.rxrelay2.PublishRelay;
import com.zalveren.riderv2.service.AccountRepository;
import com.zalveren.riderv2.service.BookingRepository;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class JobsInteractor_MembersInjector implements MembersInjector<JobsInteractor> {
  public static void injectPresenter(JobsInteractor instance,
      JobsInteractor.JobsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBookingRepository(JobsInteractor instance,
      BookingRepository bookingRepository) {
    instance.bookingRepository = bookingRepository;
  }

  public static void injectAccountRepository(JobsInteractor instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }

  // Stores into the field named listener, which the component fills from the parent's jobs
  // listener.
  public static void injectListener(JobsInteractor instance, JobsInteractor.Listener listener) {
    instance.listener = listener;
  }

  // The relay parameter is raw-typed, which is why rawtypes is suppressed above, and it is stored
  // in the field named action.
  public static void injectRelay(JobsInteractor instance, PublishRelay actionRelay) {
    instance.action = actionRelay;
  }

  // Stores the builder's history() flag; the parameter is named enabled, but the interactor field
  // is history.
  public static void injectEnabled(JobsInteractor instance, boolean enabled) {
    instance.history = enabled;
  }
}
