/*
 * Writes dependencies straight into RideshareInteractor's fields through static setters, one per
 * field. Sharing the interactor's package is what lets them reach those fields. The component
 * calls them in a fixed sequence after resolving each value.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare;

import android.content.SharedPreferences;

import com.github.florent37.rxgps.RxGps;
import com.zalveren.riderv2.service.AccountRepository;
import com.zalveren.riderv2.service.BookingRepository;
import com.zalveren.riderv2.service.SessionStateService;

import dagger.MembersInjector;

public abstract class RideshareInteractor_MembersInjector implements MembersInjector<RideshareInteractor>
{
	/**
	 * No null check happens here: whatever is passed, null included, replaces the current field
	 * value. The same holds for every setter in this class.
	 */
	public static void injectAccountRepository( RideshareInteractor rideshareInteractor, AccountRepository accountRepository )
	{
		rideshareInteractor.accountRepository = accountRepository;
	}

	public static void injectBookingRepository( RideshareInteractor rideshareInteractor, BookingRepository bookingRepository )
	{
		rideshareInteractor.bookingRepository = bookingRepository;
	}

	public static void injectPrefs( RideshareInteractor rideshareInteractor, SharedPreferences sharedPreferences )
	{
		rideshareInteractor.prefs = sharedPreferences;
	}

	public static void injectPresenter( RideshareInteractor rideshareInteractor, RideshareInteractor.RidesharePresenter ridesharePresenter )
	{
		// Sets only RideshareInteractor's own presenter field. The component fills the base
		// Interactor presenter separately.
		rideshareInteractor.presenter = ridesharePresenter;
	}

	public static void injectRxGps( RideshareInteractor rideshareInteractor, RxGps rxGps )
	{
		rideshareInteractor.rxGps = rxGps;
	}

	public static void injectSessionStateService( RideshareInteractor rideshareInteractor, SessionStateService sessionStateService )
	{
		rideshareInteractor.sessionStateService = sessionStateService;
	}
}
