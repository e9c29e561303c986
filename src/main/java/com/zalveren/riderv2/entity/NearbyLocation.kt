/*
 * Pairs a coordinate with a bearing held as a Double, with no range check applied.
 */
package com.zalveren.riderv2.entity

data class NearbyLocation(
        val coordinates: Coord,
        val bearing: Double
)
