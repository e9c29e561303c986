/*
 * Groups one estimate: distance, duration, surge, estimated fare, pick-up and drop-off addresses
 * and points, fare matrix and seat count.
 */
package com.zalveren.riderv2.entity

data class Estimate(
    val estimateId: String,
    val distance: Int,
    val duration: Int,
    val variantId: String,
    val surge: Double,
    val estimatedFare: Double,
    val pickUpAddress: String,
    val dropOffAddress: String,
    val pickUpPoint: Coord,
    val dropOffPoint: Coord,
    val matrix: FareMatrix,
    val seatCount: Int
)
