/*
 * Runs a countdown on the confirm screen and then confirms the booking through BookingRepository,
 * reporting failure to the presenter. Both streams go through ObservableScoper(this), so they are
 * tied to this interactor's active period.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.match_confirm

import com.zalveren.riderv2.service.BookingRepository
import com.uber.autodispose.ObservableScoper
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import javax.inject.Named
import java.util.concurrent.TimeUnit

class MatchConfirmInteractor : Interactor<MatchConfirmInteractor.MatchConfirmPresenter, MatchConfirmRouter>() {

    @Inject
    lateinit var presenter: MatchConfirmPresenter

    @Inject
    lateinit var bookingRepository: BookingRepository

    @Inject @field:Named("bookingId")
    lateinit var bookingId: String

    override fun didBecomeActive(bundle: Bundle?) {
        super.didBecomeActive(bundle)

        // Counts down from 5 to 0, one step per second, then confirms automatically
        Observable.fromIterable((5 downTo 0))
            .concatMap { seconds ->
                Observable.just(seconds).delay(1, TimeUnit.SECONDS)
            }.observeOn(AndroidSchedulers.mainThread())
            .to(ObservableScoper(this))
            .subscribe {
                // Each value arrives one second after the previous one, and concatMap keeps them
                // in order. So 5 shows at about 1 s and 0 at about 6 s.
                presenter.showCountdown(it)
                if (it == 0) {
                    // Clicks the view's confirm button before the repository call. What that click
                    // triggers is set outside this class.
                    presenter.performConfirmClick()
                    confirm()
                }
            }
    }

    private fun confirm() {
        // materialize turns an error into an ordinary notification, so the subscriber receives it
        // instead of the stream failing. Only the error case shows the dialog; success and
        // completion do nothing.
        bookingRepository.confirm(bookingId).toObservable().materialize().observeOn(AndroidSchedulers.mainThread()).to(ObservableScoper(this)).subscribe {
            if (it.isOnError) presenter.showConfirmFailed()
        }
    }

    override fun willResignActive() {
        super.willResignActive()
    }

    interface MatchConfirmPresenter {
        fun showCountdown(seconds: Int)
        fun performConfirmClick()
        fun showConfirmFailed()
    }
}
