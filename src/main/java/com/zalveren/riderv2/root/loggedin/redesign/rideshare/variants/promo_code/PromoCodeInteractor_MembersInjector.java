/*
 * Static setters assign the promo code interactor's repository, listener and presenter fields
 * directly, and the component calls them during inject. The class is abstract and never
 * instantiated, and each field must be visible within the package.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.promo_code;

import com.zalveren.riderv2.service.BookingRepository;

import dagger.MembersInjector;

public abstract class PromoCodeInteractor_MembersInjector implements MembersInjector<PromoCodeInteractor> {
  public static void injectBookingRepository(PromoCodeInteractor instance, BookingRepository bookingRepository) {
    instance.bookingRepository = bookingRepository;
  }

  public static void injectListener(PromoCodeInteractor instance, PromoCodeInteractor.Listener listener) {
    instance.listener = listener;
  }

  public static void injectPresenter(PromoCodeInteractor instance,
      PromoCodeInteractor.PromoCodePresenter presenter) {
    instance.presenter = presenter;
  }
}
