/*
 * Arrival estimate in seconds and pickup distance in metres, with an optional driver location.
 */
package com.zalveren.riderv2.entity.booking

data class ETA(val etaInSeconds: Double, val distanceToPickUpInMetres: Double, val driver: LocationDetails?)
