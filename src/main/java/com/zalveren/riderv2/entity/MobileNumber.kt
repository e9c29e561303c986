package com.zalveren.riderv2.entity

/**
 * Marks a mobile number change as one kind of ProfileUpdate.
 */
data class MobileNumber(val mobileNumber: String): ProfileUpdate
