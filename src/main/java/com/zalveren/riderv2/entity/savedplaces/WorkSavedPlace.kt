/*
 * Wraps exactly one non-null SavedPlace as the work entry.
 */
package com.zalveren.riderv2.entity.savedplaces

data class WorkSavedPlace(
    val work: SavedPlace,
)
