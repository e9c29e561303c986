/*
 * Drives a ride-share screen where the rider picks a pickup and a drop-off, and keeps both in four
 * private fields shared by every handler. didBecomeActive fills the names from the injected
 * initial pickup or the session state, loads saved places, then subscribes to the presenter's tap
 * streams, which open child screens through the router. Child screens answer over the shared
 * action relay; messages whose `to` equals this class's simple name are handled and turned into
 * Response actions addressed to RideshareInteractor. Every subscription is bound to this
 * interactor through AutoDispose scopers, so it ends when the interactor deactivates.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jakewharton.rxrelay2.PublishRelay
import com.zalveren.riderv2.entity.DropOffLocation
import com.zalveren.riderv2.entity.PickUpLocation
import com.zalveren.riderv2.entity.action.Action
import com.zalveren.riderv2.entity.action.Back
import com.zalveren.riderv2.entity.action.ClearState
import com.zalveren.riderv2.entity.action.Response
import com.zalveren.riderv2.entity.action.RouteToState
import com.zalveren.riderv2.entity.savedplaces.SavedPlace
import com.zalveren.riderv2.entity.savedplaces.SavedPlaceType
import com.zalveren.riderv2.entity.savedplaces.SavedPlaces
import com.zalveren.riderv2.root.loggedin.home.HomeInteractor
import com.zalveren.riderv2.root.loggedin.home.scheduled_trips.JobsInteractor
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.RideshareInteractor
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.home_shortcut.ShortcutHomeInteractor
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.saved_places.SavedPlacePinOnMap
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.work.WorkInteractor
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.pinonmap.PinOnMap
import com.zalveren.riderv2.service.AccountRepository
import com.zalveren.riderv2.service.BookingRepository
import com.zalveren.riderv2.service.PlacePickerService
import com.zalveren.riderv2.service.SessionStateService
import com.zalveren.riderv2.service.State
import com.uber.autodispose.MaybeScoper
import com.uber.autodispose.ObservableScoper
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.realm.Realm
import javax.inject.Inject
import javax.inject.Named

/**
 * Interactor for the pickup screen; all injected fields must be set before didBecomeActive runs,
 * because they are read there without null checks.
 */
class PickupInteractor : Interactor<PickupInteractor.PickupPresenter, PickupRouter>() {
    @Inject
    lateinit var presenter: PickupPresenter

    @Inject
    lateinit var action: PublishRelay<Action>

    @Inject
    lateinit var realm: Realm

    @Inject
    lateinit var sessionStateService: SessionStateService

    @Inject
    lateinit var placePickerService: PlacePickerService

    @Inject
    lateinit var accountRepository: AccountRepository

    @Inject
    lateinit var bookingRepository: BookingRepository

    /**
     * Nullable override for the pickup; when non-null it wins over the session pickup and also
     * stops the session drop-off from being restored.
     */
    @JvmField
    @Inject
    @Named("pickup")
    var initialPickUp: PickUpLocation?=null

    /**
     * Passed to presenter.setSelectionEnabled as the last step of didBecomeActive.
     */
    @JvmField
    @Inject
    @Named("isEnabled")
    var enabled: Boolean =  false


    /**
     * Current pickup; null until set from startup data, a shortcut or a child response, and the
     * home and work shortcuts use that null to choose pickup over drop-off.
     */
    private var pickUpLocation: PickUpLocation? = null
    private var dropOffLocation: DropOffLocation? = null
    /**
     * Cached saved places; while null, the home, work and favorite click streams drop taps rather
     * than queue them.
     */
    private var savedPlaces: SavedPlaces? = null
    /**
     * Last Boolean from the merged selection streams; the SavedPlace response branch reads it to
     * choose between pickup and drop-off.
     */
    private var pickUpSelected: Boolean = false

    /**
     * Opens the place picker with the current pickup name (empty if none), false, and the same
     * simple name the action filter matches on.
     */
    private fun showSearch() {
        router.attachPlacePicker(pickUpLocation?.name?:"", false, this.javaClass.simpleName)
    }

    /**
     * Fetches saved places once, observes on the main thread, caches them and pushes them to the
     * presenter; a failure is only recorded, leaving savedPlaces null.
     */
    private fun loadSavedPlaces() {
        accountRepository.savedPlaces()
            .observeOn(AndroidSchedulers.mainThread())
            .to(MaybeScoper(this))
            .subscribe({
                savedPlaces = it
                presenter.setData(it)
            }) {
                FirebaseCrashlytics.getInstance().recordException(it)
            }
    }

