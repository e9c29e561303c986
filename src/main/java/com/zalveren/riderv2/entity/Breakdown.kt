/*
 * Holds a fare breakdown: total fare, distance, duration, fare matrix, adjustments, surge and
 * payment method; only adjustmentsTotal and surgeTotal can be reassigned.
 */
package com.zalveren.riderv2.entity

data class Breakdown(
    val totalFare: Double,
    val distance: Double,
    val duration: Double,
    val fareMatrix: FareMatrix,
    var adjustmentsTotal: Double,
    var surgeTotal: Double,
    val adjustments: List<Adjustment>,
    val surge: Double,
    val paymentMethod: String,
)
