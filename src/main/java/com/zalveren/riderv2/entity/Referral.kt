/*
 * Immutable record pairing an id and code with amountOff and percentOff values.
 */
package com.zalveren.riderv2.entity

data class Referral(
    val id: String,
    val code: String,
    val amountOff: Double,
    val percentOff: Double
)
