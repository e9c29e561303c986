/*
 * Sealed base whose variants carry a list of state strings, empty by default.
 */
package com.zalveren.riderv2.entity

sealed class StatusStateType(open val state: List<String> = emptyList())
