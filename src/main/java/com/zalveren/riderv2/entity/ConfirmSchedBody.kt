/*
 * Wraps a single driverId string as a data class.
 */
package com.zalveren.riderv2.entity

data class ConfirmSchedBody(
    val driverId: String
)
