/*
 * Mutable holder that pairs a feature title with its description text.
 */
package com.zalveren.riderv2.entity

data class PromotedFeature(
    var featureTitle: String,
    var featureDesc: String
)
