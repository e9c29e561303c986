/*
 * Holds one booking's driver, trip, fare, vehicle and route details as a single data class.
 */
package com.zalveren.riderv2.entity

import java.util.Date

/**
 * Every parameter has a default, so no arguments are needed; text starts empty and points at (0.0,
 * 0.0), while scheduleDate, driverId, grossFare and netFare start null and modeOfPayment never
 * takes null.
 */
data class BookingRequest(
    var id: String? = "",
    var bookingId : String? = "",
    var displayNameDriver: String? = "",
    var displayPhotoDriver : String? = "",
    var displayNumberDriver : String? = "",
    var tripStartDate : Long? = 0,
    var estimatedFare : Double? = 0.0,
    var modeOfPayment:  String = "" ,



    var variantName : String? = "",
    var pickUpAddress : String? = "",
    var dropOffAddress : String? = "",
    var etaInSeconds  : Int? = 0,
    var plateNumber  : String? = "",
    var status: String? = "",

    var carColor:  String? = "",
    var carMake:  String? = "",
    var carManufacturer:  String? = "",

    val pickUpPoint: Coord? = Coord(0.0, 0.0),
    val dropOffPoint: Coord? = Coord(0.0, 0.0),
    val bookingType:  String? = "",
    val scheduleDate: Date?=null,
    val driverId:String? = null,
    val grossFare: Double? = null,
    val netFare: Double? = null,

    )
