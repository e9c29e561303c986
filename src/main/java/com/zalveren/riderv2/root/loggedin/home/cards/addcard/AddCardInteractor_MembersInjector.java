/*
 * Static setters that write the repository, listener and presenter directly into
 * AddCardInteractor's fields. The add-card component calls them during inject, and each call
 * overwrites whatever the field held before.
 */
package com.zalveren.riderv2.root.loggedin.home.cards.addcard;

import com.zalveren.riderv2.service.AccountRepository;

import dagger.MembersInjector;

public abstract  class AddCardInteractor_MembersInjector implements MembersInjector<AddCardInteractor> {
  public static void injectRepository(AddCardInteractor instance, AccountRepository repository) {
    instance.accountRepository = repository;
  }

  public static void injectListener(AddCardInteractor instance, AddCardInteractor.Listener listener) {
    instance.listener = listener;
  }

  public static void injectPresenter(AddCardInteractor instance,
      AddCardInteractor.AddCardPresenter presenter) {
    instance.presenter = presenter;
  }
}
