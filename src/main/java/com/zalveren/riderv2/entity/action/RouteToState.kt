/*
 * From/to Action with no payload; two instances are equal only when both fields match.
 */
package com.zalveren.riderv2.entity.action

data class RouteToState(override val from : String, override val to : String): Action(from, to)
