/*
 * Immutable option with title, description text and a Double price.
 */
package com.zalveren.riderv2.entity

data class Variant(
    val title: String,
    val desc: String,
    val price: Double
)
