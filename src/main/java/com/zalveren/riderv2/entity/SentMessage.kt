/*
 * Single-field wrapper holding the text of an outgoing message.
 */
package com.zalveren.riderv2.entity

data class SentMessage(
    val message: String
)
