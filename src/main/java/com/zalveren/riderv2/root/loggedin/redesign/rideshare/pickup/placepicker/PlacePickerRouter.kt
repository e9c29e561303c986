/*
 * Keeps at most one saved-places child under the place picker, building it on demand and mounting
 * its view inside the picker's own view.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.placepicker

import com.zalveren.riderv2.entity.savedplaces.SavedPlaceType
import com.zalveren.riderv2.entity.savedplaces.SavedPlaces
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.saved_places.SavedPlacesBuilder
import com.uber.rib.core.ViewRouter

class PlacePickerRouter(
    view: PlacePickerView,
    interactor: PlacePickerInteractor,
    component: PlacePickerBuilder.Component,
    private val savedPlacesBuilder: SavedPlacesBuilder
) : ViewRouter<PlacePickerView, PlacePickerInteractor, PlacePickerBuilder.Component>(
    view,
    interactor,
    component
) {
    private var childRouter: ViewRouter<*, *, *>? = null

    fun attachSavedPlaces(savedPlaceType: SavedPlaceType, savedPlaces: SavedPlaces) {
        // Clearing any earlier child first keeps a single saved-places child attached.
        detachSavedPlaces()
        val router = savedPlacesBuilder.buildRouter(
            view,
            PlacePickerInteractor::class.java.simpleName,
            savedPlaceType,
            savedPlaces
        )
        childRouter = router?.also {
            (view as PlacePickerView).addView(it.view)
            attachChild(it)
        }


    }

    /**
     * Returns early when nothing is attached; otherwise detaches the child, removes its view and
     * clears the field so the next attach starts fresh.
     */
    fun detachSavedPlaces() {
        if (childRouter == null) return

        detachChild(childRouter!!)
        (view as PlacePickerView).removeView(childRouter!!.view)
        childRouter = null
    }
}
