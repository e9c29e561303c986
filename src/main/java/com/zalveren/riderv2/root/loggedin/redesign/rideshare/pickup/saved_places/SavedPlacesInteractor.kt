/*
 * Backs a screen that shows and edits the rider's home, work and favorite saved places. Presenter
 * streams set `savedPlaceType` and attach a place picker through the router. The picker's answer
 * returns on the shared `action` relay, and `handlePoi` writes it into `savedPlaces`, refreshes
 * the presenter and sends that one slot to `AccountRepository`. Both fields are mutable state
 * shared by every handler, so the slot chosen by a click must be set before the picker result
 * arrives. Leaving the screen publishes `Back` and then `Response` to `caller`.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.saved_places

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jakewharton.rxrelay2.PublishRelay
import com.zalveren.riderv2.entity.Coord
import com.zalveren.riderv2.entity.POI
import com.zalveren.riderv2.entity.action.Action
import com.zalveren.riderv2.entity.action.Back
import com.zalveren.riderv2.entity.action.Response
import com.zalveren.riderv2.entity.savedplaces.FavoriteSavedPlace
import com.zalveren.riderv2.entity.savedplaces.HomeSavedPlace
import com.zalveren.riderv2.entity.savedplaces.SavedPlace
import com.zalveren.riderv2.entity.savedplaces.SavedPlaceType
import com.zalveren.riderv2.entity.savedplaces.SavedPlaces
import com.zalveren.riderv2.entity.savedplaces.WorkSavedPlace
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.RideshareInteractor
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.placepicker.PlacePickerInteractor
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.pinonmap.PinOnMap
import com.zalveren.riderv2.service.AccountRepository
import com.uber.autodispose.MaybeScoper
import com.uber.autodispose.ObservableScoper
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.UUID
import javax.inject.Inject
import javax.inject.Named

class SavedPlacesInteractor :
    Interactor<SavedPlacesInteractor.SavedPlacesPresenter, SavedPlacesRouter>() {

    @Inject
    lateinit var presenter: SavedPlacesPresenter

    /**
     * Replaced by new copies on every change rather than edited in place; each copy is pushed to
     * the presenter before any save request.
     */
    @Inject @Named("savedPlaces") lateinit var savedPlaces: SavedPlaces
    /**
     * The slot the next picker result will fill, rewritten by the click, selection and deletion
     * handlers.
     */
    @Inject @Named("savedPlaceType") lateinit var savedPlaceType: SavedPlaceType
    /**
     * Target of the `Back` and `Response` actions this interactor publishes when it closes.
     */
    @Inject @Named("caller") lateinit var caller: String

    @Inject lateinit var accountRepository: AccountRepository

    /**
     * Shared by several interactors: this one publishes to it and also listens to it, keeping only
     * actions whose `to` is this class's simple name.
     */
    @Inject
    lateinit var action: PublishRelay<Action>

    /**
     * Sends only the slot named by savedPlaceType to the repository. The matching field of
     * savedPlaces must be non-null or the !! throws before any request is made. A failure is
     * shown to the rider, but the local state shown by the presenter is not rolled back.
     */
    private fun updateSavedPlaces(savedPlaceType: SavedPlaceType, savedPlaces : SavedPlaces) {
        // Each branch wraps only the chosen slot. The result is scoped as a Maybe, so AutoDispose
        // drops it when this interactor deactivates.
        val obs = when (savedPlaceType) {
            SavedPlaceType.Home -> accountRepository.home(
                HomeSavedPlace(home = savedPlaces.home!!)
            )
            SavedPlaceType.Work -> accountRepository.work(
                WorkSavedPlace(work = savedPlaces.work!!)
            )
            SavedPlaceType.Favorite -> accountRepository.favorites(
                FavoriteSavedPlace(favorites = savedPlaces.favorites!!)
            )
        }

        obs.observeOn(AndroidSchedulers.mainThread())
            .to(MaybeScoper(this))
            .subscribe({
                       }, {
                           presenter.showSaveFailed()
                       })
    }

    /**
     * Missing fields in the POI fall back to defaults. A null id gets a random UUID, so two
     * id-less picks never share an id.
     */
    private fun handlePoi(poi : POI) {
        when (savedPlaceType) {
            SavedPlaceType.Home -> {
                // Home and work are replaced outright, discarding the previous place.
                savedPlaces = savedPlaces.copy(
                    home = SavedPlace(
                        id = poi.id ?: UUID.randomUUID().toString(),
                        coord = poi.coordinates ?: Coord(14.6380685, 121.0251195),
                        label = poi.label ?: "Home",
                        description = poi.description ?: "Home"))
            }
            SavedPlaceType.Work -> {
                savedPlaces = savedPlaces.copy(
                    work = SavedPlace(
                        id = poi.id ?: UUID.randomUUID().toString(),
                        coord = poi.coordinates ?: Coord(14.6380685, 121.0251195),
                        label = poi.label ?: "Work",
                        description = poi.description ?: "Work"))
            }
            SavedPlaceType.Favorite -> {
                // Appends to the list after dropping empty-id entries; a null list counts as
                // empty. Example: [A("a"), B("")] plus POI "p" gives [A, P].
                savedPlaces = savedPlaces.copy(
                    favorites = (savedPlaces.favorites?.filter { it.id != "" } ?: emptyList()) +
                        SavedPlace(
                            id = poi.id ?: UUID.randomUUID().toString(),
                            coord = poi.coordinates ?: Coord(14.6380685, 121.0251195),
                            label = poi.label ?: "Work",
                            description = poi.description ?: "Work"))
            }
        }

        presenter.setSavedPlacesState(savedPlaceType, savedPlaces)
        updateSavedPlaces(savedPlaceType = savedPlaceType,
            savedPlaces = savedPlaces)
    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // An unset home or work shows as an empty place, so its set button is offered.
        val unset = SavedPlace("", "", Coord(0.0, 0.0), "")
        // Favorites are left as they are and may stay null.
        savedPlaces = savedPlaces.copy(home = savedPlaces.home ?: unset, work = savedPlaces.work ?: unset)

        // Each emission ends the screen. `Back` is published before `Response`, which carries the
        // whole current `savedPlaces` to `caller`.
        presenter.didBecomeActive()
            .observeOn(AndroidSchedulers.mainThread())
            .to(ObservableScoper(this))
            .subscribe({
                action.accept(
                    Back(javaClass.simpleName, caller)
                )

                action.accept(
                    Response(javaClass.simpleName, caller, savedPlaces)
                )
            }, FirebaseCrashlytics.getInstance()::recordException)

        // Renders the initial state before any click stream is subscribed.
        presenter.setSavedPlacesState(savedPlaceType, savedPlaces)

        presenter.savedPlaceSelected()
            .observeOn(AndroidSchedulers.mainThread())
            .to(ObservableScoper(this))
            .subscribe({
                // Ids are checked in the order home, work, then favorite. A place whose id equals
                // both the home and work ids resolves to Home.
                savedPlaceType = if (savedPlaces.home?.id == it.id) SavedPlaceType.Home
                else if (savedPlaces.work?.id == it.id) SavedPlaceType.Work
                else SavedPlaceType.Favorite

                // The chosen place comes back later as a `Response` on the `action` relay, handled
                // below.
                router.attachPlacePicker("Use search below.")
            },{
                FirebaseCrashlytics.getInstance().recordException(it)
            })

        presenter.homeClicks()
            .observeOn(AndroidSchedulers.mainThread())
            .to(ObservableScoper(this))
            .subscribe({
                // Must be set before the picker attaches, because `handlePoi` reads this field
                // when the result returns.
                savedPlaceType = SavedPlaceType.Home
                router.attachPlacePicker("Search for your home location in the destination bar below.")
            },{
                FirebaseCrashlytics.getInstance().recordException(it)
            })

        presenter.workClicks()
            .observeOn(AndroidSchedulers.mainThread())
            .to(ObservableScoper(this))
            .subscribe({
                savedPlaceType = SavedPlaceType.Work
                router.attachPlacePicker("Search for your work location in the destination bar below.")
            },{
                FirebaseCrashlytics.getInstance().recordException(it)
            })

        presenter.favoriteClicks()
            .observeOn(AndroidSchedulers.mainThread())
            .to(ObservableScoper(this))
            .subscribe({
                savedPlaceType = SavedPlaceType.Favorite
                router.attachPlacePicker("Search for your favorite location in the destination bar below.")
            },{
                FirebaseCrashlytics.getInstance().recordException(it)
            })

        presenter.savedPlaceDeleted()
            .observeOn(AndroidSchedulers.mainThread())
            .to(ObservableScoper(this))
            .subscribe({
                // Home and work are cleared to an empty place; a favorite is removed from the list
                when {
                    // The same order as selection applies. If home is unset (id ""), a deleted
                    // place with id "" matches home first.
                    savedPlaces.home?.id == it.id -> {
                        savedPlaceType = SavedPlaceType.Home
                        savedPlaces = savedPlaces.copy(
                            home = SavedPlace(
                                id = "",
                                label = "",
                                coord = Coord(0.0,0.0),
                                description = ""))
                    }
                    savedPlaces.work?.id == it.id -> {
                        savedPlaceType = SavedPlaceType.Work
                        savedPlaces = savedPlaces.copy(
                            work = SavedPlace(
                                id = "",
                                label = "",
                                coord = Coord(0.0,0.0),
                                description = ""))
                    }
                    else -> {
                        savedPlaceType = SavedPlaceType.Favorite
                        // A null favorites list stays null here.
                        savedPlaces = savedPlaces.copy(
                            favorites = savedPlaces.favorites?.filter { it.id != "" }
                                ?.filter { fav -> fav.id != it.id })
                    }
                }
                // The state is updated locally first, then persisted for the slot just changed.
                presenter.setSavedPlacesState(savedPlaceType, savedPlaces)
                updateSavedPlaces(savedPlaceType, savedPlaces)
            },{
                FirebaseCrashlytics.getInstance().recordException(it)
            })

        presenter.savedPlaceClicked()
            .observeOn(AndroidSchedulers.mainThread())
            .to(ObservableScoper(this))
            .subscribe({
                // The tapped place, not the whole collection, is returned to `caller`.
                action.accept(
                    Back(javaClass.simpleName, caller)
                )

                action.accept(
                    Response(javaClass.simpleName, caller, it)
                )
            },{
                FirebaseCrashlytics.getInstance().recordException(it)
            })

        // No error handler is given, so an error on this stream is not recorded through
        // Crashlytics like the others.
        action.hide()
            .filter { it.to == javaClass.simpleName }
            .to(ObservableScoper(this))
            .subscribe {
                when (it) {
                    is Back -> {
                        router.detachPlacePicker()
                    }
                    is Response<*> -> {
                        // The picker is detached for every `Response`. Data that is neither a POI
                        // nor a `PinOnMap` is otherwise ignored.
                        router.detachPlacePicker()

                        when (it.data) {
                            is POI -> {
                                handlePoi(poi = it.data)
                            }
                            is PinOnMap -> {
                                // Closes this screen, then sends the same `SavedPlacePinOnMap` to
                                // both `PlacePickerInteractor` and `RideshareInteractor`, tagged
                                // with the current slot and places.
                                action.accept(
                                    Back(javaClass.simpleName, caller)
                                )

                                action.accept(
                                    Response(javaClass.simpleName,
                                        PlacePickerInteractor::class.java.simpleName,
                                        SavedPlacePinOnMap(savedPlaceType, savedPlaces, null))
                                )

                                action.accept(
                                    Response(javaClass.simpleName,
                                        RideshareInteractor::class.java.simpleName,
                                        SavedPlacePinOnMap(savedPlaceType, savedPlaces, null))
                                )
                            }
                        }
                    }
                }
            }
    }

    /**
     * Only calls super. Every subscription above is scoped with AutoDispose, so nothing is
     * disposed by hand here.
     */
    override fun willResignActive() {
        super.willResignActive()
    }

    /**
     * The streams are subscribed once in `didBecomeActive`, and `setSavedPlacesState` is called
     * after each local change.
     */
    interface SavedPlacesPresenter {
        fun setSavedPlacesState(savedPlaceType: SavedPlaceType, savedPlaces: SavedPlaces)
        /**
         * The emitted Boolean's value is not read; any emission closes the screen.
         */
        fun didBecomeActive(): Observable<Boolean>
        /**
         * Emits the place whose edit was requested. Its id decides which slot the next picker
         * result replaces.
         */
        fun savedPlaceSelected() : Observable<SavedPlace>
        fun homeClicks() : Observable<Any>
        fun workClicks() : Observable<Any>
        fun favoriteClicks() : Observable<Any>
        /**
         * Emits the place to remove. Its id is matched against home, then work, then the
         * favorites.
         */
        fun savedPlaceDeleted() : Observable<SavedPlace>
        fun savedPlaceClicked() : Observable<SavedPlace>
        /**
         * Called only when a repository save fails.
         */
        fun showSaveFailed()
    }
}
