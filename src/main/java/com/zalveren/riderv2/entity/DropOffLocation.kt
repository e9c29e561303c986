/*
 * Gives a coordinate a name by implementing Location's name and loc.
 */
package com.zalveren.riderv2.entity

data class DropOffLocation(override val name: String,
                           override val loc: Coord) : Location
