/*
 * Runs the rideshare screen of a logged-in rider: it turns the rider's server status into the
 * child screens the router attaches, and turns messages from child screens into updates of the
 * booking draft kept in SessionStateService. Status arrives from a ten-second poll and from
 * on-demand refreshes pushed into statusRefreshRelay. Both paths end in handleStatus, which
 * compares each status against the last shown one before switching screens. Child interactors talk
 * back through actionRelay, addressed by class simple name, while the two inner listener classes
 * handle the schedule and seat pickers directly. Firestore chat listeners and an EventBus
 * registration live between didBecomeActive and willResignActive.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare

import android.content.SharedPreferences
import com.github.florent37.rxgps.RxGps
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.maps.android.data.geojson.GeoJsonFeature
import com.jakewharton.rxrelay2.PublishRelay
import com.zalveren.riderv2.entity.Author
import com.zalveren.riderv2.entity.Coord
import com.zalveren.riderv2.entity.DropOffLocation
import com.zalveren.riderv2.entity.ErrorModel
import com.zalveren.riderv2.entity.Estimate
import com.zalveren.riderv2.entity.ExecuteRequest
import com.zalveren.riderv2.entity.Location
import com.zalveren.riderv2.entity.MarketingOptIn
import com.zalveren.riderv2.entity.Message
import com.zalveren.riderv2.entity.NearbyLocation
import com.zalveren.riderv2.entity.PickUpLocation
import com.zalveren.riderv2.entity.ReceivedMessage
import com.zalveren.riderv2.entity.Status
import com.zalveren.riderv2.entity.StatusType
import com.zalveren.riderv2.entity.action.Action
import com.zalveren.riderv2.entity.action.Back
import com.zalveren.riderv2.entity.action.ClearState
import com.zalveren.riderv2.entity.action.MessageEvent
import com.zalveren.riderv2.entity.action.Response
import com.zalveren.riderv2.entity.action.RouteToState
import com.zalveren.riderv2.entity.booking.ArrivingLocation
import com.zalveren.riderv2.entity.savedplaces.SavedPlace
import com.zalveren.riderv2.root.loggedin.home.HomeInteractor
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.matching.MatchingInteractor
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.PickupInteractor
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.saved_places.SavedPlacePinOnMap
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.pinonmap.PinOnMap
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.schedule_picker.SchedulePickerInteractor
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.seats.SeatsInteractor
import com.zalveren.riderv2.service.AccountRepository
import com.zalveren.riderv2.service.BookingRepository
import com.zalveren.riderv2.service.SessionStateService
import com.zalveren.riderv2.service.State
import com.zalveren.riderv2.utils.kotlin_extensions.isNetworkError
import com.uber.autodispose.ObservableScoper
import com.uber.autodispose.SingleScoper
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.Notification
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Every Rx subscription here is scoped to this interactor through ObservableScoper or
 * SingleScoper, so it ends with the interactor's scope. Only the chat listeners and the EventBus
 * registration are released by hand, in willResignActive.
 */
class RideshareInteractor : Interactor<RideshareInteractor.RidesharePresenter, RideshareRouter>() {

    @Inject
    lateinit var presenter: RidesharePresenter
    @Inject lateinit var sessionStateService: SessionStateService
    @Inject lateinit var accountRepository: AccountRepository
    @Inject lateinit var bookingRepository: BookingRepository
    @Inject lateinit var prefs: SharedPreferences
    @Inject lateinit var rxGps: RxGps

