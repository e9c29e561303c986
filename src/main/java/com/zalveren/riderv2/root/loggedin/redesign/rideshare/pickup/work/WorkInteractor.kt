/*
 * Drives a screen for picking and saving a work place. Typed queries become place searches centred
 * on the device's last known location, and the filtered results are cached in `results` and shown
 * with favourite flags read from Realm. Selected places are resolved to coordinates, checked
 * against the service area and then saved, while confirmed places are saved directly. `sessionId`
 * is shared by the search and details requests and is replaced after each confirmation. All
 * streams are subscribed in didBecomeActive and scoped to this interactor through
 * ObservableScoper, so they end when it deactivates.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.work

import android.location.Location
import android.os.Bundle

import ch.hsr.geohash.GeoHash

import com.github.florent37.rxgps.RxGps
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jakewharton.rxrelay2.PublishRelay
import com.zalveren.riderv2.entity.Coord
import com.zalveren.riderv2.entity.POI
import com.zalveren.riderv2.entity.POIObject
import com.zalveren.riderv2.entity.action.Action
import com.zalveren.riderv2.entity.action.Back
import com.zalveren.riderv2.entity.savedplaces.SavedPlace
import com.zalveren.riderv2.entity.savedplaces.WorkSavedPlace
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.PickupInteractor
import com.zalveren.riderv2.service.AccountRepository
import com.zalveren.riderv2.service.PlacePickerService
import com.uber.autodispose.ObservableScoper
import com.uber.rib.core.Interactor

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.realm.Realm

import java.util.UUID
import java.util.concurrent.TimeUnit

import javax.inject.Inject

class WorkInteractor : Interactor<WorkInteractor.WorkPresenter, Any>() {

    /**
     * User-input streams and rendering callbacks supplied by the view; isInServiceArea decides
     * whether a selected place is saved or rejected.
     */
    interface WorkPresenter {
        fun searchQueries(): Observable<String>
        fun showPlaces(results: List<POI>, refresh: Boolean)
        fun showLoadError()

        fun close(): Observable<Unit>
        fun placeSelections(): Observable<POI>

        fun confirmations(): Observable<POI>

        fun showAreaNotSupported()

        fun isInServiceArea(latLng: LatLng): Boolean
    }

    /**
     * Called once each time the presenter's close stream emits.
     */
    interface Listener {
        fun close()
    }

    @Inject
    internal lateinit var presenter: WorkPresenter

    @Inject
    internal lateinit var listener: Listener

    @Inject
    internal lateinit var placePickerService: PlacePickerService

    @Inject
    internal lateinit var rxGps: RxGps

    @Inject
    internal lateinit var analytics: FirebaseAnalytics

    @Inject
    internal lateinit var realm: Realm

    @Inject
    internal lateinit var accountRepository: AccountRepository

    @Inject
    internal lateinit var action: PublishRelay<Action>

    /**
     * Sent with every search and details request. It changes only after a confirmation, so all
     * lookups made during one picking pass carry the same value.
     */
    var sessionId: String = UUID.randomUUID().toString()

    /**
     * Latest filtered search results; replaced on each successful search and re-rendered by
     * refreshPlaces.
     */
    var results = listOf<POI>()

    override fun didBecomeActive(savedInstanceState: com.uber.rib.core.Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // Empty queries are dropped, leaving the previous results on screen. switchMap disposes an
        // in-flight search when a newer query arrives, so stale responses are never rendered.
        // Results farther than 500,000 m are removed, and a missing distance counts as 0, so that
        // place is kept.
        presenter.searchQueries()
                .filter { query -> query.isNotEmpty() }
                .switchMap { query ->

                    val obs = arrayOf(
                            rxGps.lastLocation().toObservable().take(1).concatWith(Observable.never<Location>()),
                            Observable.timer(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                                    .map {
                                        // fallback location when no last known location arrives within a second
                                        val location = Location("")
                                        location.latitude = 14.6380685
                                        location.longitude = 121.0251195
                                        location
                                    }
                    )

                    // ambArray lets the first source to signal anything win and disposes the rest.
                    // A cached location emitted within a second is used; otherwise the timer's
                    // fixed location is used. If lastLocation has no location, the timer's
                    // fixed location is used as well.
                    Observable.ambArray(*obs).flatMap { location ->
                        placePickerService.searchPlace(query = query, coordinates = Coord(location.latitude, location.longitude).toString(), sessionId = sessionId).toObservable()
                                .doOnNext { places ->
                                    analytics.logEvent("place_picker_type", Bundle().apply { putString("method", "search") })
                                    // A second event under the same name carries the query, a
                                    // 5-character geohash of the search location and the result
                                    // count.
                                    analytics.logEvent("place_picker_type", Bundle().apply {
                                        putString("address", query)
                                        putString("geo_hash", GeoHash.withCharacterPrecision(location.latitude, location.longitude, 5).toString())
                                        putInt("number_of_results", places.size)
                                    })
                                }
                                .map { mapPlaces ->
                                    mapPlaces.filter { place ->
                                        (place.distanceInMeters ?: 0.0) <= 500000.0
                                    }.toList()
                                }
                                .materialize()
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .to(ObservableScoper(this))
                .subscribe({
                    // Because the search errors were materialized inside switchMap, a failed
                    // request arrives here as a notification and the query stream stays subscribed
                    // for later input. Completion notifications match neither branch and are
                    // ignored.
                    when {
                        it.isOnError -> {
                            it.error?.run {
                                FirebaseCrashlytics.getInstance().recordException(this)
                            }
                            presenter.showLoadError()
                        }
                        it.isOnNext -> {
                            // An OnNext notification always holds a value, so the unwrap cannot
                            // fail here.
                            results = it.value!!
                            refreshPlaces(refresh = true)
                        }
                    }
                }, {
                    FirebaseCrashlytics.getInstance().recordException(it)
                })

        presenter.close()
                .to(ObservableScoper(this))
                .subscribe {
                    listener.close()
                }

        presenter.placeSelections()
                .flatMap {
                    // A place without coordinates is looked up by its id, which must be non-null.
                    // A failed lookup becomes a notification that the filter below discards, so
                    // that selection simply produces nothing.
                    if (it.coordinates == null) {
                        placePickerService.placeDetails(id = it.id!!, sessionId = sessionId).toObservable().materialize()
                    } else {
                        Observable.just(it).materialize()
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .filter { it.isOnNext }
                .map { it.value!! }
                .to(ObservableScoper(this))
                .subscribe({
                    // Every place reaching this point either came with coordinates or was returned
                    // by the details lookup.
                    validateWorkArea(place = it)
                }, {
                    FirebaseCrashlytics.getInstance().recordException(it)
                })

        // Materializing and then keeping only OnNext means upstream errors and completion never
        // reach the error handler below.
        presenter.confirmations()
                .materialize()
                .observeOn(AndroidSchedulers.mainThread())
                .filter { it.isOnNext }
                .map { it.value!! }
                .to(ObservableScoper(this))
                .subscribe({
                    // Confirmed places are saved without the service-area check that selections go
                    // through. The cached results are then re-rendered with refresh false, and a
                    // new session begins.
                    saveWorkFaves(place = it)
                    refreshPlaces(refresh = false)
                    sessionId = UUID.randomUUID().toString()
                }, {
                    FirebaseCrashlytics.getInstance().recordException(it)
                })
    }

    /**
     * place.coordinates is force-unwrapped, so a place without coordinates throws here.
     */
    private fun validateWorkArea(place: POI) {
        if (!presenter.isInServiceArea(LatLng(place.coordinates!!.lat, place.coordinates.lng))) {
            presenter.showAreaNotSupported()
            // Records the rejected place's label and a 5-character geohash of its coordinates.
            analytics.logEvent("work_area_not_supported", Bundle().apply {
                putString("address", place.label)
                putString("geo_hash", GeoHash.withCharacterPrecision(place.coordinates.lat, place.coordinates.lng, 5).toString())
            })
        } else {
            saveWorkFaves(place = place)
        }
    }

    /**
     * Completion of the account save means success: the code logs the event and navigates back. An
     * error notification is recorded and shown as a load error, so a failed save leaves the screen
     * open.
     */
    private fun saveWorkFaves(place: POI) {
        // Every field except description is force-unwrapped; any such null throws before the save is sent.
        accountRepository.work(WorkSavedPlace(SavedPlace(id = place.id!!, label = place.label!!, coord = place.coordinates!!, description = place.description ?: ""))).toObservable().materialize()
            .observeOn(AndroidSchedulers.mainThread())
            .to(ObservableScoper(this))
            .subscribe({ n ->
                if (n.isOnComplete) {
                    analytics.logEvent("place_picker_set_work", Bundle().apply {
                        putString("address", place.label)
                        putString("geo_hash", GeoHash.withCharacterPrecision(place.coordinates.lat, place.coordinates.lng, 5).toString())
                    })
                    // Emits on the shared action relay, naming this interactor as the source and
                    // PickupInteractor as the destination.
                    action.accept(Back(this.javaClass.simpleName, PickupInteractor::class.java.simpleName))
                } else if (n.isOnError) {
                    n.error?.let { FirebaseCrashlytics.getInstance().recordException(it) }
                    presenter.showLoadError()
                }
            }, {
                FirebaseCrashlytics.getInstance().recordException(it)
            })
    }

    /**
     * Runs one Realm lookup for each cached result to set isFavorite, so 10 results mean 10
     * queries on the calling thread. It also strips "<br/>" from descriptions, so "A<br/>B" is
     * shown as "AB".
     */
    private fun refreshPlaces(refresh: Boolean) {
        presenter.showPlaces(
                results = results.map { place ->
                    val isAdded = realm.where(POIObject::class.java).equalTo("id", place.id).findFirst() != null
                    place.copy(description = place.description?.replace("<br/>", ""), isFavorite = isAdded)
                },
                refresh = refresh
        )
    }

    /**
     * Only delegates to the superclass; the scoped subscriptions end on their own when the
     * interactor deactivates.
     */
    override fun willResignActive() {
        super.willResignActive()
    }
}
