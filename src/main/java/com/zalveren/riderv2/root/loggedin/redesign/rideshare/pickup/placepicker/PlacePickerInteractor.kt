/*
 * Runs a place search screen for choosing a pick-up or drop-off point. Typed queries become
 * location-biased place searches, and the results are marked against favourites stored in Realm. A
 * chosen place is checked against the service area before it is announced. Other screens are
 * reached only through the shared action relay: outgoing Back and Response actions name this class
 * as sender and the injected caller as recipient, and incoming actions are handled only when
 * addressed to this class's simple name. Saved home and work places must load from the account
 * repository before the home, work and favourites buttons respond.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.placepicker

import android.location.Location
import android.os.Bundle
import ch.hsr.geohash.GeoHash
import com.github.florent37.rxgps.RxGps
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jakewharton.rxrelay2.PublishRelay
import com.zalveren.riderv2.entity.Coord
import com.zalveren.riderv2.entity.CoordObject
import com.zalveren.riderv2.entity.DropOffLocation
import com.zalveren.riderv2.entity.POI
import com.zalveren.riderv2.entity.POIObject
import com.zalveren.riderv2.entity.PickUpLocation
import com.zalveren.riderv2.entity.action.Action
import com.zalveren.riderv2.entity.action.Back
import com.zalveren.riderv2.entity.action.Response
import com.zalveren.riderv2.entity.savedplaces.SavedPlace
import com.zalveren.riderv2.entity.savedplaces.SavedPlaceType
import com.zalveren.riderv2.entity.savedplaces.SavedPlaces
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.saved_places.SavedPlacePinOnMap
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.saved_places.SavedPlacesInteractor
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.pinonmap.PinOnMap
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.pinonmap.PinOnMapInteractor
import com.zalveren.riderv2.service.AccountRepository
import com.zalveren.riderv2.service.PlacePickerService
import com.uber.autodispose.MaybeScoper
import com.uber.autodispose.ObservableScoper
import com.uber.rib.core.Interactor
import io.reactivex.Notification
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.realm.Realm
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named

class PlacePickerInteractor : Interactor<PlacePickerInteractor.PlacePickerPresenter, PlacePickerRouter>() {

    @Inject @field:Named("otherLocationLabel") lateinit var otherLocationLabel: String
    /**
     * Chooses which query stream is observed and which label is shown. It also decides whether a
     * chosen place becomes a PickUpLocation or a DropOffLocation, and it is passed into PinOnMap.
     */
    @Inject @field:Named("isPickUp") @JvmField var isPickUp: Boolean = false
    /**
     * The recipient of every Back and Response sent from here. When it equals
     * SavedPlacesInteractor's simple name, the saved-places row is hidden.
     */
    @Inject @field:Named("caller") lateinit var caller: String
    @Inject lateinit var presenter: PlacePickerPresenter
    @Inject lateinit var placePickerService: PlacePickerService
    @Inject lateinit var accountRepository: AccountRepository
    @Inject lateinit var rxGps: RxGps
    @Inject lateinit var analytics: FirebaseAnalytics
    @Inject lateinit var realm: Realm

    /**
     * Shared relay that this class both writes to and listens on; incoming traffic is filtered by
     * the action's to field.
     */
    @Inject lateinit var action: PublishRelay<Action>

    // Session token sent with search and detail requests; renewed after a favourite changes
    var sessionId: String = UUID.randomUUID().toString()
    /**
     * The latest search results as received, with the distance filter applied but no favourite
     * flags; refreshPois re-derives the flags from this list, so a favourite toggle can redraw the
     * list without a new search.
     */
    var pois: List<POI> = listOf()

    /**
     * Every subscription here is scoped to this interactor, so all of them are disposed when it
     * deactivates.
     */
    override fun didBecomeActive(savedInstanceState: com.uber.rib.core.Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // Started first so savedPlaces can fill; until it does, home, work and favourites clicks
        // are dropped by their null filters.
        getSavedPlaces()

        if (isPickUp) {
            presenter.showSearchLabel(otherLocationLabel)
        } else {
            presenter.showOtherLocation(otherLocationLabel)
        }

        (if (isPickUp) presenter.observePickUpQuery() else presenter.observeSearchQuery())
                .filter { it.isNotEmpty() }
                .switchMap {
                    performSearch(it)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .to(ObservableScoper(this))
                .subscribe({ pois ->
                    if (pois.isOnNext()) {
                        this.pois = pois.getValue()!!
                        refreshPois(true)

                    } else if (pois.isOnError()) {
                        pois.getError()?.let { FirebaseCrashlytics.getInstance().recordException(it) }
                        presenter.showNoLocation()
                    }
                }, { e ->
                    FirebaseCrashlytics.getInstance().recordException(e)
                })

        presenter.observeBackClicks()
                .to(ObservableScoper(this))
                .subscribe({
                    action.accept(Back(javaClass.simpleName, caller))
                }) { e -> FirebaseCrashlytics.getInstance().recordException(e) }

        presenter.observeDoneClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .to(ObservableScoper(this))
                .subscribe({ _ ->
                    action.accept(Back(javaClass.simpleName, caller))
                }) { e -> FirebaseCrashlytics.getInstance().recordException(e) }

        // A result with no coordinates is resolved through placeDetails using the current session
        // token. materialize turns lookup failures into Notifications that the filter below drops,
        // so one failed lookup does not end the click stream. Because flatMap is used, several
        // lookups can be in flight and finish in any order.
        presenter.observePoiClicks()
                .flatMap<Notification<POI>> { poi ->
                    if (poi.coordinates == null) {
                        placePickerService.placeDetails(poi.id!!, sessionId).toObservable().materialize()
                    } else {
                        Observable.just(poi).materialize()
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .filter { it.isOnNext() }
                .map<POI> { it.getValue()!! }
                .to(ObservableScoper(this))
                .subscribe({ poi ->
                    selectPoi(poi)
                }, { e ->
                    FirebaseCrashlytics.getInstance().recordException(e)
                })

        // Toggles a favourite by id: a stored POIObject with the same id is deleted, otherwise a
        // new one tagged "fav" is created. Both branches run inside one write transaction.
        presenter.observeFavoriteClicks()
                .materialize()
                .observeOn(AndroidSchedulers.mainThread())
                .filter { it.isOnNext() }
                .map<POI> { it.getValue()!! }
                .to(ObservableScoper(this))
                .subscribe({ poi ->
                    val obj: POIObject? = realm.where(POIObject::class.java)
                            .equalTo("id", poi.id)
                            .findFirst()

                    realm.beginTransaction()
                    if (obj != null) {
                        obj.deleteFromRealm()

                    } else {
                        analytics.logEvent("place_picker_favorite", Bundle().apply {
                            putString("address", poi.label)
                            // The geohash uses 5 characters of precision, so only a coarse area is
                            // logged rather than the exact point.
                            poi.coordinates?.let { putString("geo_hash", GeoHash.withCharacterPrecision(it.lat, it.lng, 5).toString()) }
                        })
                        val favPoi = realm.createObject(POIObject::class.java)
                        favPoi.id = poi.id
                        favPoi.label = poi.label
                        favPoi.description = poi.description

                        // Coordinates are stored only when the result already has them; otherwise
                        // the favourite keeps only id, label and description.
                        if (poi.coordinates != null) {
                            val coordObj = realm.createObject(CoordObject::class.java)
                            coordObj.lat = poi.coordinates!!.lat
                            coordObj.lng = poi.coordinates!!.lng
                            favPoi.coordinates = coordObj
                        }

                        favPoi.tag = "fav"
                    }
                    realm.commitTransaction()

                    // Redraws the current results with updated favourite flags; false is passed as
                    // the added argument, unlike the true used after a search.
                    refreshPois(false)
                    sessionId = UUID.randomUUID().toString()

                }, { e ->
                    FirebaseCrashlytics.getInstance().recordException(e)
                })

        // Hands control to the pin-on-map flow by sending a Response that carries
        // PinOnMap(isPickUp) to the caller.
        presenter.observeMapPinClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .to(ObservableScoper(this))
                .subscribe({ _ ->
                    analytics.logEvent("place_picker_type", Bundle().apply { putString("method", "pin_on_map") })
                    action.accept(Response(javaClass.simpleName, caller, PinOnMap(isPickUp)))
                })

        presenter.showError("No Location Found")

        // If the saved home has a non-blank id, it is selected directly as a POI with type
        // "place", favourite true and distance 0.0. If home is missing or its id is blank, the
        // saved-places screen opens for Home with the current list.
        presenter.observeHomeClicks()
                .filter { savedPlaces != null }
                .observeOn(AndroidSchedulers.mainThread())
                .to(ObservableScoper(this))
                .subscribe({
                    val places = savedPlaces!!
                    places.home?.let {
                        if (!it.id.isBlank()) {
                            selectPoi(POI(it.id, it.label, it.description, it.coord, null, "place", true, 0.0))

                        } else {
                            router.attachSavedPlaces(SavedPlaceType.Home, places)
                        }

                    } ?: run {
                        router.attachSavedPlaces(SavedPlaceType.Home, places)
                    }
                }) { e -> FirebaseCrashlytics.getInstance().recordException(e) }

        // Same decision as for home: a saved work place with a non-blank id is selected at once,
        // otherwise the saved-places screen opens for Work.
        presenter.observeWorkClicks()
                .filter { savedPlaces != null }
                .observeOn(AndroidSchedulers.mainThread())
                .to(ObservableScoper(this))
                .subscribe({
                    val places = savedPlaces!!
                    places.work?.let {
                        if (!it.id.isBlank()) {
                            selectPoi(POI(it.id, it.label, it.description, it.coord, null, "place", true, 0.0))

                        } else {
                            router.attachSavedPlaces(SavedPlaceType.Work, places)
                        }

                    } ?: run {
                        router.attachSavedPlaces(SavedPlaceType.Work, places)
                    }
                }) { e -> FirebaseCrashlytics.getInstance().recordException(e) }

        // Favourites always open the saved-places screen; there is no direct selection path.
        presenter.observeFavoritesClicks()
                .filter { savedPlaces != null }
                .observeOn(AndroidSchedulers.mainThread())
                .to(ObservableScoper(this))
                .subscribe({
                    val places = savedPlaces!!
                    router.attachSavedPlaces(SavedPlaceType.Favorite, places)
                }) { e -> FirebaseCrashlytics.getInstance().recordException(e) }

        // Handles replies addressed to this class. Back detaches the saved-places child and
        // reloads. Response also detaches it first, then acts on the payload's type; any other
        // payload type is ignored after the detach.
        action
                .hide()
                .filter { it.to == javaClass.simpleName }
                .to(ObservableScoper(this))
                .subscribe { action ->
                    when (action) {
                        is Back -> {
                            router.detachSavedPlaces()
                            // Cleared before reloading so home, work and favourites clicks are
                            // ignored until fresh data arrives.
                            savedPlaces = null
                            getSavedPlaces()
                        }

                        is Response<*> -> {
                            router.detachSavedPlaces()

                            when (action.data) {
                                is SavedPlace -> {
                                    // A saved place picked in the child is converted to a POI
                                    // exactly as home and work are, and then goes through the
                                    // service-area check.
                                    selectPoi(POI(
                                            (action.data as SavedPlace).id,
                                            (action.data as SavedPlace).label,
                                            (action.data as SavedPlace).description,
                                            (action.data as SavedPlace).coord,
                                            null,
                                            "place",
                                            true,
                                            0.0
                                    ))
                                }

                                is SavedPlaces -> {
                                    // Replaces both the cached list and the screen's copy, so
                                    // later home and work clicks use the edited places.
                                    savedPlaces = (action.data as SavedPlaces)
                                    presenter.setData((action.data as SavedPlaces))
                                }

                                is SavedPlacePinOnMap -> {
                                    // Closes this picker by sending Back to the caller.
                                    this.action.accept(Back(javaClass.simpleName, caller))
                                }
                            }
                        }
                    }
                }
    }

    override fun willResignActive() {
        super.willResignActive()
    }

    /**
     * Hides the saved-places row when this picker was opened from the saved-places screen, but
     * still fetches the places. If the Maybe completes empty, savedPlaces stays as it was.
     */
    private fun getSavedPlaces() {
        if (caller == SavedPlacesInteractor::class.java.simpleName) {
            presenter.hideSavedPlaces()
        }

        accountRepository.savedPlaces()
                .observeOn(AndroidSchedulers.mainThread())
                .to(MaybeScoper(this))
                .subscribe({ savedPlaces ->
                    this.savedPlaces = savedPlaces
                    presenter.setData(savedPlaces)

                }, { e ->
                    FirebaseCrashlytics.getInstance().recordException(e)
                })
    }

    /**
     * Null means not loaded yet or reloading; the three saved-place button streams use it as their
     * gate.
     */
    private var savedPlaces: SavedPlaces? = null

    /**
     * Runs one search per query and never ends with an error: search failures are materialized,
     * and any earlier failure is turned into an error Notification by onErrorReturn. take(1)
     * limits the location source to a single fix, so the search request is sent once.
     */
    private fun performSearch(search: String): Observable<Notification<List<POI>>> {
        // Last known location, or a fixed default location emitted after one second (no fix
        // leaves the choice to the default rather than winning the race with nothing)
        return Observable.ambArray(rxGps
                .lastLocation()
                .toObservable()
                .concatWith(Observable.never())
                .take(1L),

                Observable
                        .timer(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                        .map {
                            Location("").apply {
                                latitude = 14.6380685
                                longitude = 121.0251195
                            }
                        }
        )
                .flatMap { location ->
                    placePickerService.searchPlace(search, Coord(location.latitude, location.longitude).toString(), sessionId)
                            .toObservable()
                            .map {
                                // The number_of_results logged here counts results before the
                                // distance filter below.
                                analytics.logEvent("place_picker_type", Bundle().apply { putString("method", "search") })
                                analytics.logEvent("place_picker_search", Bundle().apply {
                                    putString("address", search)
                                    putString("geo_hash", GeoHash.withCharacterPrecision(location.latitude, location.longitude, 5).toString())
                                    putInt("number_of_results", it.size)
                                })
                                // Keeps results within 500,000 m; a missing distance counts as 0.0
                                // and is kept. For example, 499,999.0 is kept and 500,001.0 is
                                // dropped.
                                it.filter {
                                    (it.distanceInMeters
                                            ?: 0.0) <= 500_000.0
                                }.toList()
                            }
                            .materialize()
                }
                .onErrorReturn { Notification.createOnError<List<POI>>(it) }
    }

    /**
     * Requires non-null coordinates; the callers supply them from details lookups or saved places.
     * Outside the service area, only a message and an analytics event follow and nothing is sent
     * to the caller.
     */
    private fun selectPoi(poi: POI) {
        if (!presenter.isWithinServiceArea(LatLng(poi.coordinates!!.lat, poi.coordinates!!.lng))) {
            presenter.showPlaceNotSupported()
            analytics.logEvent("place_picker_not_supported", Bundle().apply {
                putString("address", poi.label)
                putString("geo_hash", GeoHash.withCharacterPrecision(poi.coordinates!!.lat, poi.coordinates!!.lng, 5).toString())
            })
        } else {
            // The name is the label plus the description with "<br/>" replaced by a space, then
            // trimmed. Label "Mall" with description "Main St<br/>City" gives "Mall Main St City";
            // a null description gives "Mall".
            val loc = if (isPickUp) PickUpLocation("${poi.label} ${poi.description?.replace("<br/>", " ") ?: ""}".trim(), poi.coordinates!!)
            else DropOffLocation("${poi.label} ${poi.description?.replace("<br/>", " ") ?: ""}".trim(), poi.coordinates!!)

            analytics.logEvent("place_picker_select_poi", Bundle().apply {
                putString("address", loc.name)
                putString("geo_hash", GeoHash.withCharacterPrecision(loc.loc.lat, loc.loc.lng, 5).toString())
            })
            // Two Responses go to the caller in this order: first the raw POI, then the pick-up or
            // drop-off location built from it.
            action.accept(Response(javaClass.simpleName, caller, poi))
            action.accept(Response(javaClass.simpleName, caller, loc))
        }
    }

    /**
     * Reads every stored favourite and marks each result whose id matches one of them; pois itself
     * is left unchanged. Descriptions get the same "<br/>" cleanup used for location names.
     */
    private fun refreshPois(added: Boolean) {
        val favPois = realm.where(POIObject::class.java).findAll()
        presenter.showPois(pois.map { poi -> poi.copy(isFavorite = favPois.find { it.id == poi.id } != null, description = poi.description?.replace("<br/>", " ")) }, added)
    }

    /**
     * The view-side contract. The observe methods feed the streams set up on activation; the show,
     * set and hide methods are called back with results, errors and saved places.
     */
    interface PlacePickerPresenter {
        fun observeBackClicks(): Observable<Boolean>
        fun observeDoneClicks(): Observable<Unit>
        fun observeSearchQuery(): Observable<String>
        fun observePickUpQuery(): Observable<String>
        fun observePoiClicks(): Observable<POI>
        fun observeFavoriteClicks(): Observable<POI>
        fun observeMapPinClicks(): Observable<Unit>

        fun observeHomeClicks(): Observable<Unit>
        fun observeWorkClicks(): Observable<Unit>
        fun observeFavoritesClicks(): Observable<Unit>

        /**
         * Used as the gate in selectPoi; a false result blocks the place from being sent.
         */
        fun isWithinServiceArea(latLng: LatLng): Boolean

        fun hideSavedPlaces()
        fun setData(savedPlaces: SavedPlaces)
        fun showPois(searchResult: List<POI>, added: Boolean)
        fun showError(error: String)
        fun showNoLocation()
        fun showPlaceNotSupported()
        fun showSearchLabel(label: String)
        fun showOtherLocation(label: String)
    }

    inner class PinOnMapListener : PinOnMapInteractor.Listener {}
}
