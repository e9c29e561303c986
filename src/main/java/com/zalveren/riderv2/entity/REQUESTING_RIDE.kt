/*
 * Data subclass that passes its overridden string-list state up to StatusStateType.
 */
package com.zalveren.riderv2.entity

data class REQUESTING_RIDE(
    override val state: List<String>
) : StatusStateType(state)
