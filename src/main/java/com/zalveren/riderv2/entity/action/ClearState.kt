/*
 * Has the same from/to shape as Back; equality still differs because data-class equals also
 * compares the class.
 */
package com.zalveren.riderv2.entity.action

data class ClearState(override val from : String, override val to : String): Action(from, to)
