/*
 * Holds a point of interest and builds one from a stored POIObject; each built entry is marked
 * favorite, with no parent, zero distance, and type empty when the tag is null.
 */
package com.zalveren.riderv2.entity

import java.util.UUID

data class POI(
    val id: String? = UUID.randomUUID().toString(),
    val label:String? = "",
    val description: String?,
    val coordinates: Coord?,
    val parent: String?,
    val type: String? = "",
    val isFavorite: Boolean? = false,
    val distanceInMeters: Double? =0.0,
) {
    companion object {
        /**
         * Throws NullPointerException if id, label or description is null, or if coordinates exist
         * with a null lat or lng.
         */
        fun fromRealm(poiObject: POIObject): POI {
            return POI(
                id = poiObject.id!!,
                label = poiObject.label!!,
                description = poiObject.description!!,
                coordinates = poiObject.coordinates?.let {
                    Coord(it.lat!!, it.lng!!)
                },
                parent = null,
                type = poiObject.tag ?: "",
                isFavorite = true,
                distanceInMeters = 0.0,
            )
        }
    }
}
