/*
 * Holds a single payment token, the data for adding a card.
 */
package com.zalveren.riderv2.entity

data class AddCard(
    val paymentToken: String
)
