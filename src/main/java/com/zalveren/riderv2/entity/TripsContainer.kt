/*
 * Bundles date-grouped trips, empty by default, with a String-taking callback.
 */
package com.zalveren.riderv2.entity

data class TripsContainer(
    var tripsPerDate: ArrayList<TripsPerDate> = arrayListOf(),
    val onDateExpanded: (index: String) -> Unit
)