    /**
     * Stores the drop-off first so the State built next carries the new drop-off with the existing
     * pickup, then updates the screen, then sends the drop-off alone; both messages go to
     * RideshareInteractor in that order.
     */
    private fun sendDropOffLocation(location: DropOffLocation) {
        this.dropOffLocation = location
        action.accept(
            Response(
                this.javaClass.simpleName,
                RideshareInteractor::class.java.simpleName,
                State(
                    pickup = pickUpLocation,
                    dropOff = dropOffLocation
                )
            )
        )
        presenter.setDropff(location.name)
        action.accept(
            Response(
                this.javaClass.simpleName,
                RideshareInteractor::class.java.simpleName,
                dropOffLocation
            )
        )
    }

    /**
     * Same sequence as sendDropOffLocation for the pickup: store, send the combined State, update
     * the presenter, then send the pickup alone.
     */
    private fun sendPickUpLocation(location: PickUpLocation) {
        this.pickUpLocation = location
        action.accept(
            Response(
                this.javaClass.simpleName,
                RideshareInteractor::class.java.simpleName,
                State(
                    pickup = pickUpLocation,
                    dropOff = dropOffLocation
                )
            )
        )
        presenter.setPickup(location.name)
        action.accept(
            Response(
                this.javaClass.simpleName,
                RideshareInteractor::class.java.simpleName,
                pickUpLocation
            )
        )
    }

