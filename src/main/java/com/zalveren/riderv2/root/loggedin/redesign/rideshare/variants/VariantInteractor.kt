/*
 * Runs the ride-option screen of a rideshare booking. It fetches fare estimates for the injected
 * pickup, drop-off and seat count and hands them to the presenter. Presenter click streams open
 * child screens, recompute the net fare or start a booking. Choices made on child screens come
 * back either through the inner listener classes or as Back and Response actions on the shared
 * relay addressed to this class's simple name, and are kept in mutable fields that book() packs
 * into an ExecuteRequest. The loading flag marks that a child screen is open, so Back closes it
 * instead of leaving, and every subscription is scoped to this interactor through AutoDispose.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants

import android.os.Bundle
import android.util.Log

import ch.hsr.geohash.GeoHash

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jakewharton.rxrelay2.PublishRelay
import com.zalveren.riderv2.entity.AddCard
import com.zalveren.riderv2.entity.Blocked
import com.zalveren.riderv2.entity.Card
import com.zalveren.riderv2.entity.Coord
import com.zalveren.riderv2.entity.Estimate
import com.zalveren.riderv2.entity.ExecuteRequest
import com.zalveren.riderv2.entity.Location
import com.zalveren.riderv2.entity.NearbyLocation
import com.zalveren.riderv2.entity.Summary
import com.zalveren.riderv2.entity.action.Action
import com.zalveren.riderv2.entity.action.Back
import com.zalveren.riderv2.entity.action.Response
import com.zalveren.riderv2.entity.action.RouteToState
import com.zalveren.riderv2.entity.exceptions.NoDriversException
import com.zalveren.riderv2.root.loggedin.home.payment_options_2.PaymentOptions2Interactor
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.RideshareInteractor
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.schedule_picker.SchedulePickerInteractor
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.gcq_guidelines.GCQGuidelinesInteractor
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.note_to_driver.NoteToDriverInteractor
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.promo_code.PromoCodeInteractor
import com.zalveren.riderv2.service.BookingRepository
import com.zalveren.riderv2.service.SessionStateService
import com.zalveren.riderv2.service.State
import com.uber.autodispose.ObservableScoper
import com.uber.autodispose.SingleScoper
import com.uber.rib.core.Interactor

import io.reactivex.Notification
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Named

import retrofit2.HttpException

class VariantInteractor : Interactor<VariantInteractor.VariantPresenter, VariantRouter>() {

  @Inject
  lateinit var presenter: VariantPresenter

  /**
   * Shared message relay: this class sends Response, Back and RouteToState to RideshareInteractor
   * and reacts to messages whose to equals its own simple name.
   */
  @Inject
  lateinit var action: PublishRelay<Action>

  @Inject
  lateinit var bookingRepository: BookingRepository

  @Inject
  lateinit var sessionStateService: SessionStateService

  @Inject
  lateinit var analytics: FirebaseAnalytics

  /**
   * Its coordinates drive the nearby-driver search, the estimate request and the geohash in the
   * no-match analytics event.
   */
  @Inject
  @field:Named("pickUp")
  lateinit var pickUp: Location

  @Inject
  @field:Named("dropOff")
  lateinit var dropOff: Location

  /**
   * Estimates whose variant allows fewer seats (max_seats_<variantCode> in remote config) than
   * this value are hidden from the list.
   */
  @Inject
  @field:Named("seats")
  @JvmField
  var seats: Int = 1

  /**
   * Source of dialog bodies, guideline titles and pages, and the per-variant seat limits.
   */
  private val remoteConfig = FirebaseRemoteConfig.getInstance()

  /**
   * CASH means no payment picked yet: guideline clicks are refused and scheduled bookings require
   * CARD. It becomes CARD via onCardSelected, or the first value of a Pair response.
   */
  var paymentMethod = "CASH"

  /**
   * Card token id, or the second value of a Pair response; emptied when a String response resets
   * payment to cash.
   */
  var paymentToken = ""

  /**
   * Set only by PromoCodeListener here; sent with net-fare requests and with the booking.
   */
  var promoCode: String? = null

  /**
   * Passed on as maskedPan; this class only ever sets it to null, on a String response.
   */
  var paymentLabel: String? = null

  /**
   * Filled by onNoteConfirmed; copied into the state's noteToDriver and into the ExecuteRequest.
   */
  var note: String? = null

  /**
   * Last estimate chosen through estimateSelections; book() stops without one, and a promo code
   * only triggers a fare recompute when it is set.
   */
  private var estimate: Estimate? = null

  /**
   * True while a child screen or flow opened from here is showing; backClicks then detaches that
   * child instead of leaving the screen.
   */
  private var loading = false

  /**
   * Records a no-driver case: an analytics event with the pickup geohash at five characters, and a
   * blocked-route report to the backend whose result, success or error, is materialized and
   * ignored.
   */
  private fun logBlocked() {
    analytics.logEvent("booking_no_match", Bundle().apply {
      putString("geo_hash", GeoHash.withCharacterPrecision(pickUp.loc.lat, pickUp.loc.lng, 5).toString())
    })

    bookingRepository.blocked(Blocked(pickUp.name, dropOff.name, pickUp.loc, dropOff.loc)).toObservable().materialize()
      .to(ObservableScoper(this)).subscribe {
      }
  }

  /**
   * Estimates are fetched once on activation; each stream wired below then lives until the
   * interactor deactivates.
   */
  override fun didBecomeActive(savedInstanceState: com.uber.rib.core.Bundle?) {
    super.didBecomeActive(savedInstanceState)

    getEstimate()
    presenter.refreshClicks().observeOn(AndroidSchedulers.mainThread())
      .to(ObservableScoper(this))
      .subscribe {
        getEstimate()
      }

    // "get_estimate" is the command handed to showRetry, so answering the retry prompt reruns
    // getEstimate; "book" runs book(); any other string is ignored.
    presenter.commands().observeOn(AndroidSchedulers.mainThread())
      .to(ObservableScoper(this))
      .subscribe {
        if (it == "get_estimate") {
          getEstimate()
        } else if (it == "book") {
          book()
        }
      }

    // The click carries the estimate the rider chose, which goes into the shared state below.
    presenter.bookClicks()
      .observeOn(AndroidSchedulers.mainThread())
      .to(ObservableScoper(this))
      .subscribe {
        val value = sessionStateService.state
        // Scheduled trips need a card; the upper-casing makes the comparison case-insensitive, so
        // "card" passes too.
        if (value.scheduleDate != null && paymentMethod.uppercase(Locale.getDefault()) != "CARD") {
          presenter.showCardRequired()
          return@subscribe
        }

        if (value.scheduleDate == null) {
          action.accept(Response(this::class.java.simpleName, RideshareInteractor::class.java.simpleName, value.copy(
            scheduleDate = null
          )))
        }

        // The chosen estimate, payment, card token, label and note are pushed to
        // RideshareInteractor before either branch below runs.
        action.accept(Response(this::class.java.simpleName, RideshareInteractor::class.java.simpleName, sessionStateService.state.copy(estimate = it, modeOfPayment = paymentMethod, cardId = paymentToken, maskedPan = paymentLabel, noteToDriver = note)))

        Log.d("NOTE", note.toString())
        // Set before the rules dialog, whose action opens the guidelines screen, so Back detaches
        // that screen; the booking itself then runs from GCQGuidelinesListener.onConfirm.
        loading = true
        if (value.scheduleDate != null) {
          val currentDate = Calendar.getInstance().time
          // Truncated to whole minutes; a schedule date already in the past gives a negative value
          // and lands in the 30-or-less branch.
          val diffInMins = TimeUnit.MILLISECONDS.toMinutes(value.scheduleDate!!.time - currentDate.time)

          // For example, 150 minutes gives 150 / 60 = 2 and 150 % 60 = 30, so the text is
          // "2 hours and 30 minutes". For 60 minutes or less, it is just the number of minutes.
          val timeLeft = if (diffInMins > 60) {
            (diffInMins / 60).toString() + " hours and " + (diffInMins%60) + " minutes"
          } else {
            diffInMins.toString()
          }

          // At 30 minutes or less the remote-config body is shown as is; above 30 the body is
          // formatted with timeLeft, e.g. 45 minutes inserts "45".
          if (diffInMins <= 30) {
            presenter.showDialog("Cancellation rules", remoteConfig.getString("rider_cancel_advance_booking_cancellation_rules_body_less_than_30")) {
              router.showGcqGuidelines(remoteConfig.getString("rider_advance_booking_tandc_title"), remoteConfig.getString("rider_advance_booking_tandc_webpage"))
            }
          } else {
            presenter.showDialog(
              "Cancellation rules", String.format(
                remoteConfig.getString("rider_cancel_advance_booking_cancellation_rules_body_more_than_30"),
                timeLeft
              )
            ) {
              router.showGcqGuidelines(remoteConfig.getString("rider_advance_booking_tandc_title"), remoteConfig.getString("rider_advance_booking_tandc_webpage"))
            }
          }
        } else {
          // On-demand path: any open child is closed and the booking starts at once, without
          // guidelines.
          loading = false
          router.detachCurrentRouter()
          book()
        }
      }

    presenter.guidelinesClicks()
      .observeOn(AndroidSchedulers.mainThread())
      .to(ObservableScoper(this))
      .subscribe {
        // Guidelines lead to a scheduled booking, so the default CASH is refused here.
        if (paymentMethod == "CASH") {
          presenter.showError("You must pick a payment method first before you can book.")
          return@subscribe
        }

        action.accept(Response(this::class.java.simpleName, RideshareInteractor::class.java.simpleName, sessionStateService.state.copy(estimate = it, modeOfPayment = paymentMethod, cardId = paymentToken, maskedPan = paymentLabel, noteToDriver = note)))
        loading = true
        router.showGcqGuidelines(remoteConfig.getString("rider_advance_booking_tandc_title"), remoteConfig.getString("rider_advance_booking_tandc_webpage"))
      }

    // Choosing an estimate stores it and asks for its net fare with the current promo code and
    // schedule date.
    presenter.estimateSelections()
      .observeOn(AndroidSchedulers.mainThread())
      .to(ObservableScoper(this))
      .subscribe {
        estimate = it
        computeNetFare(it.estimateId, promoCode, sessionStateService.getScheduleDate())
      }

    presenter.scheduleClicks()
      .observeOn(AndroidSchedulers.mainThread())
      .to(ObservableScoper(this))
      .subscribe {
        loading = true
        router.showSchedulePicker()
      }

    presenter.backClicks()
      .observeOn(AndroidSchedulers.mainThread())
      .to(ObservableScoper(this))
      .subscribe {
        // With a child open, Back only closes it; otherwise the screen is left as described below.
        if (loading) {
          router.detachCurrentRouter()
          loading = false
        } else {
          // The state sent on leaving has pickup = pickUp and dropOff = dropOff, and it goes out
          // before Back.
          action.accept(Response(
            this::class.java.simpleName,
            RideshareInteractor::class.java.simpleName,
            State(pickup = pickUp, dropOff = dropOff)))
          action.accept(Back(this::class.java.simpleName, RideshareInteractor::class.java.simpleName))
        }
      }

      // No observeOn here: handlers run on whichever thread called accept on the relay.
      action.hide().filter {
        return@filter it.to == this::class.java.simpleName
      }.to(ObservableScoper(this))
      .subscribe {
        if (it is Back) {
          loading = false
          router.detachCurrentRouter()
        } else if (it is Response<*>) {
          loading = false
          router.detachCurrentRouter()
          // A Pair(method, token) sets the payment; AddCard opens the PaymentOptions2 screen; a
          // String resets payment to cash.
          if (it.data is Pair<*, *>) {
            val pair = it.data as Pair<*, *>
            // Both casts throw if the Pair does not hold two Strings.
            paymentMethod = pair.first as String
            paymentToken = pair.second as String
            presenter.showPaymentMethod(paymentMethod, paymentToken)
          } else if (it.data is AddCard) {
            router.detachCurrentRouter()
            router.showPaymentOptions2()
          } else if (it.data is String) {
            paymentMethod = "CASH"
            paymentToken = ""
            paymentLabel = null
            presenter.showPaymentMethod("CASH", "")
          }
        }
      }

    presenter.paymentOptionsClicks()
      .observeOn(AndroidSchedulers.mainThread())
      .to(ObservableScoper(this))
      .subscribe {
        loading = true
        router.showPaymentOption(true)
      }

    presenter.noteToDriverClicks()
      .observeOn(AndroidSchedulers.mainThread())
      .to(ObservableScoper(this))
      .subscribe {
        loading = true
        router.showNoteToDriver()
      }

    presenter.promoCodeClicks()
      .observeOn(AndroidSchedulers.mainThread())
      .to(ObservableScoper(this))
      .subscribe {
        loading = true
        router.showPromoCode()
      }
  }

  /**
   * Hides the loading indicator so it does not stay up once this screen stops being active.
   */
  override fun willResignActive() {
    presenter.showLoading(false)
    super.willResignActive()
  }

  /**
   * Fetches the fare summary for an estimate id with optional promo code and schedule date and
   * shows it through setData(Summary); on error nothing changes on screen.
   */
  private fun computeNetFare(eId: String, pC: String?, pD: Date?) {
    bookingRepository.computeNetFare(eId, pC, pD)
      .observeOn(AndroidSchedulers.mainThread())
      .to(SingleScoper(this))
      .subscribe({
        presenter.setData(it)
      }, {
      })
  }

  /**
   * Builds one stream of Notifications so both outcomes reach the first subscribe lambda as data.
   * On demand, drivers within 3000 of the pickup are looked up and a null or empty result becomes
   * NoDriversException; otherwise the estimate request runs.
   */
  private fun getEstimate() {
    // Scheduled bookings skip the nearby-driver check and go straight to the estimate
    (if (sessionStateService.state.scheduleDate == null) {
      bookingRepository.getNearbyDrivers(pickUp.loc.lat, pickUp.loc.lng, 3000.00, "DRIVER").toObservable()
    } else {
      // A one-element list, so the emptiness check below passes and the estimate request runs.
      Observable.just(listOf(NearbyLocation(Coord(0.0, 0.0), 0.0)))
    })
     .materialize()
     .flatMap {
       if (it.isOnNext) {
         val nE = it.value
         if (nE != null) {
           if (nE.isEmpty()) {
             Observable.just(Notification.createOnError<List<Estimate>>(NoDriversException()))
           } else {
             // retry(3) resubscribes up to three more times, so at most four attempts are made
             // before the error is materialized.
             bookingRepository.getEstimate(pickUp.loc.lat, pickUp.loc.lng, dropOff.loc.lat, dropOff.loc.lng, pickUp.name, dropOff.name, seats)
               .toObservable()
               .retry(3)
               .materialize()
           }
         } else {
           Observable.just(Notification.createOnError<List<Estimate>>(NoDriversException()))
         }
       } else {
         if (it.isOnError) {
           // The original error is replaced with a bare Throwable, so the subscriber's
           // NoDriversException check never matches any other failure. Those failures offer a
           // retry of the estimate.
           Observable.just(Notification.createOnError<List<Estimate>>(Throwable()))
         } else {
           // The outer completion is forwarded; the subscriber handles only OnNext and OnError, so
           // it has no effect there.
           if (it.isOnComplete) {
             Observable.just(Notification.createOnComplete<List<Estimate>>())
           } else {
             Observable.empty<Notification<List<Estimate>>>()
           }
         }
       }
  }
  .observeOn(AndroidSchedulers.mainThread())
  .to(
          ObservableScoper(this)
  )
    .subscribe({
  Log.i("VARIANT BOOKING", "ESTIMATE: $it")
  if (it.isOnNext) {
    // Estimates are filtered by seat limit and sorted by fare, lowest first. For example seats = 3
    // with max_seats_X = 2 hides variant X; a missing key reads as 0 and hides that variant. A
    // null list shows as empty.
    presenter.setData(
      it.value?.filter {
        Log.d("VARIANT BOOKING", "ESTIMATE: $it")
        seats <= remoteConfig.getLong("max_seats_${it.matrix.variantCode}")
      }?.sortedBy {
      it.estimatedFare
    } ?: listOf<Estimate>())
  } else if (it.isOnError) {
        Log.e("VARIANT BOOKING", "ESTIMATE: $it")
    // NoDriversException logs the blocked route and shows the no-driver view; any other error
    // offers a retry that comes back through commands() as "get_estimate".
    if (it.error is NoDriversException) {
      logBlocked()
      presenter.showNoDrivers()
      Log.e("VARIANT BOOKING", "ESTIMATE: $it")
    } else presenter.showRetry("get_estimate")
  }
    }, {
  // Reached only by errors thrown inside the stream itself, since upstream failures arrive
  // materialized.
  FirebaseCrashlytics.getInstance().recordException(it)
})
  }

  /**
   * Books the selected estimate: builds the request from the current fields and schedule state,
   * then checks the rider's advance bookings before handing off to proceedWithBooking.
   */
  private fun book() {
    presenter.showLoading(true)
    if (estimate == null) {
      presenter.showLoading(false)
      return
    }

    var booking = ExecuteRequest(
      estimate!!.estimateId,
      paymentMethod,
      paymentToken,
      promoCode,
      sessionStateService.getScheduleDate(),
      sessionStateService.state.bookingType,
      note
    )

    // Snapshot used only to pick the wording of the refusal message.
    val currentState = sessionStateService.state

    presenter.showLoading(true)

    bookingRepository.myAdvanceBookings().toObservable()
      .materialize()
      .observeOn(AndroidSchedulers.mainThread())
      .to(ObservableScoper(this))
      .subscribe {
        if (it.isOnNext) {
          val nowDate  = Calendar.getInstance().time

          // Upcoming advance bookings that are still active, earliest first
          val triggerValue = it.value?.filter {
            // "!= true" keeps bookings whose bookingType is null. Types holding CANCELLED (e.g.
            // ADVANCE_BOOKING_CANCELLED_BY_RIDER) and COMPLETED in any letter case are dropped.
            it.bookingType?.contains("CANCELLED") != true
            &&
            it.bookingType?.equals("COMPLETED", ignoreCase = true) != true
          }?.filter {
            it.scheduleDate != null
          }?.map {
            it.scheduleDate!!
          }
            ?.filter {
              it.time > nowDate.time
            }
            ?.sortedBy {
              it.time
            } ?: emptyList()

          if (triggerValue.isNotEmpty()) {
            // triggerValue is sorted ascending, so first() is the nearest upcoming advance booking.
            // For example, if it starts 180 minutes from now, 180 <= 240 and booking is refused.
            var mins = TimeUnit.MILLISECONDS.toMinutes(triggerValue.first().time - Calendar.getInstance().time.time)

            // Four hours is 240 minutes; the limit applies to scheduled and on-demand bookings
            // alike, only the message differs.
            if (mins <= TimeUnit.HOURS.toMinutes(4)) {
              presenter.showLoading(false)
              if (currentState.scheduleDate != null) {
                presenter.showError("You already have a booking within the next few hours of your selected date and time, we do not allow multiple bookings within the same time frame at the moment.")
              } else {
                presenter.showError("You must cancel your advance booking first before you can book an on demand trip.")
              }
              return@subscribe
            }
          }

          // Reached when there is no upcoming active advance booking, or the nearest one is more
          // than four hours away.
          proceedWithBooking(booking)
        } else if (it.isOnError) {
          presenter.showLoading(false)
          val error = it.error
          if (error is HttpException) {
            when(error.code()) {
              // A 404 gets a generic busy message; other HTTP codes show the exception message.
              404 -> {
                presenter.showError("Server is busy at the moment.")
              }
              else -> {
                presenter.showError(error.message ?: "Failed to get advance booking information.")
              }
            }
          } else {
            presenter.showError(error?.message ?: "Failed to get advance booking information.")
          }
        }
      }
  }

  /**
   * Sends the booking on the io scheduler and maps the result back to the request, so the
   * subscriber receives what was sent.
   */
  private fun proceedWithBooking(bookingRequest: ExecuteRequest) {
    bookingRepository
      .book(bookingRequest)
      .map {
        bookingRequest
      }
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .toObservable()
      .to(ObservableScoper(this))
      .subscribe({ request ->
        Log.d("ExecuteRequest", "Request: $request")
        val state = sessionStateService.state
        // Scheduled trips route RideshareInteractor to its state and show a confirmation for the
        // request's schedule date.
        if (state.scheduleDate != null) {
          Log.d("xUV", state.scheduleDate.toString())
          presenter.showLoading(false)
          action.accept(
            RouteToState(this::class.java.simpleName, RideshareInteractor::class.java.simpleName))
          presenter.showLoading(true)
          presenter.showScheduledBooking(bookingRequest.scheduleDate!!)
        } else {
          // On-demand trips hand the request itself to RideshareInteractor as the Response data.
          action.accept(Response(
            this::class.java.simpleName,
            RideshareInteractor::class.java.simpleName,
            request))
          Log.d("xUV", request.toString())
        }
      }, { error ->
        val state = sessionStateService.state
        presenter.showLoading(false)
        FirebaseCrashlytics.getInstance().recordException(error)
        Log.d("xUV", state.toString())
        // Only scheduled bookings show a message on failure; on-demand failures just hide loading
        // and are recorded.
        if (state.scheduleDate != null) {
          presenter.showError("Please ensure you have enough balance on your selected payment method.")
          Log.d("xUV", state.scheduleDate.toString())
        }
      })
  }

  /**
   * The view side: streams the interactor subscribes to, and calls it makes back. bookClicks,
   * guidelinesClicks and estimateSelections carry the estimate the rider acted on.
   */
  interface VariantPresenter {
    fun commands(): Observable<String>
    fun refreshClicks(): Observable<Unit>
    fun estimateSelections(): Observable<Estimate>
    fun bookClicks(): Observable<Estimate>
    fun backClicks(): Observable<Unit>
    fun scheduleClicks(): Observable<Unit>
    fun guidelinesClicks(): Observable<Estimate>
    fun paymentOptionsClicks(): Observable<Unit>
    fun noteToDriverClicks(): Observable<Unit>
    fun promoCodeClicks(): Observable<Unit>
    fun showScheduledBooking(d: Date)
    fun showCardRequired()
    fun showLoading(b: Boolean)
    fun showNoDrivers()
    fun showRetry(command: String)
    fun showVipOnDemandBooked()
    fun showError(message: String)
    /**
     * action runs when the dialog's action is used; here it always opens the guidelines screen.
     */
    fun showDialog(title: String, description: String, action: (() -> Unit))
    fun setData(estimates: List<Estimate>)
    fun setData(note: String?)
    fun setData(summary: Summary)
    /**
     * The label argument receives the payment token from this class.
     */
    fun showPaymentMethod(method: String, label: String?)
  }

  /**
   * Receives the promo code screen's result.
   */
  inner class PromoCodeListener : PromoCodeInteractor.Listener {
    override fun onPromoApplied(promoCode: String) {
      router.detachCurrentRouter()

      this@VariantInteractor.promoCode = promoCode

      // Without a selected estimate the code is kept for the booking but no fare is recomputed.
      estimate ?: return
      computeNetFare(estimate!!.estimateId, promoCode, sessionStateService.getScheduleDate())
    }

    override fun onDismiss() {
      router.detachCurrentRouter()
    }
  }

  /**
   * Handles the schedule picker's outcomes; each path that closes it also clears loading.
   */
  inner class SchedulePickerListener : SchedulePickerInteractor.Listener {
    override fun onBack() {
      loading = false
      router.detachCurrentRouter()
    }

    override fun onBookNow() {

    }

    /**
     * Switches the shared state to a VIP_ON_DEMAND booking with no date, then shows the VIP
     * guidelines; onConfirm there books and shows the VIP message.
     */
    override fun onVipOnDemand() {
      val value4 = sessionStateService.state

      action.accept(Response(SchedulePickerListener::class.java.simpleName, RideshareInteractor::class.java.simpleName, value4.copy(bookingType = "VIP_ON_DEMAND", scheduleDate = null)))
      router.detachCurrentRouter()

      router.showGcqGuidelines(remoteConfig.getString("rider_vip_on_demand_booking_tandc_title"), remoteConfig.getString("rider_vip_on_demand_booking_tandc_webpage"))
    }

    /**
     * Stores the picked date in the shared state, then shows the advance-booking guidelines whose
     * confirmation triggers book().
     */
    override fun onScheduleSelected(date: Date) {
      loading = false
      val value3 = sessionStateService.state

      action.accept(Response(SchedulePickerListener::class.java.simpleName, RideshareInteractor::class.java.simpleName, value3.copy(scheduleDate = date)))
      router.detachCurrentRouter()

      router.showGcqGuidelines(remoteConfig.getString("rider_advance_booking_tandc_title"), remoteConfig.getString("rider_advance_booking_tandc_webpage"))
    }

  }

  /**
   * Closing the guidelines either way clears loading; only onConfirm books.
   */
  inner class GCQGuidelinesListener : GCQGuidelinesInteractor.Listener {
    override fun onDismiss() {
      loading = false
      router.detachCurrentRouter()
    }

    override fun onConfirm() {
      loading = false
      router.detachCurrentRouter()
      val value2 = sessionStateService.state
      // bookingType is read before book() so the VIP message uses the state from when the
      // guidelines were accepted.
      book()
      if (value2.bookingType == "VIP_ON_DEMAND") {
        presenter.showVipOnDemandBooked()
      }
    }

  }

  /**
   * Stores a confirmed note and shows it; going back keeps any earlier note.
   */
  inner class NoteToDriverListener : NoteToDriverInteractor.Listener {
    override fun onBack() {
      loading = false
      router.detachCurrentRouter()
    }

    override fun onNoteConfirmed(message: String) {
      loading = false
      router.detachCurrentRouter()
      note = message
      presenter.setData(message)
    }

  }

  /**
   * Payment options screen result.
   */
  inner class PaymentOptions2Listener : PaymentOptions2Interactor.Listener {
    override fun onClose() {
      loading = false
      router.detachCurrentRouter()
    }

    /**
     * Picking a card switches payment to CARD with the card's token id; paymentLabel is left
     * unchanged.
     */
    override fun onCardSelected(card: Card) {
      paymentMethod = "CARD"
      paymentToken = card.cardTokenId

      presenter.showPaymentMethod(paymentMethod, paymentToken)

      router.detachCurrentRouter()
    }

  }
}
