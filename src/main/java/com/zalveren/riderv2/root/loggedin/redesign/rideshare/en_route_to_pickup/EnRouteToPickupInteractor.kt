/*
 * Shows the rider how far the driver is from pickup and handles the rider's actions while they
 * wait. It polls the booking's ETA and counts it down each second between polls. It also passes
 * driver data to the rideshare parent over the shared action relay. When it becomes active, it
 * connects presenter events to the chat router, to booking cancellation and to a Firestore call
 * flag. Every subscription is scoped to this interactor, so it ends on deactivation. The only
 * state kept by hand is the countdown disposable, which each ETA replaces.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.en_route_to_pickup

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore
import com.jakewharton.rxrelay2.PublishRelay
import com.zalveren.riderv2.entity.BookingRequest
import com.zalveren.riderv2.entity.action.Action
import com.zalveren.riderv2.entity.action.Back
import com.zalveren.riderv2.entity.action.Response
import com.zalveren.riderv2.entity.booking.ArrivingLocation
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.RideshareInteractor
import com.zalveren.riderv2.service.BookingRepository
import com.zalveren.riderv2.service.SessionStateService
import com.uber.autodispose.ObservableScoper
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.HashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class EnRouteToPickupInteractor : Interactor<EnRouteToPickupInteractor.EnRouteToPickupPresenter, EnRouteToPickupRouter>() {

  @Inject lateinit var presenter: EnRouteToPickupPresenter

  @Inject lateinit var bookingRequest: BookingRequest

  @Inject lateinit var action: PublishRelay<Action>

  @Inject lateinit var bookingRepository: BookingRepository

  @Inject lateinit var sessionStateService: SessionStateService

  /**
   * Holds the one running countdown, so that a newer ETA can stop the previous ticker before
   * starting its own.
   */
  private var timeElapsedDisposable: Disposable? = null

  /**
   * Each ETA response restarts the countdown, and a response that has a driver is also sent to
   * RideshareInteractor wrapped in ArrivingLocation.
   */
  private fun getEta() {
    bookingRepository.eta(bookingRequest.bookingId!!)
      .toObservable()
      .materialize()
      .observeOn(AndroidSchedulers.mainThread())
      .doOnNext {
        if(it.isOnNext) {
          timeElapsed(it.value?.etaInSeconds ?: 0.0)
          it.value!!.driver?.apply {
            action.accept(
              Response(
                from = EnRouteToPickupInteractor::class.java.simpleName,
                to = RideshareInteractor::class.java.simpleName,
                data = ArrivingLocation(this)
              )
            )
          }
        }
      }
      // Re-polls the ETA about every 10 seconds
      .delay(10, TimeUnit.SECONDS)
      .repeat()
      .retry(10)
      .observeOn(AndroidSchedulers.mainThread())
      .to(ObservableScoper(this))
      .subscribe(
      {
         // Only value notifications update the screen; error and completion notifications are
         // ignored here.
         if(it.isOnNext) it.value?.apply {
           timeElapsed(etaInSeconds)
           presenter.showEtaMinutes(
             TimeUnit.SECONDS
              .toMinutes(etaInSeconds.toLong())
              .toInt()
           )
         }
      },
      {
        FirebaseCrashlytics.getInstance().recordException(it)
      }
    )
  }

  /**
   * Restarts a per-second countdown from the given ETA and shows the whole minutes left. For
   * example, an ETA of 125.0 shows 2 at tick 0 and 1 from tick 6 (119 s). Once the ticks pass the
   * ETA, the remaining seconds go negative and the value shown is clamped to 0.
   */
  private fun timeElapsed(etaInSeconds: Double) {
    // Disposing first keeps two tickers from writing to the same label.
    timeElapsedDisposable?.dispose()
    timeElapsedDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
      .observeOn(AndroidSchedulers.mainThread())
      .to(ObservableScoper(this))
      .subscribe(
        {
          val secondElapsed = etaInSeconds.toLong() - it
          val minuteRemaining = TimeUnit.SECONDS
             .toMinutes(secondElapsed) // 2:03 = 2mins; 1:59 = 1min;  :17 = 0 min
          presenter.showEtaMinutes( if(minuteRemaining < 0) 0 else minuteRemaining.toInt() )
        },
        {
          FirebaseCrashlytics.getInstance().recordException(it)
        }
      )
  }

  override fun didBecomeActive(savedInstanceState: Bundle?) {
    super.didBecomeActive(savedInstanceState)

    getEta()
    presenter.setData(bookingRequest)
    presenter.attachEvents()
       .observeOn(AndroidSchedulers.mainThread())
       .to(ObservableScoper(this))
       .subscribe {
         // Attaching a chat that is already attached does nothing, because the router keeps the
         // chat it already has.
         router.attachChat(bookingRequest.bookingId!!)
       }

    // Only actions addressed to this class's simple name are handled; a Back action closes the
    // chat.
    action.hide()
      .filter { it.to == this::class.java.simpleName  }
      .to(ObservableScoper(this))
      .subscribe {
        when(it) {
          is Back -> router.detachChat()
          is Response<*> -> { }
        }
      }

    presenter.cancel()
      .flatMap {
        // Materializing keeps the cancel stream alive after a failed request, so the rider can try
        // to cancel again.
        bookingRepository.cancel(bookingRequest.bookingId!!)
          .toObservable()
          .materialize()
      }
      .filter { !it.isOnComplete }
      .observeOn(AndroidSchedulers.mainThread())
      .to(ObservableScoper(this))
      .subscribe(
        {
          // A failed cancel keeps the ride and tells the rider so.
          if (it.isOnError) presenter.showCancelFailed() else presenter.showCancelled()
        },
        {
          FirebaseCrashlytics.getInstance().recordException(it)
        }
      )

    presenter.callEvents()
      .observeOn(AndroidSchedulers.mainThread())
      .to(ObservableScoper(this))
      .subscribe(
        {
          // Firestore's update fails if the document does not exist, and in that case the rider
          // sees showSosFailed.
          val docRef = FirebaseFirestore.getInstance()
            .collection("sds")
            .document(bookingRequest.bookingId!!)
          val updates = HashMap<String, Any>().apply {
            put("isCalling", true)
          }

          docRef.update(updates)
            .addOnSuccessListener {
              Log.d("RideshareInteractor", "success")
            }.addOnFailureListener {
              Log.d("RideshareInteractor", "failure")
              presenter.showSosFailed()
            }.addOnCompleteListener {
              Log.d("RideshareInteractor", "complete")
            }
        },
        {
          FirebaseCrashlytics.getInstance().recordException(it)
        }
      )
  }

  /**
   * Nothing extra is needed here, because the scoped subscriptions end when the interactor
   * resigns.
   */
  override fun willResignActive() {
    super.willResignActive()
  }

  /**
   * The view side implements this: it renders booking data and results, and its Observables
   * deliver the user's taps.
   */
  interface EnRouteToPickupPresenter {

    fun setData(bookingRequest: BookingRequest)

    fun showCancelled()

    fun showCancelFailed()

    fun showSosFailed()

    fun showEtaMinutes(etaMinutes: Int)

    fun attachEvents(): Observable<Unit>

    fun cancel(): Observable<String>

    fun callEvents(): Observable<Unit>
    
  }

}
