/*
 * Immutable route record of a numeric id, a name, a label, a description and one Coord.
 */
package com.zalveren.riderv2.entity

data class Route(
    val id: Int,
    val name: String,
    val label: String,
    val description: String,
    val coord: Coord
)
