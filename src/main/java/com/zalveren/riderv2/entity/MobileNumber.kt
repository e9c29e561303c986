package com.zalveren.riderv2.entity

/**
 * Marks a mobile number change as one kind of ProfileUpdate; it may carry the push id with it.
 */
data class MobileNumber(val mobileNumber: String, val pushNotificationId: String? = null): ProfileUpdate
