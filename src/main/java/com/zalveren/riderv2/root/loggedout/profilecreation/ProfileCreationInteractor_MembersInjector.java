/*
 * Static setters that each write one dependency directly into a field of
 * ProfileCreationInteractor, so those fields must be visible within this package. Nothing here
 * checks for null or enforces order. The component null-checks values before calling these, and
 * the interactor's fields are filled only once inject has run.
 */
package com.zalveren.riderv2.root.loggedout.profilecreation;

import android.app.Activity;

import com.zalveren.commons.rx.SchedulerProvider;
import com.zalveren.riderv2.root.loggedout.profilecreation.ProfileCreationInteractor.Listener;
import com.zalveren.riderv2.root.loggedout.profilecreation.ProfileCreationInteractor.ProfileCreationPresenter;
import com.zalveren.riderv2.root.loggedout.profilecreation.ProfileCreationScreen.Prefill;
import com.zalveren.riderv2.service.AccountRepository;

import dagger.MembersInjector;

public abstract class ProfileCreationInteractor_MembersInjector implements MembersInjector<ProfileCreationInteractor> {
  public static void setPresenter(ProfileCreationInteractor instance,
      ProfileCreationPresenter presenter) {
    // Writes only the subclass field; the base Interactor's presenter is set separately through
    // Interactor_MembersInjector.
    instance.presenter = presenter;
  }

  public static void setPrefill(ProfileCreationInteractor instance, Prefill prefill) {
    instance.prefill = prefill;
  }

  public static void setListener(ProfileCreationInteractor instance, Listener listener) {
    instance.listener = listener;
  }

  public static void setSchedulerProvider(ProfileCreationInteractor instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void setActivity(ProfileCreationInteractor instance, Activity activity) {
    instance.activity = activity;
  }

  public static void setAccountRepository(ProfileCreationInteractor instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }
}
