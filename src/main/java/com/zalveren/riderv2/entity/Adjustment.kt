/*
 * Pairs an adjustment type label with its numeric value.
 */
package com.zalveren.riderv2.entity

data class Adjustment(
    val type:String,
    val value:Double
)
