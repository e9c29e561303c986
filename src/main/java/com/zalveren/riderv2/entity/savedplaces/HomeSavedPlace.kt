/*
 * Wraps exactly one non-null SavedPlace as the home entry.
 */
package com.zalveren.riderv2.entity.savedplaces

data class HomeSavedPlace(
    val home: SavedPlace,
)
