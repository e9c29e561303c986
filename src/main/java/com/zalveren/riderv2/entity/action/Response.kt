/*
 * Generic Action that carries a typed data payload beside its from/to pair.
 */
package com.zalveren.riderv2.entity.action

data class Response<Data>(override val from: String, override val to: String, val data: Data) : Action(from, to)
