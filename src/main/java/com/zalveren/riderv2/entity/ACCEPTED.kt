/*
 * Status state variant that passes its list of state strings to StatusStateType.
 */
package com.zalveren.riderv2.entity

data class ACCEPTED(
    override val state: List<String>
) : StatusStateType(state)
