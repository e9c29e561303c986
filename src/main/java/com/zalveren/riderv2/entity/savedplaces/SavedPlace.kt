/*
 * Mutable place record: every property is a var and none is nullable.
 */
package com.zalveren.riderv2.entity.savedplaces

import com.zalveren.riderv2.entity.Coord

data class SavedPlace(
    var id: String,
    var label: String,
    var coord: Coord,
    var description: String,
)
