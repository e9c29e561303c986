/*
 * Immutable record that links a rider, booking, schedule and drop-off by string ids, with
 * confirmed and dropped flags.
 */
package com.zalveren.riderv2.entity

data class Seat(
    val riderId: String,
    val bookingId: String,
    val scheduleId: String,
    val dropOffId: String,
    val isConfirmed: Boolean,
    val isDropped: Boolean,
)
