/*
 * Checks promo codes that the rider enters and reports the outcome. Each non-empty code from the
 * presenter goes to the booking repository. The result is materialized, so a failed check arrives
 * as a notification instead of ending the stream. Successful checks go to the listener as
 * onPromoApplied, and back clicks go to onDismiss. Both subscriptions run on the main thread and
 * are scoped to this interactor.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.promo_code

import android.util.Log
import com.zalveren.riderv2.entity.PromoCode
import com.zalveren.riderv2.service.BookingRepository
import com.zalveren.riderv2.utils.kotlin_extensions.isNullish
import com.uber.autodispose.ObservableScoper
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.Notification
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class PromoCodeInteractor :
    Interactor<PromoCodeInteractor.PromoCodePresenter, PromoCodeRouter>() {

    @Inject lateinit var presenter: PromoCodePresenter
    @Inject lateinit var listener: Listener
    @Inject lateinit var bookingRepository: BookingRepository

    override fun didBecomeActive(bundle: Bundle?) {
        super.didBecomeActive(bundle)

        presenter
            .observePromoCode()
            .flatMap {
                // An empty entry maps to a stream that never emits, so it is silently ignored.
                if(it.isEmpty()) {
                    Observable.never<Notification<String>>()
                } else {
                    // On success the code is emitted again so it can be passed on. materialize
                    // keeps one bad code from terminating the outer subscription.
                    bookingRepository.verifyPromo(PromoCode(it)).toObservable().map { _ ->
                        it
                    }.materialize()
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .to(ObservableScoper(this))
            .subscribe({
                // Completion notifications match neither branch and are ignored.
                if (it.isOnNext) {
                    Log.d("Summary", it.value!!)
                    listener.onPromoApplied(it.value!!)
                } else if(it.isOnError) {
                    if(it.error.isNullish()) {
                        presenter.showSuccess()
                    } else {
                        Log.d("Summary", it.error!!.message!!)
                        // The presenter shows a fixed message here rather than the error's own
                        // text.
                        presenter.showError("Invalid promo code.")

                    }
                }
            }) {
            }
        presenter.observeBackClicks().observeOn(AndroidSchedulers.mainThread()).to(ObservableScoper(this)).subscribe {
            listener.onDismiss()
        }
    }

    override fun willResignActive() {
        super.willResignActive()
    }

    interface PromoCodePresenter {
        fun showError(message: String)
        fun observeBackClicks(): Observable<Unit>
        fun observePromoCode(): Observable<String>
        fun showSuccess()
    }

    interface Listener {
        fun onPromoApplied(code: String)
        fun onDismiss()
    }
}
