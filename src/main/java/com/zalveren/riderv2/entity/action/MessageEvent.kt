/*
 * Pairs an event name with a nullable body; leaving the body out gives an empty string, not null.
 */
package com.zalveren.riderv2.entity.action

data class MessageEvent(val event: String, val body : String? = "")
