/*
 * Implements Location with a plain name and coordinate, compared by value as a data class.
 */
package com.zalveren.riderv2.entity

data class NamedLocation(
        override val name: String,
        override val loc: Coord
) : Location
