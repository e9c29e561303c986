/*
 * Runs the payment breakdown screen while its interactor is active. It fetches the fare breakdown
 * for the injected booking once, ends the booking when the presenter reports an end click, shows
 * the account's user id on account clicks and records the rate-us choice in shared preferences.
 * Each subscription is tied to the interactor's lifecycle through ObservableScoper, so it ends
 * when the interactor deactivates. Stream errors are sent to Crashlytics.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.breakdown

import android.content.SharedPreferences
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalveren.riderv2.entity.BookingRequest
import com.zalveren.riderv2.entity.Breakdown
import com.zalveren.riderv2.service.AccountRepository
import com.zalveren.riderv2.service.BookingRepository
import com.uber.autodispose.ObservableScoper
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.Notification
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class PaymentInteractor : Interactor<PaymentInteractor.PaymentPresenter, PaymentRouter>() {

    @Inject
    lateinit var presenter: PaymentPresenter

    @Inject
    lateinit var bookingRepository: BookingRepository

    @Inject
    lateinit var accountRepository: AccountRepository

    @Inject
    lateinit var prefs: SharedPreferences

    @Inject
    lateinit var bookingRequest: BookingRequest

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // The listener is registered only while the stored flag is not true. Storing true stops it
        // from being registered on later activations, and storing false leaves it in place.
        if (!prefs.getBoolean("is_rate_us_clicked", false)) presenter.setRateUsListener { isClicked ->
            prefs.edit().putBoolean("is_rate_us_clicked", isClicked).apply()
        }

        // bookingId!! throws immediately if the booking has no id, before any request is made.
        bookingRepository.breakdown(bookingRequest.bookingId!!).toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .to(ObservableScoper<Breakdown>(this))
            .subscribe(
                { presenter.showBreakdown(it, bookingRequest) },
                FirebaseCrashlytics.getInstance()::recordException
            )

        // flatMap does not wait for earlier requests, so repeated clicks start overlapping end
        // calls.
        presenter.endClicks
            .flatMap {
                // materialize turns a failed call into an OnError notification, so one failure
                // does not end the click stream.
                bookingRepository.end(bookingRequest.bookingId!!).toObservable()
                    .materialize()
            }
            .filter { !it.isOnComplete }
            .observeOn(AndroidSchedulers.mainThread())
            .to(ObservableScoper<Notification<Unit>>(this))
            .subscribe(
                {
                    // A failed end keeps the fare screen and tells the rider so.
                    if (it.isOnError) presenter.showError() else presenter.dismiss()
                },
                FirebaseCrashlytics.getInstance()::recordException
            )

        // This stream has no observeOn, so it calls the presenter on whatever thread accountClicks
        // emits on.
        presenter.accountClicks.map { accountRepository.userId }
            .to(ObservableScoper<String>(this))
            .subscribe(
                {
                    presenter.showAccountName(it)
                },
                FirebaseCrashlytics.getInstance()::recordException
            )
    }

    override fun willResignActive() {
        super.willResignActive()
        // The screen is dismissed whenever the interactor resigns, whatever the state of any end
        // request.
        presenter.dismiss()
    }

    /**
     * PaymentView implements this through the builder's binding.
     */
    interface PaymentPresenter {
        val accountClicks: Observable<Unit>
        val endClicks: Observable<Unit>

        fun setRateUsListener(onClick: ((Boolean) -> Unit))

        fun showBreakdown(data: Breakdown, bookingRequest: BookingRequest)
        fun showAccountName(name: String)
        fun dismiss()
        fun showError()
    }
}
