/*
 * Describes one drop-off point; every field except weight can be reassigned.
 */
package com.zalveren.riderv2.entity

data class Dropoff(
    var id: String,
    var coordinates: Coord,
    var label: String,
    var description: String,
    var type: String,
    val weight: Int,
)
