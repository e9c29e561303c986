/*
 * Drives a pin-on-map place picker: on activation it centres the map on the device's last known
 * location and records the latest map-pan coordinate that arrives on the shared action relay. When
 * the user taps done, it reverse-geocodes that coordinate into a named location, logs it to
 * analytics, checks it against the presenter's bounds, and publishes it on the same relay as a
 * saved place, a pickup or a drop-off, chosen by the two injected mode flags. Location changes and
 * close both emit a Back action, and clicked map features are forwarded as responses. Every
 * subscription is scoped to this interactor's lifetime through ObservableScoper.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.pinonmap

import android.location.Address
import android.location.Location
import android.util.Log
import ch.hsr.geohash.GeoHash
import com.github.florent37.rxgps.RxGps
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.maps.android.data.geojson.GeoJsonFeature
import com.jakewharton.rxrelay2.PublishRelay
import com.zalveren.riderv2.entity.Coord
import com.zalveren.riderv2.entity.DropOffLocation
import com.zalveren.riderv2.entity.NamedLocation
import com.zalveren.riderv2.entity.PickUpLocation
import com.zalveren.riderv2.entity.action.Action
import com.zalveren.riderv2.entity.action.Back
import com.zalveren.riderv2.entity.action.Response
import com.zalveren.riderv2.entity.savedplaces.SavedPlace
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.RideshareInteractor
import com.zalveren.riderv2.service.SessionStateService
import com.zalveren.riderv2.service.State
import com.uber.autodispose.ObservableScoper
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import javax.inject.Named

class PinOnMapInteractor :
        Interactor<PinOnMapInteractor.PinOnMapPresenter, PinOnMapRouter>() {

	interface Listener {
    }
    @Inject
    lateinit var sessionStateService: SessionStateService

    @Inject
    lateinit var action: PublishRelay<Action>

	@Inject
	lateinit var presenter: PinOnMapPresenter

    /**
     * When both flags are true, savedPlaceMode wins, because the when in the done handler tests it
     * before this one.
     */
    @Inject
    @field:Named("isPickUp")
    @JvmField
    var pickUpMode: Boolean = false

    @Inject
    @field:Named("isSavedPlace")
    @JvmField
    var savedPlaceMode: Boolean = false

	@Inject
	lateinit var analytics: FirebaseAnalytics

	@Inject
	lateinit var rxGps: RxGps

	/**
	 * Stays null until the first mapPan Response carrying a Coord arrives. Until then, done taps
	 * are filtered out and do nothing.
	 */
	private var coord: Coord? = null

	override fun didBecomeActive(savedInstanceState: Bundle?) {
		super.didBecomeActive(savedInstanceState)

		// If the last location fails, the error goes to Crashlytics and the map is simply not
		// moved.
		rxGps
				.lastLocation()
				.toObservable()
				.observeOn(AndroidSchedulers.mainThread())
				.to(ObservableScoper<Location>(this))
                .subscribe(
                        Consumer { presenter.moveMapTo(it) },
                        Consumer { FirebaseCrashlytics.getInstance().recordException(it) }
                )

		// Location changes are mapped to Unit so they can merge with close. Any emission, true or
		// false, sends the same Back action.
		Observable
				.merge(
						presenter
								.locationChanges()
								.map { },
						presenter.close()
				)
				.observeOn(AndroidSchedulers.mainThread())
				.to(ObservableScoper<Unit>(this))
				.subscribe(
						Consumer{ action.accept(Back(javaClass.simpleName, RideshareInteractor::class.java.simpleName)) },
						Consumer(FirebaseCrashlytics.getInstance()::recordException)
				)

        //We listen for Map Pan events and save the latest value for our done function later.
        action
                .filter {  it.to == "mapPan" }
                .to(ObservableScoper<Action>(this))
                .subscribe(
                        Consumer {
                            // Only a Response whose data is a Coord updates the stored pin. Other
                            // actions addressed to mapPan are ignored.
                            if (it is Response<*> && it.data is Coord)  {
                                this.coord = it.data as Coord
                            }
                        }
                )
		// Each clicked feature is passed along as the data of a Response. An exception thrown
		// while accepting is logged instead of reaching the stream, so this subscription keeps
		// running.
		presenter.featureClicks()
				.observeOn(AndroidSchedulers.mainThread())
				.to(ObservableScoper<GeoJsonFeature>(this))
                .subscribe(Consumer {
                    try {
                        action.accept(Response(javaClass.simpleName, RideshareInteractor::class.java.simpleName, it))
                    } catch (e: Exception) {
                        Log.e("PINONMAP", e.message, e)
                    }
                })

        // Done taps only proceed once a pin coordinate exists. Because flatMap runs each tap's
        // geocode independently, results from several quick taps are emitted as they complete.
        presenter.done()
                .filter { coord != null }
                .flatMap { //And we finally use the latest value from the map
                    // The coordinate is read when the tap is handled, so the most recent pan
                    // before done is used.
                    rxGps.reverseGeocodingLocation(Location("map").apply { latitude = coord!!.lat; longitude = coord!!.lng }).toObservable()
                            .onErrorReturn {
                                FirebaseCrashlytics.getInstance().recordException(it)
                                // On a geocoding error, a one-line Address at the pin's
                                // coordinates stands in. This way the user still gets a result,
                                // named "Pin Location".
                                Address(Locale.US).apply {
                                    setAddressLine(0, "Pin Location")
                                    latitude = coord!!.lat
                                    longitude = coord!!.lng
                                }
                            }
                            .map {
                                var addressName = ""
                                it.maxAddressLineIndex.let { i ->
                                    if (i > -1) {
                                        for (x in 0..i)
                                            addressName += "${it.getAddressLine(x)} "
                                    }
                                }
                                // The coordinates come from the returned Address, not from the
                                // stored pin. The fallback Address copies the pin's values.
                                NamedLocation(addressName.trim(), Coord(it.latitude, it.longitude))
                            }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .to(ObservableScoper<NamedLocation>(this))
                .subscribe(
			            Consumer  {
                            val bundle = android.os.Bundle()
                            bundle.putString("address", it.name)
                            // The location is logged as a 5-character geohash alongside the
                            // address text.
                            bundle.putString("geo_hash",  GeoHash.withCharacterPrecision(it.loc.lat, it.loc.lng, 5).toString())
                            analytics.logEvent("place_picker_pin_on_map", bundle)

                            // An out-of-area pin only shows the error. Nothing is published, so
                            // the picker stays open for another try.
                            if (!presenter.isWithinBounds(LatLng(it.loc.lat, it.loc.lng)))
                                presenter.showOutOfAreaError()
                            else {
                                // The current session state is read so the endpoint that is not
                                // being replaced keeps its existing value.
                                val sessionState = sessionStateService.state
                                when {
                                    // The saved place gets a fresh random UUID as its id and an
                                    // empty string as its last field.
                                    savedPlaceMode -> {
                                        // Save it
                                        action.accept(
                                                Response(
                                                        javaClass.simpleName,
                                                        RideshareInteractor::class.java.simpleName,
                                                        SavedPlace(
                                                                UUID.randomUUID().toString(),
                                                                it.name,
                                                                it.loc,
                                                                ""
                                                        )
                                                )
                                        )
                                    }
                                    // Two responses are sent in this order: first a full State
                                    // holding the new pickup with the existing drop-off, then the
                                    // bare pickup.
                                    pickUpMode -> {
                                        // Set it as the pickup
                                        val pickup = PickUpLocation(it.name, it.loc)
                                        action.accept (
                                                Response (
                                                        javaClass.simpleName,
                                                        RideshareInteractor::class.java.simpleName,
                                                        State(pickup = pickup, dropOff = sessionState.dropOff)
                                                )
                                        )

                                        action.accept (
                                                Response (
                                                        javaClass.simpleName,
                                                        RideshareInteractor::class.java.simpleName,
                                                        pickup
                                                )
                                        )
                                    }
                                    else -> {
                                        // Set it as the dropoff
                                        val dropoff = DropOffLocation(it.name, it.loc)
                                        // This mirrors the pickup branch: a State with the
                                        // existing pickup and the new drop-off, followed by the
                                        // bare drop-off.
                                        action.accept (
                                                Response (
                                                        javaClass.simpleName,
                                                        RideshareInteractor::class.java.simpleName,
                                                        State(pickup = sessionState.pickup, dropOff = dropoff)
                                                )
                                        )

                                        action.accept (
                                                Response (
                                                        javaClass.simpleName,
                                                        RideshareInteractor::class.java.simpleName,
                                                        dropoff
                                                )
                                        )

                                    }
                                }
                            }
                        },
                        Consumer(FirebaseCrashlytics.getInstance()::recordException)
                )
	}

	/**
	 * Only defers to the superclass. The streams above end through their ObservableScoper scoping.
	 */
	override fun willResignActive() {
		super.willResignActive()
	}

    /**
     * This is what the view layer must supply. The Boolean from locationChanges is discarded here,
     * and isWithinBounds decides whether a picked place is accepted.
     */
    interface PinOnMapPresenter {
        fun moveMapTo(value: Location)
        fun isWithinBounds(value: LatLng): Boolean
        fun showOutOfAreaError()
        fun featureClicks(): Observable<GeoJsonFeature>
        fun close(): Observable<Unit>
        fun done(): Observable<Unit>
        fun locationChanges(): Observable<Boolean>
    }
}
