/*
 * Routes the pickup screen to at most one child screen at a time. Each attach method first
 * detaches the current child, then builds a new one with the matching builder, adds its view into
 * the pickup view and attaches it as a child router. currentRouter is the single slot these
 * methods share, so opening the place picker replaces an open saved places or jobs child, and
 * detachCurrent empties it.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup

import com.zalveren.riderv2.entity.savedplaces.SavedPlaceType
import com.zalveren.riderv2.entity.savedplaces.SavedPlaces
import com.zalveren.riderv2.root.loggedin.home.HomeBuilder
import com.zalveren.riderv2.root.loggedin.home.scheduled_trips.JobsBuilder
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.home_shortcut.ShortcutHomeBuilder
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.placepicker.PlacePickerBuilder
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.saved_places.SavedPlacesBuilder
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.work.WorkBuilder
import com.uber.rib.core.ViewRouter

class PickupRouter(
    view: PickupView,
    interactor: PickupInteractor,
    component: PickupBuilder.Component,
    private val placePickerBuilder: PlacePickerBuilder,
    private val homeBuilder: HomeBuilder,
    private val workBuilder: WorkBuilder,
    private val shortcutHomeBuilder: ShortcutHomeBuilder,
    private val savedPlacesBuilder: SavedPlacesBuilder,
    private val jobsBuilder: JobsBuilder
) : ViewRouter<PickupView, PickupInteractor, PickupBuilder.Component>(
    view, interactor,
    component
) {

    /**
     * The one child on screen; null when none is attached.
     */
    private var currentRouter: ViewRouter<*, *, *>? = null

    fun attachPlacePicker(otherLocationLabel: String, isEnabled: Boolean, caller: String) {
        // Detaching first keeps the old child's router and view from staying attached beside the
        // new one.
        detachCurrent()
        currentRouter = placePickerBuilder.buildRouter(view, otherLocationLabel, isEnabled, caller)
        view.addView(currentRouter?.view)
        attachChild(currentRouter)
    }

    fun attachSavedPlaces(savedPlaceType: SavedPlaceType, savedPlaces: SavedPlaces) {
        detachCurrent()
        // The saved-places child is told which screen opened it through this interactor's simple
        // class name, passed as the caller.
        currentRouter = savedPlacesBuilder.buildRouter(
            view,
            PickupInteractor::class.java.simpleName,
            savedPlaceType, savedPlaces
        )
        view.addView(currentRouter?.view)
        attachChild(currentRouter)
    }

    /**
     * isShowing goes straight to the jobs builder.
     */
    fun attachJobs(isShowing: Boolean) {
        detachCurrent()
        currentRouter = jobsBuilder.buildRouter(view, isShowing)
        view.addView(currentRouter?.view)
        attachChild(currentRouter)
    }

    fun attachHome() {
        detachCurrent()
        currentRouter = homeBuilder.buildRouter(view)
        view.addView(currentRouter?.view)
        attachChild(currentRouter)
    }


    /**
     * Does nothing when no child is attached; otherwise it detaches the router, removes its view
     * and empties the slot, so a second call in a row does nothing.
     */
    fun detachCurrent() {
        currentRouter?.let {
            detachChild(it)
            view.removeView(currentRouter?.view)
            view.removeView(currentRouter?.view)
            currentRouter = null
        }
    }

}
