/*
 * Names a pickup point and its coordinates, fulfilling the Location contract.
 */
package com.zalveren.riderv2.entity

data class PickUpLocation(
    override val name: String,
    override val loc: Coord
) : Location
