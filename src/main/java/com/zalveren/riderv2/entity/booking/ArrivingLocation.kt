/*
 * Holds the driver's position; leaving it out gives zero coordinates, bearing and speed, while
 * explicit null is still allowed.
 */
package com.zalveren.riderv2.entity.booking

import com.zalveren.riderv2.entity.Coord

data class ArrivingLocation(val driver: LocationDetails? = LocationDetails(Coord(0.0, 0.0), 0.0, 0.0))