    /**
     * Seeds the pickup and drop-off, starts the saved-places load and wires every input stream;
     * the selection flag is applied last.
     */
    override fun didBecomeActive(bundle: Bundle?) {
        super.didBecomeActive(bundle)
        val state = sessionStateService.state
        //set pickup location
        if(this.initialPickUp != null){
            // `!!` is needed because a mutable property cannot be smart-cast after the null check.
            val pickUp = this.initialPickUp!!
            presenter.setPickup(pickUp.name)
            this.pickUpLocation = PickUpLocation(pickUp.name, pickUp.loc)
        } else if (state.pickup != null && !state.pickup.name.isBlank()) {
            // A session pickup with a blank name is treated as absent: the else branch passes an
            // empty name and leaves pickUpLocation null.
            val pickup = state.pickup
            presenter.setPickup(pickup.name)
            this.pickUpLocation = PickUpLocation(pickup.name, pickup.loc)
            Log.d("PICK UP FROM ANOTHER", "PICK UP NAME: ${pickup.name}, PICK UP${pickup}")
        } else {
            presenter.setPickup("")
            Log.d("PICK UP FROM ANOTHER", "PICK UP NAME: ${state.pickup?.name}, PICK UP${state.pickup}")
        }


        //set drop off location
        if(this.initialPickUp == null){
            // Reached only without an initial pickup; with one, the drop-off field on screen is
            // left untouched and dropOffLocation stays null.
            if (state.dropOff != null && !state.dropOff.name.isBlank()) {
                val dropOff = state.dropOff
                presenter.setDropff(dropOff.name)
                this.dropOffLocation = DropOffLocation(dropOff.name, dropOff.loc)
                Log.d("CHECK DISTANCE", "%.2f km away ${dropOff.loc}")
            } else {
                presenter.setDropff("")
            }
        }
        // Started before the click streams subscribe, so taps arriving before it completes are
        // filtered out.
        loadSavedPlaces()
        // Either selection stream's value becomes pickUpSelected; true opens the picker with the
        // drop-off name and true, false opens it with the pickup name. The state is cleared first,
        // and this chain has no observeOn.
        Observable
            .merge(presenter.pickUpSelections(), presenter.dropOffSelections())
            .to(ObservableScoper(this))
            .subscribe({
                pickUpSelected = it
                action.accept(
                    ClearState(
                        this@PickupInteractor.javaClass.simpleName,
                        RideshareInteractor::class.java.simpleName
                    )
                )
                if (it) {
                    router.attachPlacePicker(dropOffLocation?.name?:"", it, this.javaClass.simpleName)
                } else {
                    showSearch()
                }
            }){
                Log.e("WTF", it.localizedMessage, it)
                FirebaseCrashlytics.getInstance().recordException(it)
            }

        // Dismissing clears the shared state before switching to the home screen.
        presenter.dismissRequests()
            .observeOn(AndroidSchedulers.mainThread())
            .to(ObservableScoper(this))
            .subscribe({
                action.accept(
                    ClearState(
                        this@PickupInteractor.javaClass.simpleName,
                        RideshareInteractor::class.java.simpleName
                    )
                )
                router.attachHome()
            }){
                Log.e("WTF", it.localizedMessage, it)
                FirebaseCrashlytics.getInstance().recordException(it)
            }

        // With no home entry or a blank home id, the state is cleared and the Home editor opens.
        // Otherwise home fills the pickup when none is set, and the drop-off otherwise: with
        // pickup "Office" already set, a click makes home the drop-off.
        presenter.homeShortcutClicks()
            .filter { savedPlaces != null }
            .observeOn(AndroidSchedulers.mainThread())
            .to(ObservableScoper(this))
            .subscribe({
                if (savedPlaces!!.home == null || savedPlaces!!.home!!.id.isBlank()) {
                    action.accept(
                        ClearState(
                            this@PickupInteractor.javaClass.simpleName,
                            RideshareInteractor::class.java.simpleName
                        )
                    )

                    router.attachSavedPlaces(SavedPlaceType.Home, savedPlaces!!)
                } else {
                    val home = savedPlaces!!.home!!
                    if (pickUpLocation == null) {
                        sendPickUpLocation(PickUpLocation(home.label, home.coord))
                    } else {
                        sendDropOffLocation(DropOffLocation(home.label, home.coord))
                    }
                }
            }){
                FirebaseCrashlytics.getInstance().recordException(it)
            }

        // Same branching as the home shortcut for the work entry; the Crashlytics instance is
        // fetched once here and reused by the error handler.
        FirebaseCrashlytics.getInstance().let { firebase ->
            presenter.workShortcutClicks()
                .filter { savedPlaces != null }
                .observeOn(AndroidSchedulers.mainThread())
                .to(ObservableScoper(this))
                .subscribe({
                    if (savedPlaces!!.work == null || savedPlaces!!.work!!.id.isBlank()) {
                        action.accept(
                            ClearState(
                                this@PickupInteractor.javaClass.simpleName,
                                RideshareInteractor::class.java.simpleName
                            )
                        )
                        router.attachSavedPlaces(SavedPlaceType.Work, savedPlaces!!)
                    } else {
                        val work = savedPlaces!!.work!!
                        if (pickUpLocation == null) {
                            sendPickUpLocation(PickUpLocation(work.label, work.coord))
                        } else {
                            sendDropOffLocation(DropOffLocation(work.label, work.coord))
                        }
                    }
                }) {
                    firebase.recordException(it)
                }
        }

        // Always opens the Favorite list once saved places are loaded, without clearing state.
        presenter.favoriteClicks()
            .filter { savedPlaces != null }
            .observeOn(AndroidSchedulers.mainThread())
            .to(ObservableScoper(this))
            .subscribe({
                router.attachSavedPlaces(SavedPlaceType.Favorite, savedPlaces!!)
            }) {
                FirebaseCrashlytics.getInstance().recordException(it)
            }

        // Opens the jobs screen without animation.
        presenter.homeScreenRequests()
            .observeOn(AndroidSchedulers.mainThread())
            .to(ObservableScoper(this))
            .subscribe({
                router.attachJobs(false)
            }) {
                FirebaseCrashlytics.getInstance().recordException(it)
            }

        // hide() exposes the relay only as an Observable; the filter keeps messages addressed to
        // this class. Handling runs on whatever thread calls accept.
        this.action.hide()
            .filter {
                it.to == this@PickupInteractor.javaClass.simpleName
            }
            .to(
                ObservableScoper(
                    this@PickupInteractor
                )
            )
            .subscribe {
                // A Back message closes the current child, then drops and reloads saved places so
                // edits made there show up. If it came from HomeInteractor, RideshareInteractor is
                // also asked to route to state.
                if (it is Back) {
                    router.detachCurrent()
                    savedPlaces = null
                    loadSavedPlaces()
                    if (it.from == HomeInteractor::class.java.simpleName) {
                        action.accept(
                            RouteToState(
                                this.javaClass.simpleName,
                                RideshareInteractor::class.java.simpleName
                            )
                        )
                    }
                } else if (it is Response<*>) {
                    // The child is detached before its data is applied; data of any type not
                    // listed below is ignored.
                    this.router.detachCurrent()
                    val data = it.data
                    when {
                        data is PickUpLocation -> {
                            sendPickUpLocation(data)
                            Log.d("PICK UP LOCATION", "PICK UP NAME: ${data.name}, PICK UP LOCATION${data.loc}")
                        }

                        data is DropOffLocation -> {
                            sendDropOffLocation(data)
                        }

                        // Pin-on-map results are passed on to RideshareInteractor unchanged,
                        // without touching local fields.
                        data is PinOnMap -> {
                            action.accept(
                                Response(
                                    this.javaClass.simpleName,
                                    RideshareInteractor::class.java.simpleName,
                                    data
                                )
                            )
                        }

                        // A saved place becomes the drop-off only if the last selection flag was
                        // false and a pickup exists. Example: flag false with pickup set gives
                        // drop-off; flag true, or no pickup yet, gives pickup.
                        data is SavedPlace -> {
                            if (!pickUpSelected && pickUpLocation != null) {
                                sendDropOffLocation(DropOffLocation(data.label, data.coord))
                            } else {
                                sendPickUpLocation(PickUpLocation(data.label, data.coord))
                            }
                        }

                        // Replaces the cache and the presenter list with the child's updated saved
                        // places.
                        data is SavedPlaces -> {
                            savedPlaces = data
                            presenter.setData(data)
                        }

                        // Merges the pinned place into a copy of the carried SavedPlaces: Home and
                        // Work replace their entry, Favorite appends (a null list counts as
                        // empty). The saved-places screen is then reopened with the result.
                        data is SavedPlacePinOnMap -> {
                            savedPlaces = when (data.savedPlaceType) {
                                SavedPlaceType.Home -> data.savedPlaces.copy(home = data.savedPlace)
                                SavedPlaceType.Work -> data.savedPlaces.copy(work = data.savedPlace)
                                SavedPlaceType.Favorite -> data.savedPlaces.copy(favorites = (data.savedPlaces.favorites ?: emptyList()).plus(data.savedPlace!!))
                            }
                            router.attachSavedPlaces(data.savedPlaceType, savedPlaces!!)
                        }
                    }
                }
            }

        // Applied after all subscriptions exist, together with the empty-list message.
        presenter.setSelectionEnabled(enabled)
        presenter.showEmptyMessage("No Location Found")

    }

