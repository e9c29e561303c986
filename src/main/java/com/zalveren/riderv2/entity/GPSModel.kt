/*
 * Holds an immutable title and message pair, compared by value as a data class.
 */
package com.zalveren.riderv2.entity

data class GPSModel (
        val title: String,
        val message: String
)
