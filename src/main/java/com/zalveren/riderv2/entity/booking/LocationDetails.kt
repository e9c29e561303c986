/*
 * Coord position with bearing and speed, used by both ETA and ArrivingLocation.
 */
package com.zalveren.riderv2.entity.booking

import com.zalveren.riderv2.entity.Coord

data class LocationDetails(val point: Coord, val bearing: Double, val speed: Double)
