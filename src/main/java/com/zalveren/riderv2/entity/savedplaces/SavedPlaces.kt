/*
 * Groups work, home, favorites and history; both lists default to empty but still accept null.
 */
package com.zalveren.riderv2.entity.savedplaces

data class SavedPlaces(
    val work: SavedPlace?,
    val home: SavedPlace?,
    val favorites: List<SavedPlace>? = emptyList(),
    val history: List<SavedPlace>? = emptyList(),
)
