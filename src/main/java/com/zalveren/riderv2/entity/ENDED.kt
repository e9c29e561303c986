/*
 * Passes its state list straight through to the StatusStateType constructor, overriding that
 * property.
 */
package com.zalveren.riderv2.entity

data class ENDED(
    override val state: List<String>
): StatusStateType(state = state)
