/*
 * Lets the rider set a home place from a picker screen by wiring presenter event streams to place
 * lookups, an area check and an account save. Search queries run a place search near the device
 * location and show the filtered results. A picked result without coordinates is first completed
 * by a place-details call, then checked against the supported area before saving. Home selections
 * from the presenter skip that check and save directly. A successful save logs analytics and
 * pushes a Back action on the shared relay, failures go to Crashlytics, and every stream is scoped
 * to this interactor's active lifetime.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.home_shortcut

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
import com.zalveren.riderv2.entity.savedplaces.HomeSavedPlace
import com.zalveren.riderv2.entity.savedplaces.SavedPlace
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

class ShortcutHomeInteractor : Interactor<ShortcutHomeInteractor.ShortcutHomePresenter, Any>() {

    @[Inject]
    lateinit var presenter: ShortcutHomePresenter
    @[Inject]
    lateinit var listener: Listener
    @[Inject]
    lateinit var analytics : FirebaseAnalytics
    @[Inject]
    lateinit var placePickerService: PlacePickerService
    @[Inject]
    lateinit var rxGps: RxGps
    @[Inject]
    lateinit var realm: Realm
    @[Inject]
    lateinit var accountRepository: AccountRepository
    @[Inject]
    lateinit var action : PublishRelay<Action>

    /**
     * Token passed to both place searches and place-details calls, so they share one session; it
     * is replaced only after a save made through homeSelections, not after one made through
     * selectedPois.
     */
    var sessionId: String = UUID.randomUUID().toString()
    /**
     * Last search results as the service returned them; publishPois rebuilds the shown list from
     * this field, so it must be set before the list is redrawn.
     */
    var pois: List<POI> = emptyList()

    override fun didBecomeActive(savedSate: com.uber.rib.core.Bundle?) {
        super.didBecomeActive(savedSate)

        // Closing is forwarded to the listener, and the subscription ends when the interactor
        // resigns.
        presenter
                .close()
                .to(ObservableScoper(this))
                .subscribe {
                    listener.close()
                }

        //A [POI] without [Coord] gets its coordinates from the places details api
        val isLoadingPlaceDetails = presenter
                .selectedPois()
                .flatMap {
                    // Both branches are materialized, so a failed details call becomes an error
                    // notification that the isOnNext filter below drops; that selection is
                    // silently ignored and later selections still work.
                    if (it.coordinates == null) {
                        placePickerService.placeDetails(it.id!!, sessionId).toObservable().materialize()
                    } else {
                        Observable.just(it).materialize()
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())

        val crashlytics = FirebaseCrashlytics.getInstance()
        isLoadingPlaceDetails
                .filter { it.isOnNext }
                .map { it.value!! }
                .to(ObservableScoper(this))
                .subscribe({ poi ->
                    validateAndSaveHome(poi)
                }, { crashlytics.recordException(it) })

        //Save home
        val crashlytics1 = FirebaseCrashlytics.getInstance()
        // Materialize plus the isOnNext filter means an error from homeSelections ends its stream
        // without reaching the error handler. On each selection the list is redrawn without
        // animation and a fresh sessionId starts.
        presenter.homeSelections()
                .materialize()
                .observeOn(AndroidSchedulers.mainThread())
                .filter { it.isOnNext }
                .map { it.value!! }
                .to(ObservableScoper(this))
                .subscribe({ poi ->
                    saveHomeFaves(poi)
                    publishPois(false)
                    sessionId = UUID.randomUUID().toString()
                }, { crashlytics1.recordException(it) })

        //Search POI
        presenter
                .searchQueries()
                .filter { it.isNotEmpty() }
                .switchMap { query ->
                    val deviceLocation = Observable.ambArray(
                            rxGps
                                    .lastLocation()
                                    .toObservable()
                                    .take(1),
                            Observable
                                    .timer(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                                    .map {
                                        // Fallback location used when the last-known location has
                                        // not arrived within one second; ambArray keeps whichever
                                        // source signals first and drops the other.
                                        with(Location("")) {
                                            this.latitude = 14.6380685
                                            this.longitude = 121.0251195
                                            this
                                        }
                                    }
                    )
                    val location = deviceLocation
                            .flatMap { location ->
                                val coord = Coord(location.latitude, location.longitude)
                                // searchPlace takes the coordinate as a string. Its error is
                                // materialized below, so one failed query shows an error but does
                                // not end the search stream. switchMap drops the result of any
                                // query that newer text has superseded.
                                placePickerService.searchPlace(query, coord.toString(), sessionId).toObservable()
                                        .map {
                                            // Two events share the name place_picker_type: one
                                            // marks the search method, and the other records the
                                            // query, a 5-character geohash of the search location
                                            // and the raw result count before distance filtering.
                                            val bundle = Bundle()
                                            bundle.putString("method", "search")
                                            analytics.logEvent("place_picker_type", bundle)

                                            val bundleCoord = Bundle()
                                            bundleCoord.putString("address", query)
                                            bundleCoord.putString("geo_hash", GeoHash.withCharacterPrecision(location.latitude, location.longitude, 5).toString())
                                            bundleCoord.putInt("number_of_results", it.size)
                                            analytics.logEvent("place_picker_type", bundleCoord)
                                            it
                                        }
                                        .map {
                                            // Each result keeps the distance the search gives, so
                                            // the 500000 m filter drops far results.
                                            it.filter { (it.distanceInMeters ?: 0.0) <= 500000.0 }
                                        }
                                        .materialize()
                            }
                    location
                }
                .observeOn(AndroidSchedulers.mainThread())
                .to(ObservableScoper(this))
                .subscribe({ recos ->
                    when {
                        // Completion notifications from a finished search match neither branch and
                        // are ignored.
                        recos.isOnError -> {
                            recos.error?.let { e -> FirebaseCrashlytics.getInstance().recordException(e) }
                            presenter.showSearchError()
                        }
                        recos.isOnNext -> {
                            // Only successful results replace pois, so after an error the field
                            // keeps the previous results.
                            pois = recos.value!!
                            publishPois(true)
                        }
                    }
                }, { FirebaseCrashlytics.getInstance().recordException(it) })
    }

    /**
     * Used for selectedPois, so coordinates must be present, which the details step supplies.
     * Outside the supported area nothing is saved; only the rejection is shown and logged with a
     * 5-character geohash.
     */
    private fun validateAndSaveHome(poi: POI) {
        val latlng = LatLng(poi.coordinates!!.lat, poi.coordinates.lng)
        if (!presenter.isSupportedArea(latlng)) {
            presenter.showAreaNotSupported()
            val bundle = Bundle()
            bundle.putString("address", poi.label)
            bundle.putString("geo_hash", GeoHash.withCharacterPrecision(poi.coordinates.lat, poi.coordinates.lng, 5).toString())
            analytics.logEvent("home_area_not_supported", bundle)
        } else {
            saveHomeFaves(poi)
        }
    }

    private fun saveHomeFaves(
            poi: POI
    ) {
        // id, label and coordinates are asserted non-null, so a POI missing one of them throws
        // here before any save. A missing description is saved as empty.
        val home = HomeSavedPlace(SavedPlace(poi.id!!, poi.label!!, poi.coordinates!!, poi.description ?: ""))
        // The save is materialized, so a failure arrives as an error notification rather than in
        // the error handler. Only completion logs place_picker_set_home and emits Back from this
        // interactor to PickupInteractor.
        accountRepository
                .home(home)
                .toObservable()
                .materialize()
                .observeOn(AndroidSchedulers.mainThread())
                .to(ObservableScoper(this))
                .subscribe({
                    if (it.isOnComplete) {
                        val bundle = Bundle()
                        bundle.putString("address", poi.label)
                        bundle.putString("geo_hash", GeoHash.withCharacterPrecision(poi.coordinates.lat, poi.coordinates.lng, 5).toString())
                        analytics.logEvent("place_picker_set_home", bundle)
                        action.accept(Back(this::class.java.simpleName, PickupInteractor::class.java.simpleName))
                    } else {
                        it.isOnError
                    }
                }, { FirebaseCrashlytics.getInstance().recordException(it) })
    }

    /**
     * Each result is looked up in Realm by id to flag it as a favorite, and <br/> tags are
     * stripped from descriptions. The copies go to the presenter while the stored pois stay
     * unchanged. Both callers run it on the main thread.
     */
    private fun publishPois(animate: Boolean) {
        val pois = pois.map { poi ->
            val isSaved = realm.where(POIObject::class.java).equalTo("id", poi.id).findFirst() != null
            val description = poi.description?.replace("<br/>", "")
            poi.copy(isFavorite = isSaved, description = description)
        }
        presenter.showPois(pois, animate)
    }

    override fun willResignActive() {
        super.willResignActive()
    }

    /**
     * The view supplies user events as streams and accepts list, error and area-check calls;
     * isSupportedArea is called synchronously before a selected place is saved.
     */
    interface ShortcutHomePresenter {
        fun selectedPois(): Observable<POI>
        fun searchQueries(): Observable<String>
        fun showPois(pois: List<POI>, animate: Boolean)
        fun showSearchError()
        fun homeSelections(): Observable<POI>
        fun close(): Observable<Unit>
        fun showAreaNotSupported()
        fun isSupportedArea(latLng: LatLng): Boolean
    }

    /**
     * Parent callback invoked each time the presenter's close stream emits.
     */
    interface Listener {
        fun close()
    }

}
