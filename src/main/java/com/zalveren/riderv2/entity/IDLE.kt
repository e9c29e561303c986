/*
 * Wraps a list of state strings as the IDLE kind of StatusStateType, passing that list to the
 * parent constructor.
 */
package com.zalveren.riderv2.entity

data class IDLE(override val state: List<String>) : StatusStateType(state)