    /**
     * Read only for the title and body of the dialog shown when a card booking goes on with
     * another payment mode.
     */
    private val remoteConfig = FirebaseRemoteConfig.getInstance()
    /**
     * Shared message bus between this interactor and its children. Each Action names its sender
     * and receiver by class simple name, and this interactor handles only actions whose to equals
     * its own name, so actions addressed elsewhere, such as "mapPan", are ignored here.
     */
    val actionRelay: PublishRelay<Action> = PublishRelay.create<Action>()
    /**
     * Any value pushed here triggers one immediate status fetch, and the value itself is ignored.
     * Unlike the poll, this path has no distinctUntilChanged, so every fetched status reaches
     * handleStatus.
     */
    val statusRefreshRelay: PublishRelay<Long> = PublishRelay.create<Long>()
    /**
     * Set to true in didBecomeActive. The nearby-driver poll checks it on every tick and fetches
     * nothing while it is false.
     */
    var active = false
        private set
    /**
     * Advance-booking chat listeners keyed by booking id, so each claimed booking keeps its own
     * listener, and registering the same id again replaces the old one.
     */
    private val chatRegistrations = mutableMapOf<String, ListenerRegistration>()
    /**
     * Listener for the chat of the current ACCEPTED or ONGOING booking. At most one is held, since
     * listenToChat removes the previous one first.
     */
    private var chatRegistration: ListenerRegistration? = null
    /**
     * Remembered from a SavedPlacePinOnMap response so that a later SavedPlace response can be
     * sent back to the pickup screen merged into it. A SavedPlace response therefore requires a
     * pin to have been received first.
     */
    private var savedPlacePin: SavedPlacePinOnMap? = null
    /**
     * Starts as a generated id and is replaced by the booking id from an ACCEPTED or
     * REQUESTING_RIDE status. The cancel sent when the rider backs out of matching uses whatever
     * value it holds at that moment.
     */
    private var currentBookingId: String = "no-booking-id-" + UUID.randomUUID()
    // The ride status whose screens are shown, so a fetch that brings the same one keeps them.
    private var shownStatus: StatusType? = null
    /**
     * Set true on ACCEPTED and false on ONGOING. It decides whether an ArrivingLocation is drawn
     * against the stored pickup or the stored drop-off.
     */
    var pickupPhase = true
        private set
    /**
     * 20 000 ms, so the nearby-driver list refreshes every 20 seconds, with the first fetch made
     * at once.
     */
    private val nearbyPollInterval = 20_000L
    private val nearbyInitialDelay = 0L

