/*
 * Loads the fare breakdown for the injected trip once the interactor becomes active and passes it
 * to the presenter. Results arrive on the main thread, and any error is recorded with Crashlytics
 * instead of reaching the UI.
 */
package com.zalveren.riderv2.root.loggedin.home.triphistory.details.farebreakdown

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalveren.riderv2.entity.Breakdown
import com.zalveren.riderv2.entity.Trip
import com.zalveren.riderv2.service.BookingRepository
import com.uber.autodispose.ObservableScoper
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import javax.inject.Named

class FareBreakdownInteractor :
    Interactor<FareBreakdownInteractor.FareBreakdownPresenter, FareBreakdownRouter>() {

    @Inject
    lateinit var presenter: FareBreakdownPresenter

    @Inject
    lateinit var bookingRepository: BookingRepository

    @Inject
    @Named("trip")
    lateinit var trip: Trip

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        // The request result becomes an Observable scoped to this interactor through
        // ObservableScoper, so the subscription ends when the interactor deactivates. Results are
        // moved to the main thread because setData writes to views.
        bookingRepository.breakdown(trip.bookingId).toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .to(ObservableScoper<Breakdown>(this))
            .subscribe({ presenter.setData(it) }, FirebaseCrashlytics.getInstance()::recordException)
    }

    override fun willResignActive() {
        super.willResignActive()
    }

    /**
     * Implemented by FareBreakdownView, which the builder's module binds as this presenter.
     */
    interface FareBreakdownPresenter {
        fun setData(breakdown: Breakdown)
    }
}
