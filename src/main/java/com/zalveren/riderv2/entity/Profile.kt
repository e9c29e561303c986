/*
 * Holds user profile data; most text fields default to empty strings, and only mobileNumber and
 * deviceToken can be reassigned.
 */
package com.zalveren.riderv2.entity

data class Profile(
    val userId: String? = "",
    val lastName: String? = "",
    val firstName: String? = "",
    val middleName: String? = "",
    val email: String? = "",
    var mobileNumber: String? = "",
    val displayPhoto: String? = "",
    val referralCode: String? = "",
    val entitlements: List<Entitlement> = emptyList(),
    var deviceToken: String? = null
)