    /**
     * Sets up the long-lived streams in this order: map readiness, then a pending booking or the
     * status poll, the marketing prompt, the refresh relay and the action relay. The refresh relay
     * is a PublishRelay and keeps nothing for late subscribers, so refresh requests take effect
     * only once its subscription below exists.
     */
    override fun didBecomeActive(bundle: Bundle?) {
        super.didBecomeActive(bundle)
        // Pairs with the unregister in willResignActive, and onMessageEvent receives events only
        // in between.
        EventBus.getDefault().register(this)
        active = true
        println("didBecomeActive: True")
        // Map styling and the pan stream start only after the presenter reports the map ready.
        // Errors on this stream are recorded, not rethrown.
        presenter.mapReady()
            .observeOn(AndroidSchedulers.mainThread())
            .to(ObservableScoper(this))
            .subscribe({
                applyMapStyle()
                subscribeToMapPan()
            }, FirebaseCrashlytics.getInstance()::recordException)

        // A stored estimate id under pending_booking means a booking is placed on activation, paid
        // in cash and with no note to the driver.
        val pendingBooking = prefs.getString("pending_booking", null)
        if (!pendingBooking.isNullOrEmpty()) {
            // commit writes synchronously, and the key is removed before booking so a later
            // activation does not book the same estimate again.
            prefs.edit().remove("pending_booking").commit()
            bookWithEstimate(pendingBooking, "CASH", "")
        } else {
            // Polling starts here only when there is no pending booking. Otherwise
            // bookWithEstimate starts it after the booking, booked or not.
            startStatusPolling()
        }

        // The account must already have a user id here, since the non-null assertion throws
        // otherwise.
        val userId = accountRepository.userId!!
        // Errors from the lookup are dropped by materialize and the isOnNext filter, so a failed
        // lookup never opens the prompt. The result of saving the rider's answer is ignored.
        val marketingOptInSource = accountRepository.marketingOptIn(userId)
        // Ask for marketing consent only when the user has no stored opt-in yet
        marketingOptInSource.toObservable().materialize()
            .filter { it.isOnNext }
            .map { it.value!! }
            .filter { it.isEmpty() }
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { presenter.showMarketingOptIn() }
            .flatMap { optedIn ->
                accountRepository.marketingOptIn(
                    MarketingOptIn(userId = userId, optIn = optedIn)
                ).toObservable().materialize()
            }
            .to(ObservableScoper(this))
            .subscribe { }

        // Each refresh request runs one status fetch, and failed fetches are dropped silently.
        // Because of flatMap, overlapping fetches all reach handleStatus.
        statusRefreshRelay
            .flatMap { accountRepository.status().toObservable().materialize() }
            .filter { it.isOnNext }
            .map { it.value!! }
            .observeOn(AndroidSchedulers.mainThread())
            .to(ObservableScoper(this))
            .subscribe { handleStatus(it) }

        actionRelay.hide()
            .filter { it.to == this.javaClass.simpleName }
            .observeOn(AndroidSchedulers.mainThread())
            .to(ObservableScoper(this))
            .subscribe({ action ->
                when (action) {
                    is Response<*> -> {
                        // The type of a Response's data decides the step. A State saves the whole
                        // draft, a pickup or drop-off is shown on the map before
                        // routeToCurrentState picks the screen, Location and Estimate only pick
                        // the screen again, and ExecuteRequest is accepted with no effect.
                        val data = action.data
                        when (data) {
                            is State -> persistState(data)
                            is PickUpLocation -> {
                                // The new pickup point also starts a nearby-driver poll around it.
                                presenter.setPickUp(data)
                                router.attachPickup(null, true)
                                loadNearbyDrivers(data.loc)
                                routeToCurrentState()
                            }
                            is DropOffLocation -> {
                                presenter.setDropOff(data)
                                router.attachPickup(null, true)
                                routeToCurrentState()
                            }
                            is SavedPlacePinOnMap -> {
                                savedPlacePin = data
                                router.attachPinOnMap(false, true)
                            }
                            is SavedPlace -> {
                                // The current child is detached, then the chosen place goes back
                                // to PickupInteractor as a copy of the stored pin that carries it.
                                router.detachCurrent()
                                val from = this.javaClass.simpleName
                                val to = PickupInteractor::class.java.simpleName
                                actionRelay.accept(Response(from, to, savedPlacePin!!.copy(savedPlace = data)))
                            }
                            is PinOnMap -> {
                                // Replaces the current child with the pin-on-map screen, for
                                // pickup or drop-off as data.isPickUp says.
                                router.detachCurrent()
                                router.attachPinOnMap(data.isPickUp, false)
                            }
                            is Location, is Estimate -> routeToCurrentState()
                            is ExecuteRequest -> { }
                            is ArrivingLocation -> {
                                // Draws the arriving location against the pickup while pickupPhase
                                // is true and against the drop-off otherwise. If that stored
                                // location is missing, the whole action is skipped.
                                val state = sessionStateService.state
                                if (pickupPhase) {
                                    val loc = state.pickup ?: return@subscribe
                                    presenter.showArrivingLocation(true, loc.loc, data)
                                } else {
                                    val loc = state.dropOff ?: return@subscribe
                                    presenter.showArrivingLocation(false, loc.loc, data)
                                }
                            }
                            is GeoJsonFeature -> presenter.showGeoJsonFeature(data)
                        }
                    }
                    is Back -> {
                        // Three cases by sender: leaving matching cancels on the server, back from
                        // HomeInteractor does nothing here, and back from any other child picks
                        // the screen again from the draft.
                        if (action.from == MatchingInteractor::class.java.simpleName) {
                            // Leaving the search cancels the booking on the server, or the next
                            // fetch would bring the search back.
                            bookingRepository.cancel(currentBookingId)
                                .observeOn(AndroidSchedulers.mainThread())
                                .to(SingleScoper(this))
                                .subscribe({ routeToCurrentState() }, {
                                    // A failed cancel keeps the search and tells the rider so.
                                    ErrorModel().let { error -> presenter.showDialog(error.title, error.message) {} }
                                    FirebaseCrashlytics.getInstance().recordException(it)
                                })
                        } else if (action.from != HomeInteractor::class.java.simpleName) {
                            routeToCurrentState()
                        }
                    }
                    is RouteToState -> {
                        // Rebuilds the screen from the server. Clearing shownStatus makes
                        // handleStatus accept the next status even if it equals the one already
                        // shown, and the relay fetches that status at once.
                        applyMapStyle()
                        router.detachCurrent()
                        shownStatus = null
                        statusRefreshRelay.accept(1L)
                    }
                    is ClearState -> router.detachCurrent()
                }
            }, FirebaseCrashlytics.getInstance()::recordException)

        // Back presses go to the router, and errors on this stream are ignored.
        presenter.backClicks()
            .observeOn(AndroidSchedulers.mainThread())
            .to(ObservableScoper(this))
            .subscribe({ router.onBackPressed() }, { })
    }

