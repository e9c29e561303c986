/*
 * Every field is nullable and defaulted (0 or empty string), so an instance can be created with no
 * arguments.
 */
package com.zalveren.riderv2.entity

data class ReceivedMessage (
    val createdAt: Long? = 0,
    val message: String? = "",
    val userId: String? = ""
)
