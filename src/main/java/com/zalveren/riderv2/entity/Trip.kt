/*
 * Mutable record of one ride: booking and address details, fare, status, driver and plate; trip
 * start, end and cancellation times may be null.
 */
package com.zalveren.riderv2.entity

import java.util.Date

data class Trip(
    var refId: RealmId,
    var bookingId: String,
    var bookingDate: Date,
    var tripStartDate: Date?,
    var tripEndDate: Date?,
    var pickUpAddress: String,
    var dropOffAddress: String,
    var adjustedFare: Double,
    var status: String,
    var tripType: String,
    var driverName: String,
    var driverImage: String,
    var plateNumber: String,
    var cancelledAt: Date?
)
