/*
 * Immutable record pairing a required userId with a nullable onesignalPlayerId.
 */
package com.zalveren.riderv2.entity.profile

data class UserMeta(
    val userId: String,
    val onesignalPlayerId: String?,
)