    /**
     * Polls the rider status every 10 seconds, starting at once, and fetches the rider's advance
     * bookings once. It is called from didBecomeActive when there is no pending booking and from
     * bookWithEstimate after its result, and each call starts its own poll.
     */
    fun startStatusPolling() {
        // materialize turns a failed fetch into a notification, so one error does not end the
        // poll. distinctUntilChanged later drops a result equal to the previous one, so an
        // unchanged status is handled only once.
        Observable.interval(0L, 10L, TimeUnit.SECONDS)
            .flatMap { accountRepository.status().toObservable().materialize() }
            .observeOn(AndroidSchedulers.mainThread())
            .filter { notification ->
                if (notification.isOnError) {
                    // Only network errors show the banner, and other errors leave it as it is. Any
                    // non-error notification hides it, including the completion that follows each
                    // value.
                    if (notification.error.isNetworkError()) {
                        presenter.showNetworkError()
                    }
                } else {
                    presenter.hideNetworkError()
                }
                notification.isOnNext
            }
            .map { it.value!! }
            .distinctUntilChanged()
            .to(ObservableScoper(this))
            .subscribe { status -> handleStatus(status) }

        // Advance bookings are fetched once per call, not on each tick. The result goes to
        // ClaimBookingsOnPoll and errors are ignored.
        bookingRepository.myAdvanceBookings()
            .observeOn(AndroidSchedulers.mainThread())
            .to(SingleScoper(this))
            .subscribe(ClaimBookingsOnPoll, { })
    }

