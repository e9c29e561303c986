/*
 * Static setters write the repository, listener and presenter directly into the profile
 * interactor's fields without null checks. The component's injectInteractor checks the listener
 * before it calls injectListener.
 */
package com.zalveren.riderv2.root.loggedin.home.profile;

import com.zalveren.riderv2.service.AccountRepository;

import dagger.MembersInjector;

public abstract class ProfileInteractor_MembersInjector implements MembersInjector<ProfileInteractor> {
  public static void injectRepository(ProfileInteractor instance, AccountRepository repository) {
    instance.accountRepository = repository;
  }

  public static void injectListener(ProfileInteractor instance, ProfileInteractor.Listener listener) {
    instance.listener = listener;
  }

  public static void injectPresenter(ProfileInteractor instance, ProfileInteractor.ProfilePresenter presenter) {
    instance.presenter = presenter;
  }
}
