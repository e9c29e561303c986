/*
 * Pairs a coordinate with a bearing stored as a float.
 */
package com.zalveren.riderv2.entity

data class DriverLocation(
    val point: Coord,
    val bearing: Float
)
