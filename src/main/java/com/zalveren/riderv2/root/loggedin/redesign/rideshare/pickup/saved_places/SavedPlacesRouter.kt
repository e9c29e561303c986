/*
 * Keeps at most one nested place picker under the saved-places view, built with isPickUp fixed to
 * false and this interactor's class name as caller.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.saved_places

import com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.placepicker.PlacePickerBuilder
import com.uber.rib.core.ViewRouter

class SavedPlacesRouter(
    view: SavedPlacesView,
    interactor: SavedPlacesInteractor,
    component: SavedPlacesBuilder.Component,
    private val placePickerBuilder: PlacePickerBuilder
) : ViewRouter<SavedPlacesView, SavedPlacesInteractor, SavedPlacesBuilder.Component>(
    view,
    interactor,
    component
) {
    private var childRouter: ViewRouter<*, *, *>? = null

    fun attachPlacePicker(
        otherLocationLabel: String
    ) {
        // Removing any earlier picker first stops two pickers from stacking in the view.
        detachPlacePicker()
        childRouter = placePickerBuilder.buildRouter(
            view,
            otherLocationLabel,
            isPickUp = false,
            caller = SavedPlacesInteractor::class.java.simpleName
        )
            .also {
                (view as SavedPlacesView).addView(it.view)
                attachChild(it)
            }
    }

    /**
     * Does nothing without a child; otherwise detaches it, removes its view and clears the field.
     */
    fun detachPlacePicker() {
        if (childRouter == null) return

        detachChild(childRouter!!)
        (view as SavedPlacesView).removeView(childRouter!!.view)
        childRouter = null
    }

}
