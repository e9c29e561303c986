/*
 * Wraps a single promo code string, which must not be null.
 */
package com.zalveren.riderv2.entity

data class PromoCode (
    val promoCode: String
)
