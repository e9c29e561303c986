/*
 * Groups one schedule entry's seat, route, driver, date, status and variant; routeId is kept
 * beside the full Route object.
 */
package com.zalveren.riderv2.entity

import java.util.Date

data class MySchedule(
        val id: Int,
        val seat: Seat,
        val routeId: Int,
        val driverId: String,
        val scheduleDate: Date,
        val status: String,
        val routes: Route,
        val variantId: String
)