    /**
     * Switches screens for one status. The early return skips a status equal to the one shown,
     * except IDLE, which is always handled so its dialogs can react. shownType keeps the previous
     * type for the IDLE branch. The closing when hides the loading indicator for every listed type
     * but REQUESTING_RIDE.
     */
    private fun handleStatus(status: Status) {
        if (status.status.type != "IDLE" && status.status == shownStatus) return
        val shownType = shownStatus?.type
        shownStatus = status.status
        when (status.status.type) {
            "IDLE" -> {
                prefs.edit().remove("last_booking_id").apply()
                // IDLE searches the state entries by substring: an entry such as NO_MATCH_123
                // marks a failed match, and an entry containing SCHEDULE_SUCCESS marks a scheduled
                // ride.
                val noMatch = status.status.state.firstOrNull { it.contains("NO_MATCH") }
                val scheduled = status.status.state.firstOrNull { it.contains("SCHEDULE_SUCCESS") }
                // The entry is stored under no_match only when the dialog callback runs. From then
                // on the same entry compares equal and its dialog is no longer shown.
                if (noMatch != null && prefs.getString("no_match", null) != noMatch) {
                    presenter.showDialog("Sorry", "Our drivers in your area seems to be busy right now. :(") {
                        prefs.edit().putString("no_match", noMatch).apply()
                    }
                    routeToCurrentState()
                    // Removes the payment mode saved during REQUESTING_RIDE for that booking. For
                    // example, NO_MATCH_123 gives the key booking_mode_of_payment_123.
                    prefs.edit().remove("booking_mode_of_payment_${noMatch.replace("NO_MATCH_", "")}").apply()
                } else if (scheduled != null && prefs.getString("schedule_success", null) != scheduled) {
                    prefs.edit().putString("schedule_success", scheduled).apply()
                    presenter.showDialog("Success", "You have successfully scheduled your ride.") {}
                    routeToCurrentState()
                } else if (shownType != "IDLE") {
                    // The initial pickup is attached when the rider comes to IDLE (at start or
                    // after a ride), not on a later IDLE fetch while the booking is being chosen.
                    attachInitialPickup()
                }
                // Checked on every IDLE status, apart from the three branches above. A given
                // cancellation entry stops showing once its dialog callback has stored it.
                val canceled = status.status.state.firstOrNull { it.contains("CANCELLED") }
                if (canceled != null && prefs.getString("cancelled", null) != canceled) {
                    presenter.showDialog("Sorry", "Your driver cancelled the trip. :(") {
                        prefs.edit().putString("cancelled", canceled).apply()
                    }
                }
            }
            "ACCEPTED" -> {
                // An ACCEPTED status needs a booking id and both pickup and drop-off points, and
                // the non-null assertions throw without them. The id is stored under
                // last_booking_id, which IDLE removes.
                currentBookingId = status.currentBookingRequest.bookingId!!
                prefs.edit().putString("last_booking_id", currentBookingId).apply()
                pickupPhase = true
                // The draft is rewritten with the booking's own pickup and drop-off, keeping the
                // estimate, promo code, payment fields and schedule date. Seats, note and booking
                // type are not passed.
                val state = sessionStateService.state
                sessionStateService.saveBookingState(
                    estimate = state.estimate,
                    pickup = PickUpLocation(status.currentBookingRequest.pickUpAddress ?: "", status.currentBookingRequest.pickUpPoint!!),
                    dropOff = DropOffLocation(status.currentBookingRequest.dropOffAddress ?: "", status.currentBookingRequest.dropOffPoint!!),
                    promoCode = state.promoCode,
                    modeOfPayment = state.modeOfPayment,
                    cardId = state.cardId,
                    maskedPan = state.maskedPan,
                    scheduleDate = state.scheduleDate
                )
                router.attachPickup(null, false)
                // Here ON_PICKUP must be a whole entry of the state list, not part of one.
                if (status.status.state.contains("ON_PICKUP")) {
                    router.attachDriverOnPickup(status.currentBookingRequest)
                } else {
                    router.attachEnRouteToPickup(status.currentBookingRequest)
                }
                // Replaces any earlier active-booking chat listener with one for this booking.
                listenToChat(status.currentBookingRequest.bookingId!!)
            }
            "REQUESTING_RIDE" -> {
                // Keeps the previous id while the request carries none.
                currentBookingId = status.currentBookingRequest.bookingId ?: currentBookingId
                router.attachPickup(null, true)
                val state = sessionStateService.state
                state.pickup?.let { presenter.showRequestingRide(it) }
                // Only the first state entry is checked. For an entry
                // WAITING_FOR_CONFIRMATION-X-Y, the part between the first and second dash, X, is
                // handed to the match-confirmation screen.
                if (status.status.state.firstOrNull()?.contains("WAITING_FOR_CONFIRMATION") == true) {
                    router.attachMatchConfirm(status.status.state.first().split("-")[1])
                } else {
                    // Remembers the payment mode chosen for this booking, so ONGOING can tell
                    // whether it changed and IDLE or PAYMENT can remove it later.
                    prefs.edit().putString(
                        "booking_mode_of_payment_${status.currentBookingRequest.bookingId}",
                        status.currentBookingRequest.modeOfPayment
                    ).apply()
                    router.attachMatching()
                }
            }
            "ONGOING" -> {
                // From here, arriving locations are drawn against the drop-off.
                pickupPhase = false
                router.attachPickup(null, false)
                router.attachEnRouteToDropoff(status.currentBookingRequest)
                listenToChat(status.currentBookingRequest.bookingId!!)
                // For example, a saved CARD with a current CASH or GCASH shows the remote-config
                // dialog, while a saved CASH or no saved value shows nothing. Since an equal
                // status returns early, the dialog appears when the ONGOING status changes, not on
                // every poll.
                val savedPayment = prefs.getString("booking_mode_of_payment_${status.currentBookingRequest.bookingId}", null)
                val newPayment = status.currentBookingRequest.modeOfPayment
                // The card payment failed and the booking fell back to another mode
                if (savedPayment == "CARD" && (newPayment == "GCASH" || newPayment == "CASH")) {
                    val title = remoteConfig.getString("rider_card_failed_message_title")
                    val body = remoteConfig.getString("rider_card_failed_message_body")
                    presenter.showDialog(title, body) {}
                }
            }
            "PAYMENT" -> {
                // The map and the stored draft are cleared, and the saved payment mode for this
                // booking is removed after the payment screen is attached.
                presenter.clearMap()
                sessionStateService.clearBookingState()
                router.attachPickup(null, true)
                router.attachPayment(status.currentBookingRequest)
                prefs.edit().remove("booking_mode_of_payment_${status.currentBookingRequest.bookingId}").apply()
            }
        }

        when (status.status.type) {
            "ACCEPTED", "ONGOING", "PAYMENT", "IDLE" -> presenter.hideLoading()
        }
    }

    /**
     * Picks the next booking screen from the stored draft, in order. Without both pickup and
     * drop-off it opens the pickup screen; with seats set it opens the variant screen; with a
     * schedule date but no seats it opens the seat screen; otherwise it opens the schedule picker.
     * For example, pickup and drop-off with no seats and no date open the schedule picker.
     */
    private fun routeToCurrentState() {
        presenter.hideLoading()
        val state = sessionStateService.state
        if (state.pickup == null || state.dropOff == null) {
            router.attachPickup(null, true)
        } else if (state.seats != null) {
            router.attachVariant(state.pickup!!, state.dropOff!!, state.seats!!)
        } else if (state.scheduleDate != null) {
            router.attachSeats()
        } else {
            router.attachSchedulePicker()
        }
    }

