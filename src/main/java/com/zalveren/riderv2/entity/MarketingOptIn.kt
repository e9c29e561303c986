/*
 * Records one user's marketing opt-in choice; id defaults to null when none is supplied.
 */
package com.zalveren.riderv2.entity

data class MarketingOptIn(
    val id: String? = null,
    val userId: String,
    val optIn: Boolean,
)