    /**
     * Only delegates; the scoped subscriptions end through the interactor lifecycle.
     */
    override fun willResignActive() {
        super.willResignActive()
    }

    /**
     * Lets the work child close itself by detaching the current child.
     */
    inner class WorkListener: WorkInteractor.Listener{
        override fun close() {
            router.detachCurrent()
        }
    }

    /**
     * Lets the home shortcut child close itself the same way.
     */
    inner class ShortcutHomeListener: ShortcutHomeInteractor.Listener {
        override fun close() {
            router.detachCurrent()
        }
    }

    /**
     * Selecting the jobs tab attaches the jobs screen, animated as asked; deselecting detaches
     * whatever child is current.
     */
    inner class JobsInteractorListener : JobsInteractor.Listener {
        override fun onTabSelected(isSelected: Boolean, animated: Boolean) {
            if (isSelected) {
                router.attachJobs(animated)
            } else {
                router.detachCurrent()
            }
        }
    }

    /**
     * View contract: Observable methods supply user input streams that didBecomeActive subscribes
     * to, and the setters receive names, saved places and flags.
     */
    interface PickupPresenter {
        fun dismissRequests(): Observable<Unit>
        fun pickUpSelections(): Observable<Boolean>
        fun dropOffSelections(): Observable<Boolean>
        fun showEmptyMessage(text: String)
        fun homeScreenRequests(): Observable<Unit>

        fun setData(savedPlaces: SavedPlaces)
        fun setPickup(name: String)
        fun setDropff(name: String)
        fun homeShortcutClicks(): Observable<Unit>
        fun workShortcutClicks(): Observable<Unit>
        fun favoriteClicks(): Observable<Unit>
        fun setSelectionEnabled(enabled: Boolean)
    }
}
