/*
 * Pairs a payment option title with an optional card, null by default.
 */
package com.zalveren.riderv2.entity

data class PaymentOption (
    val title: String,
    val card: String? = null
)
