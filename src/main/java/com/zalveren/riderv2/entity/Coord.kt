/*
 * Holds a lat/lng pair that converts to and from a "lat,lng" string.
 */
package com.zalveren.riderv2.entity

data class Coord(val lat: Double, val lng: Double) {
    companion object {
        /**
         * For example, "1.5,2.0" gives Coord(1.5, 2.0); parts after the second are ignored, and
         * fewer than two parts or non-numeric text throw.
         */
        fun fromString(coordString: String): Coord {
            return Coord(
                coordString.split(",")[0].toDouble(),
                coordString.split(",")[1].toDouble()
            )
        }
    }

    override fun toString(): String {
        return "$lat,$lng"
    }
}
