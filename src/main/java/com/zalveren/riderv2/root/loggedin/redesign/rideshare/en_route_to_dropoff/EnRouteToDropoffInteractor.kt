/*
 * Drives the drop-off screen's behaviour by reacting to chat and SOS taps, routing messages from
 * the shared action relay, and polling the driver's location. On activation it fills the view from
 * the injected booking, then opens four streams, each scoped to this interactor so they end when
 * it deactivates. Location results go back out on the same relay addressed to the rideshare
 * interactor, and SOS taps write a flag to Firestore for the booking.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.en_route_to_dropoff

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore
import com.jakewharton.rxrelay2.PublishRelay
import com.zalveren.riderv2.entity.BookingRequest
import com.zalveren.riderv2.entity.action.Action
import com.zalveren.riderv2.entity.action.Back
import com.zalveren.riderv2.entity.action.Response
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.RideshareInteractor
import com.zalveren.riderv2.service.BookingRepository
import com.uber.autodispose.ObservableScoper
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.HashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class EnRouteToDropoffInteractor : Interactor<EnRouteToDropoffInteractor.EnRouteToDropoffPresenter, EnRouteToDropoffRouter>() {

    @Inject
    lateinit var presenter: EnRouteToDropoffPresenter

    @Inject
    lateinit var bookingRequest: BookingRequest

    @Inject
    lateinit var bookingRepository: BookingRepository

    @Inject
    lateinit var action: PublishRelay<Action>

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        // Runs before any subscription, so the labels are filled as soon as the screen becomes
        // active.
        presenter.setData(bookingRequest)
        presenter.chatClicks()
            .observeOn(AndroidSchedulers.mainThread())
            .to(ObservableScoper(this))
            .subscribe {
                // Throws if the booking has no id; repeated taps are harmless because the router
                // ignores an attach while chat is open.
                router.attachChat(bookingRequest.bookingId!!)
            }
        action
            .hide()
            .filter {
                // Only messages addressed to this class's simple name pass, so renaming the class
                // changes which messages it receives.
                it.to == this.javaClass.simpleName
            }
            .to(ObservableScoper(this))
            .subscribe {
                when (it) {
                    is Back -> router.detachChat()
                    is Response<*> -> {
                    }
                }
            }
        // The driver's position, every 10 seconds, moves the car on the ride map.
        Observable.interval(0, 10, TimeUnit.SECONDS)
            .flatMap { bookingRepository.driverLocation(bookingRequest.bookingId!!).toObservable().materialize() }
            .filter { it.isOnNext }
            .to(ObservableScoper(this))
            .subscribe {
                // it.value is non-null here because only onNext notifications pass the filter.
                action.accept(Response(javaClass.simpleName, RideshareInteractor::class.java.simpleName, it.value!!))
            }
        presenter.sosClicks()
            .observeOn(AndroidSchedulers.mainThread())
            .to(ObservableScoper(this))
            .subscribe({
                // Marks the booking as calling for help
                var db = FirebaseFirestore.getInstance().collection("sds").document(bookingRequest.bookingId!!)
                // update only changes the listed field and fails if the document does not exist.
                val map = HashMap<String, Any>()
                // Only isCalling is written; a failure is shown to the rider, never retried.
                map["isCalling"] = true
                db.update(map)
                    .addOnSuccessListener { Log.d("RideshareInteractor", "success") }
                    .addOnFailureListener { it ->
                        Log.d("RideshareInteractor", "failure")
                        presenter.showSosFailed()
                    }
                    .addOnCompleteListener { Log.d("RideshareInteractor", "complete") }
            }, FirebaseCrashlytics.getInstance()::recordException)
    }

    override fun willResignActive() {
        super.willResignActive()
    }

    interface EnRouteToDropoffPresenter {
        fun chatClicks(): Observable<Unit>
        fun sosClicks(): Observable<Unit>
        fun setData(bookingRequest: BookingRequest)
        fun showSosFailed()
    }
}
