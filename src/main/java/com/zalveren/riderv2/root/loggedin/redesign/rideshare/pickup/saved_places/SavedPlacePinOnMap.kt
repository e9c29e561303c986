/*
 * Bundles a saved-place type and its saved-places collection with a single place, which may be
 * null.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.saved_places

import com.zalveren.riderv2.entity.savedplaces.SavedPlace
import com.zalveren.riderv2.entity.savedplaces.SavedPlaceType
import com.zalveren.riderv2.entity.savedplaces.SavedPlaces

data class SavedPlacePinOnMap(
    val savedPlaceType: SavedPlaceType,
    val savedPlaces: SavedPlaces,
    val savedPlace: SavedPlace?
)
