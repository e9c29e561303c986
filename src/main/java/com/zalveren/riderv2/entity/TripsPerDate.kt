/*
 * Groups trips under one header date string; groups start expanded by default.
 */
package com.zalveren.riderv2.entity

data class TripsPerDate(
    var headerDate: String,
    var isExpanded: Boolean = true,
    var trips: ArrayList<Trip>
)
