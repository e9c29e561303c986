/*
 * Pick-up address and point are required; drop-off address and point may be null.
 */
package com.zalveren.riderv2.entity

data class Blocked(
    val pickUpAddress: String,
    val dropOffAddress: String?,
    val pickUpPoint: Coord,
    val dropOffPoint: Coord?
)
