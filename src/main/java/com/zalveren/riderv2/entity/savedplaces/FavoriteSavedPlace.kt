/*
 * Wraps a non-null, possibly empty list of SavedPlace entries as favorites.
 */
package com.zalveren.riderv2.entity.savedplaces

data class FavoriteSavedPlace(
    val favorites: List<SavedPlace>,
)
