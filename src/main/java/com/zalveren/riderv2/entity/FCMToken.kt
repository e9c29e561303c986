/*
 * Carries a single token string and implements ProfileUpdate.
 */
package com.zalveren.riderv2.entity

data class FCMToken(
    val fcmToken: String
): ProfileUpdate
