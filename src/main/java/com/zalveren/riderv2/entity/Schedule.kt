/*
 * Schedule record whose fields are fixed once built, except seat and driverId, which can be
 * reassigned in place.
 */
package com.zalveren.riderv2.entity

import java.util.Date

/**
 * dropOffs and dropOffMeta default to empty lists, but totalSlots has no default, so callers must
 * pass it, even as null.
 */
data class Schedule(
    val id: Int,
    val status: String,
    val scheduleDate: Date,
    val routes: Route,
    var seat: Seat,
    val fixedFare: Double,
    val totalFare: Double,
    var driverId: String,
    val dropOffs: List<Dropoff> = emptyList(),
    val dropOffMeta: List<DropoffMeta> = emptyList(),
    val totalSlots: Int?
)
