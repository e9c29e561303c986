/*
 * Static setters for the matching interactor's presenter and relay fields, called by the component
 * during inject.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.matching;

import com.jakewharton.rxrelay2.PublishRelay;

import dagger.MembersInjector;

public abstract class MatchingInteractor_MembersInjector implements MembersInjector<MatchingInteractor> {
  public static void injectRelay(MatchingInteractor instance, PublishRelay relay) {
    // The relay is stored under the interactor's field named action.
    instance.action = relay;
  }

  public static void injectPresenter(MatchingInteractor instance,
      MatchingInteractor.MatchingPresenter presenter) {
    instance.presenter = presenter;
  }
}
