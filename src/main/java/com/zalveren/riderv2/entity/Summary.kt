/*
 * Fare totals made up of gross, net, summed adjustments and the adjustment list.
 */
package com.zalveren.riderv2.entity

data class Summary(
	val grossFare: Double,
	val netFare: Double,
	val sumOfAdjustments: Double,
	val adjustments: List<Adjustment>
)
