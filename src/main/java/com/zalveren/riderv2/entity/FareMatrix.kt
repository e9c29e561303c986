/*
 * Holds base, per-km and per-minute figures tagged with a variant code.
 */
package com.zalveren.riderv2.entity

data class FareMatrix(
    val variantCode: String,
    val base: Double,
    val perKm: Double,
    val perMinute: Double
)
