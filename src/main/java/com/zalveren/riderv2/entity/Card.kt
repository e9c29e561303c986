/*
 * Holds one payment card's state, token, masked number, type, creation time and default flag.
 */
package com.zalveren.riderv2.entity

data class Card(
    val state: String,
    val cardTokenId: String,
    val verificationUrl: String? = "",
    val cardType: String,
    val maskedPan: String,
    val createdAt: String,
    val default: Boolean
)
