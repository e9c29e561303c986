/*
 * Carries only a from/to pair, passed unchanged to the Action constructor.
 */
package com.zalveren.riderv2.entity.action

data class Back(override val from: String, override val to: String) : Action(from, to)