    /**
     * Writes the listed fields of the given State into the session store. Callers that build a new
     * State instead of copying the stored one pass State's default values for every field they
     * leave out.
     */
    private fun persistState(state: State) {
        sessionStateService.saveBookingState(
            estimate = state.estimate,
            pickup = state.pickup,
            dropOff = state.dropOff,
            seats = state.seats,
            promoCode = state.promoCode,
            modeOfPayment = state.modeOfPayment,
            cardId = state.cardId,
            maskedPan = state.maskedPan,
            noteToDriver = state.noteToDriver,
            bookingType = state.bookingType,
            scheduleDate = state.scheduleDate
        )
    }

    /**
     * Calls getNearbyDrivers for the given point every nearbyPollInterval ms. Failed fetches are
     * dropped without stopping the poll, and only successful lists reach the map.
     */
    private fun loadNearbyDrivers(coord: Coord) {
        Observable.interval(nearbyInitialDelay, nearbyPollInterval, TimeUnit.MILLISECONDS)
            .flatMap {
                if (!active) Observable.empty<Notification<List<NearbyLocation>>>()
                else bookingRepository.getNearbyDrivers(coord.lat, coord.lng, 4000.0, "DRIVER")
                    .toObservable().materialize()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .to(ObservableScoper(this))
            .subscribe { notification ->
                if (notification.isOnNext) {
                    presenter.showNearbyDrivers(notification.value!!)
                }
            }
    }

    /**
     * Races a GPS-based pickup against a 3-second fallback with no pickup. If the GPS side errors
     * before the fallback emits, for example from its own geocoding timeout, the error handler
     * does what the fallback would do: it clears pickup and drop-off and attaches an empty pickup
     * screen.
     */
    private fun attachInitialPickup() {
        // Whichever source emits first decides the initial pickup
        Observable.ambArray(attachPickupBasedOnCurrentLocation(), attachPickupWithoutLocation())
            .observeOn(AndroidSchedulers.mainThread())
            .to(ObservableScoper(this))
            .subscribe({}, { t ->
                FirebaseCrashlytics.getInstance().recordException(t)
                persistState(State(pickup = null, dropOff = null))
                router.attachPickup(null, true)
            })
    }

    /**
     * Forwards each map pan as a Response from this class addressed to "mapPan". This interactor's
     * own action filter ignores it, so only other subscribers act on it.
     */
    private fun subscribeToMapPan() {
        presenter.mapPans()
            .observeOn(AndroidSchedulers.mainThread())
            .to(ObservableScoper(this))
            .subscribe({ coord ->
                actionRelay.accept(Response(this.javaClass.simpleName, "mapPan", coord))
            }, FirebaseCrashlytics.getInstance()::recordException)
    }

    /**
     * Takes the last known fix, reverse-geocodes it and, on success, stores it as the pickup with
     * no drop-off, shows it, attaches the pickup screen and starts the nearby-driver poll. The
     * timer race turns a slow geocoding lookup into a TimeoutException error rather than a late
     * value.
     */
    private fun attachPickupBasedOnCurrentLocation(): Observable<Unit> {
        return rxGps.lastLocation().toObservable()
            .flatMap { location ->
                // Reverse geocoding is given 3 seconds before giving up
                Observable.ambArray(
                    Observable.timer(3L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                        .map<PickUpLocation> { throw TimeoutException() },
                    rxGps.reverseGeocodingLocation(location).toObservable()
                        .map(AddressToPickUpLocation(location))
                )
            }
            .map { pickUp ->
                persistState(State(pickup = pickUp, dropOff = null))
                presenter.setPickUp(pickUp)
                router.attachPickup(pickUp, true)
                loadNearbyDrivers(pickUp.loc)
            }
            // No fix or no address ends this source without a value; it then leaves the choice
            // to the fallback rather than winning the race with nothing.
            .concatWith(Observable.never())
    }

    /**
     * Fallback for the race: after 3 seconds it clears pickup and drop-off and attaches the pickup
     * screen with no location. If the GPS source emits first, ambArray disposes this timer and it
     * never fires.
     */
    private fun attachPickupWithoutLocation(): Observable<Unit> {
        return Observable.timer(3L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .map {
                persistState(State(pickup = null, dropOff = null))
                router.attachPickup(null, true)
            }
    }

    /**
     * This schedules the booking request off the main thread. A failed booking is recorded and
     * shown to the rider, then goes on as a successful one does, without the status refresh.
     */
    private fun bookWithEstimate(bookingId: String, paymentMode: String, notes: String) {
        // The state is read once. The schedule date captured here also decides, after the result,
        // whether the pickup screen is attached.
        val state = sessionStateService.state
        val request = ExecuteRequest(
            estimateId = bookingId,
            modeOfPayment = paymentMode,
            noteToDriver = notes,
            cardId = "",
            promoCode = null,
            scheduleDate = state.scheduleDate,
            bookingType = state.bookingType
        )
        // The completion notification of the Single is filtered out, so the subscriber runs once,
        // with either the booked value or the error.
        bookingRepository.book(request)
            .subscribeOn(Schedulers.io())
            .toObservable()
            .materialize()
            .filter { !it.isOnComplete }
            .observeOn(AndroidSchedulers.mainThread())
            .to(ObservableScoper(this))
            .subscribe {
                // Only a successful booking requests an immediate refresh. The poll started below
                // fetches at once in either case.
                if (it.isOnNext) statusRefreshRelay.accept(1L)
                if (it.isOnError) {
                    FirebaseCrashlytics.getInstance().recordException(it.error!!)
                    ErrorModel().let { error -> presenter.showDialog(error.title, error.message) {} }
                }
                // A scheduled ride returns to pickup. Both kinds of ride start polling so status
                // changes appear.
                if (state.scheduleDate != null) {
                    router.attachPickup(null, true)
                }
                startStatusPolling()
            }
    }

    /**
     * Shows a dialog for each new message from someone else in the active booking's chat.
     * Firestore reports existing documents as ADDED in the first snapshot, so the stored
     * last_chat_message time is what keeps older messages from showing again. A snapshot error
     * skips that snapshot and keeps the listener.
     */
    fun listenToChat(bookingId: String) {
        chatRegistration?.remove()
        chatRegistration = FirebaseFirestore.getInstance()
            .collection("chat").document(bookingId)
            .collection("messages").orderBy("createdAt")
            .addSnapshotListener { snapshot, error ->
                if (error != null) return@addSnapshotListener
                snapshot!!.documentChanges
                    .filter { it.type == DocumentChange.Type.ADDED }
                    .map { change -> change.document.toObject(ReceivedMessage::class.java) to change.document.id }
                    .map { (m, id) ->
                        val isMe = m.userId == accountRepository.userId
                        // The author id falls back to "Me" when the message has no userId. The
                        // name is Me for the current user, System for userId SYSTEM and Driver
                        // otherwise, and messages named Me are dropped next. A missing createdAt
                        // becomes the current time.
                        Message(id, m.message ?: "", Author(m.userId ?: "Me",
                            if (isMe) "Me" else (if (m.userId == "SYSTEM") "System" else "Driver"), ""),
                            Date(m.createdAt ?: Date().time))
                    }
                    .filter { it.user.name != "Me" }
                    .filter { prefs.getLong("last_chat_message", 0L) < it.createdAt.time }
                    .forEach { newMsg ->
                        presenter.showDialog("New chat message", newMsg.text) {
                            // The stored time is when the callback runs, not when the message was
                            // created. For example, with 1 000 stored, a message at 1 500 shows;
                            // once the callback runs at 2 000, messages created up to 2 000 are
                            // skipped.
                            prefs.edit().putLong("last_chat_message", Date().time).apply()
                        }
                    }
            }
    }

    /**
     * Works like listenToChat for a claimed advance booking, with one listener and one last-seen
     * time per booking id. Other senders are labelled Rider here.
     */
    fun listenToAdvanceBookingChat(bookingId: String) {
        chatRegistrations[bookingId]?.remove()
        chatRegistrations[bookingId] = FirebaseFirestore.getInstance()
            .collection("chat").document(bookingId)
            .collection("messages").orderBy("createdAt")
            .addSnapshotListener { snapshot, error ->
                if (error != null) return@addSnapshotListener
                snapshot!!.documentChanges
                    .filter { it.type == DocumentChange.Type.ADDED }
                    .map { change -> change.document.toObject(ReceivedMessage::class.java) to change.document.id }
                    .map { (m, id) ->
                        val isMe = m.userId == accountRepository.userId
                        Message(id, m.message ?: "", Author(m.userId ?: "Me",
                            if (isMe) "Me" else (if (m.userId == "SYSTEM") "System" else "Rider"), ""),
                            Date(m.createdAt ?: Date().time))
                    }
                    .filter { it.user.name != "Me" }
                    .filter { prefs.getLong("last_ab_chat_message_$bookingId", 0L) < it.createdAt.time }
                    .forEach { newMsg ->
                        presenter.showDialog("New chat message", newMsg.text) {
                            prefs.edit().putLong("last_ab_chat_message_$bookingId", Date().time).apply()
                        }
                    }
            }
    }

    override fun willResignActive() {
        super.willResignActive()
        // The active booking chat and the per-booking listeners in chatRegistrations are
        // detached here.
        chatRegistration?.remove()
        chatRegistrations.values.forEach { it.remove() }
        chatRegistrations.clear()
        // Matches the register in didBecomeActive.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread. STATUS_CHANGED asks for a status refresh, AB_CLAIMED carries
     * the claimed booking id whose chat is then watched, and DISMISS_PIN_ON_MAP removes the
     * current child. Other event names are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        when (event.event) {
            "STATUS_CHANGED" -> statusRefreshRelay.accept(1L)
            "AB_CLAIMED" -> event.body?.let { listenToAdvanceBookingChat(it) }
            "DISMISS_PIN_ON_MAP" -> router.detachCurrent()
        }
    }

    /**
     * Reads is_dark_mode_on each time, false when unset. It runs when the map is ready and on
     * RouteToState.
     */
    private fun applyMapStyle() {
        presenter.setMapStyle(prefs.getBoolean("is_dark_mode_on", false))
    }

    /**
     * The view this interactor drives. The Observable methods supply user input and map events,
     * and the rest draw state or show dialogs.
     */
    interface RidesharePresenter {
        fun setMapStyle(isDarkOn: Boolean)
        /**
         * Only after this emits does the interactor style the map and listen to pans.
         */
        fun mapReady(): Observable<Unit>
        fun hideLoading()
        fun showNetworkError()
        fun hideNetworkError()
        fun clearMap()
        fun showRequestingRide(location: Location)
        fun setPickUp(pickUp: PickUpLocation)
        fun setDropOff(dropOff: DropOffLocation)
        fun showArrivingLocation(pickup: Boolean, loc: Coord, arrivingLocation: ArrivingLocation)
        fun showNearbyDrivers(locations: List<NearbyLocation>)
        fun mapPans(): Observable<Coord>
        fun backClicks(): Observable<Boolean>
        /**
         * The interactor uses action to mark no-match, cancellation and chat dialogs as seen in
         * preferences.
         */
        fun showDialog(title: String, body: String, action: () -> Unit)
        /**
         * Emits the rider's answer, which is saved as a MarketingOptIn for the current user.
         */
        fun showMarketingOptIn(): Observable<Boolean>
        fun showGeoJsonFeature(feature: GeoJsonFeature)
    }

    /**
     * Each choice rebuilds the draft from pickup and drop-off plus that choice, so other fields
     * take State's defaults, then moves to the seat screen.
     */
    inner class SchedulePickerListener : SchedulePickerInteractor.Listener {
        override fun onScheduleSelected(date: Date) {
            val state = sessionStateService.state
            persistState(State(pickup = state.pickup, dropOff = state.dropOff, scheduleDate = date))
            router.attachSeats()
        }
        override fun onBookNow() {
            val state = sessionStateService.state
            persistState(State(pickup = state.pickup, dropOff = state.dropOff, scheduleDate = null))
            router.attachSeats()
        }
        override fun onVipOnDemand() {
            val state = sessionStateService.state
            persistState(State(pickup = state.pickup, dropOff = state.dropOff, bookingType = "VIP_ON_DEMAND", scheduleDate = null))
            router.attachSeats()
        }
        /**
         * Keeps only the pickup and returns to the pickup screen with it, or with no location if
         * none is stored.
         */
        override fun onBack() {
            val state = sessionStateService.state
            persistState(State(pickup = state.pickup, dropOff = null, seats = null, scheduleDate = null))
            state.pickup?.let {
                router.attachPickup(PickUpLocation(it.name, it.loc), true)
                presenter.setPickUp(PickUpLocation(it.name, it.loc))
            } ?: router.attachPickup(null, true)
        }
    }

    /**
     * Unlike the schedule listener, both methods copy the stored draft, so only seats changes.
     */
    inner class SeatsListener : SeatsInteractor.Listener {
        override fun onBackClicked() {
            val state = sessionStateService.state
            persistState(state.copy(seats = null))
            router.attachSchedulePicker()
        }
        override fun onSeatsSelected(seats: Int) {
            val state = sessionStateService.state
            // Without both pickup and drop-off the selection is ignored, and nothing is stored or
            // attached.
            val pickup = state.pickup ?: return
            val dropOff = state.dropOff ?: return
            persistState(state.copy(seats = seats))
            router.attachVariant(pickup, dropOff, seats)
        }
    }
}
