/*
 * Drives the pre-booking summary screen: it shows the injected estimate and payment method,
 * fetches a net fare, verifies promo codes and submits the booking. Each presenter stream is
 * subscribed with an AutoDispose scoper tied to this interactor. Results go back to
 * RideshareInteractor through the shared action relay as Response and Back messages. The promoCode
 * field is written by the promo path and read by the booking request, so a verified code reaches
 * later bookings. Retry prompts return as action strings that re-run the matching subscription.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.pre_booking_summary

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jakewharton.rxrelay2.PublishRelay
import com.zalveren.riderv2.entity.Estimate
import com.zalveren.riderv2.entity.ExecuteRequest
import com.zalveren.riderv2.entity.PromoCode
import com.zalveren.riderv2.entity.Summary
import com.zalveren.riderv2.entity.action.Action
import com.zalveren.riderv2.entity.action.Back
import com.zalveren.riderv2.entity.action.Response
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.RideshareInteractor
import com.zalveren.riderv2.service.BookingRepository
import com.zalveren.riderv2.service.SessionStateService
import com.zalveren.riderv2.service.State
import com.zalveren.riderv2.utils.kotlin_extensions.isNoInternet
import com.uber.autodispose.ObservableScoper
import com.uber.autodispose.SingleScoper
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Named

class PreBookingSummaryInteractor : Interactor<PreBookingSummaryInteractor.PreBookingSummaryPresenter, Any>() {

    @Inject
    lateinit var presenter: PreBookingSummaryPresenter
    @Inject
    lateinit var action: PublishRelay<Action>
    @Inject
    lateinit var bookingRepository: BookingRepository
    @Inject
    lateinit var sessionStateService: SessionStateService
    /**
     * The estimate, payment mode, card id and masked PAN are injected by name and stay fixed for
     * this interactor's lifetime.
     */
    @field:[Inject Named("estimate")]
    lateinit var estimate: Estimate
    @field:[Inject Named("modeOfPayment")]
    lateinit var modeOfPayment: String
    @field:[Inject Named("cardId")]
    lateinit var cardId: String
    @field:[Inject Named("maskedPan")]
    lateinit var maskedPan: String
    /**
     * Only a promo code that the repository has verified is stored here, and it is then sent with
     * each booking request.
     */
    var promoCode: String? = null

    override fun didBecomeActive(bundle: Bundle?) {
        super.didBecomeActive(bundle)
        checkInternet()
        // The raw estimate is shown first, and the net-fare result replaces it later through the
        // Summary overload of setData.
        presenter.setData(estimate)
        presenter.setPaymentMethod(modeOfPayment, maskedPan)

        computeNetFare(estimate.estimateId, promoCode)

        presenter.observeActiveState()
                .to(ObservableScoper(this))
                .subscribe {
                    // Inside apply, pickup and dropOff are read from the current session state.
                    sessionStateService.state.apply {
                        action.accept(
                                Response(
                                        this@PreBookingSummaryInteractor.javaClass.simpleName,
                                        RideshareInteractor::class.java.simpleName,
                                        State(
                                                null,
                                                pickup,
                                                dropOff,
                                                promoCode = promoCode,
                                                modeOfPayment = modeOfPayment,
                                                cardId = cardId,
                                                maskedPan = maskedPan
                                        )
                                )
                        )
                        // Back is sent after the Response, so the parent receives the current
                        // selections before it navigates away.
                        action.accept(
                                Back(
                                        this@PreBookingSummaryInteractor.javaClass.simpleName,
                                        RideshareInteractor::class.java.simpleName
                                )
                        )
                    }
                }

        book()

        presenter.observeActions()
                .observeOn(AndroidSchedulers.mainThread())
                .to(ObservableScoper(this))
                .subscribe(
                        {
                            // These strings are the retry actions that the error prompts raise,
                            // and each one re-runs the matching subscription.
                            when (it) {
                                "no_internet" -> checkInternet()
                                "book" -> book()
                                "check_internet_promocode" -> getPromoCode()
                            }
                        }, FirebaseCrashlytics.getInstance()::recordException
                )

        getPromoCode()
    }

    /**
     * Clears the loading state that a successful booking set before the interactor detaches.
     */
    override fun willResignActive() {
        presenter.setLoading(false)
        super.willResignActive()
    }

    private fun book() {
        presenter.observeBookClicks()
                .flatMap {
                    // The request is built on each click, so the schedule date and booking type
                    // are read at click time rather than at activation.
                    val req = ExecuteRequest(
                            estimateId = estimate.estimateId,
                            cardId = cardId,
                            modeOfPayment = modeOfPayment,
                            promoCode = promoCode,
                            scheduleDate = sessionStateService.getScheduleDate(),
                            bookingType = sessionStateService.state.bookingType
                    )
                    // map { req } makes a successful booking emit the request that was sent, and
                    // that request becomes the payload of the Response to the parent.
                    bookingRepository.book(req)
                            .subscribeOn(Schedulers.io())
                            .map { req }
                            .toObservable()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .to(ObservableScoper(this))
                .subscribe(
                        {
                            presenter.setLoading(true)
                            action.accept(
                                    Response(
                                            this.javaClass.simpleName,
                                            RideshareInteractor::class.java.simpleName,
                                            it
                                    )
                            )
                        },
                        {
                            // An error ends this click subscription, so both branches lead back to
                            // book(): the no-internet one goes through the "book" action once the
                            // user retries.
                            presenter.setLoading(false)
                            FirebaseCrashlytics.getInstance().recordException(it)
                            // A no-internet failure offers a retry; other errors show a message and
                            // resubscribe to book clicks.
                            if (it.isNoInternet()) {
                                presenter.showError("book")
                            } else {
                                presenter.showMessage("Booking failed. Please try again.")
                                book()
                            }
                        }
                )
    }

    private fun getPromoCode() {
        presenter.observePromoCode()
                .flatMap { promoCode ->
                    if (promoCode.isEmpty()) {
                        // An empty entry emits nothing, so no verification runs and the stored
                        // promoCode stays as it was.
                        Observable.empty()
                    } else {
                        // materialize turns a verification failure into a notification, so the
                        // outer promo stream keeps running after an invalid code. For example, a
                        // valid "ABC" yields OnNext("ABC") and then OnComplete, and the complete
                        // notification matches neither branch below.
                        bookingRepository.verifyPromo(PromoCode(promoCode))
                                .toObservable()
                                .map { promoCode }
                                .materialize()
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .to(ObservableScoper(this))
                .subscribe({
                    if (it.isOnNext) {
                        Log.d("Summary", it.value!!)
                        promoCode = it.value
                        // The fare is recomputed with the newly verified code, so the summary
                        // shows the discounted figure.
                        computeNetFare(estimate.estimateId, it.value!!)
                    } else if (it.isOnError) {
                        it.error.isNoInternet().apply {
                            if (this) {
                                // Retrying raises "check_internet_promocode", which calls
                                // getPromoCode again.
                                presenter.showError("check_internet_promocode")
                            } else {
                                Log.d("Summary", it.error!!.message!!)
                                presenter.showMessage("Invalid promo code.")
                            }
                        }
                    }
                }, {})
    }

    /**
     * Uses the session's schedule date, so the fare matches the date the booking request will
     * carry. A failure is ignored by the empty error handler.
     */
    private fun computeNetFare(estimateId: String, promoCode: String?) {
        bookingRepository.computeNetFare(estimateId, promoCode, sessionStateService.getScheduleDate())
                .observeOn(AndroidSchedulers.mainThread())
                .to(SingleScoper(this))
                .subscribe(
                        {
                            presenter.setData(it)
                        }, {}
                )
    }

    /**
     * Only a false state shows the prompt, and the "no_internet" action from that prompt calls
     * this method again.
     */
    private fun checkInternet() {
        presenter.observeInternetState()
                .to(ObservableScoper(this))
                .subscribe {
                    if (!it) {
                        presenter.showError("check_internet")
                    }
                }
    }

    /**
     * This is the view-side contract: the observe methods are the inputs this interactor
     * subscribes to, and the rest are outputs it calls on the main thread.
     */
    interface PreBookingSummaryPresenter {
        fun observeInternetState(): Observable<Boolean>
        fun observeActiveState(): Observable<Unit>
        fun observeActions(): Observable<String>
        fun showMessage(message: String)
        fun showError(error: String)
        fun setPaymentMethod(mode: String, maskedPan: String)
        fun observePromoCode(): Observable<String>
        fun observeBookClicks(): Observable<Unit>

        fun setLoading(isLoading: Boolean)
        fun setData(estimate: Estimate)
        fun setData(data: Summary)
    }
}
