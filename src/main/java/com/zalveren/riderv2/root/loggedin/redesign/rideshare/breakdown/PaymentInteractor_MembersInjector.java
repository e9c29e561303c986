/*
 * Static setters that write dependencies straight into PaymentInteractor's fields, called in
 * sequence by the component's injectMembers(). The class is abstract and holds no state, so it is
 * used only through these static methods.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.breakdown;

import android.content.SharedPreferences;

import com.zalveren.riderv2.entity.BookingRequest;
import com.zalveren.riderv2.service.AccountRepository;
import com.zalveren.riderv2.service.BookingRepository;

import dagger.MembersInjector;

public abstract class PaymentInteractor_MembersInjector implements MembersInjector<PaymentInteractor> {
  public static void injectPresenter(PaymentInteractor instance,
      PaymentInteractor.PaymentPresenter presenter) {
    // Assigns PaymentInteractor's own presenter field; the base Interactor field is set
    // separately.
    instance.presenter = presenter;
  }

  public static void injectBookingRepository(PaymentInteractor instance,
      BookingRepository bookingRepository) {
    instance.bookingRepository = bookingRepository;
  }

  public static void injectAccountRepository(PaymentInteractor instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }

  public static void injectSharedPreferences(PaymentInteractor instance,
      SharedPreferences sharedPreferences) {
    // The interactor field receiving this is named prefs.
    instance.prefs = sharedPreferences;
  }

  public static void injectBookingRequest(PaymentInteractor instance,
      BookingRequest bookingRequest) {
    instance.bookingRequest = bookingRequest;
  }
}
