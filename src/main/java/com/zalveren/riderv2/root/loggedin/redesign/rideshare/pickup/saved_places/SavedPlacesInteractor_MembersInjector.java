/*
 * Writes injected values straight into SavedPlacesInteractor's fields through static setters, with
 * no null checks; the component calls them one after another during injection.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.saved_places;

import com.jakewharton.rxrelay2.PublishRelay;
import com.zalveren.riderv2.entity.savedplaces.SavedPlaceType;
import com.zalveren.riderv2.entity.savedplaces.SavedPlaces;
import com.zalveren.riderv2.service.AccountRepository;

import dagger.MembersInjector;

/**
 * Abstract, so only its static setters are usable.
 */
public abstract class SavedPlacesInteractor_MembersInjector implements MembersInjector<SavedPlacesInteractor>  {
  public static void setAccountRepository(SavedPlacesInteractor instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }

  public static void setRelay(SavedPlacesInteractor instance, PublishRelay relay) {
    // The relay is stored in the interactor's action field.
    instance.action = relay;
  }

  public static void setKey(SavedPlacesInteractor instance, String key) {
    // The key argument is stored in the field named caller.
    instance.caller = key;
  }

  public static void setPresenter(SavedPlacesInteractor instance, SavedPlacesInteractor.SavedPlacesPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setPlaceType(SavedPlacesInteractor instance, SavedPlaceType placeType) {
    instance.savedPlaceType = placeType;
  }

  public static void setSavedPlaces(SavedPlacesInteractor instance, SavedPlaces savedPlaces) {
    instance.savedPlaces = savedPlaces;
  }
}
