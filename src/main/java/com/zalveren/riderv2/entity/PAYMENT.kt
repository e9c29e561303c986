/*
 * Wraps a list of state strings as the PAYMENT kind of StatusStateType, passing that list to the
 * parent constructor.
 */
package com.zalveren.riderv2.entity

data class PAYMENT(override val state: List<String>) : StatusStateType(state)
