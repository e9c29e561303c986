/*
 * Pairs a type string with a numeric value; both are required.
 */
package com.zalveren.riderv2.entity

data class Entitlement(
    val type: String,
    val value: Double
)
