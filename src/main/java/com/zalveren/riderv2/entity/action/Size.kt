/*
 * Action that carries an integer pixel value with its from/to pair.
 */
package com.zalveren.riderv2.entity.action

data class Size(override val from: String, override val to: String, val pixels: Int):Action(from, to)
