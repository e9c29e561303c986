package com.zalveren.riderv2.entity

/**
 * A token for users/token/exchange: the sign-in token goes out, the app's session token comes back.
 */
data class Token(val token: String)
