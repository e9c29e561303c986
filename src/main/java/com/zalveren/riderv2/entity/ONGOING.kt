/*
 * Wraps a list of state strings as the ONGOING kind of StatusStateType, passing that list to the
 * parent constructor.
 */
package com.zalveren.riderv2.entity

data class ONGOING(override val state: List<String>) : StatusStateType(state)
