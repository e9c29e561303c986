/*
 * Implementations expose name and loc; nothing here computes or checks them.
 */
package com.zalveren.riderv2.entity

/**
 * A named place with a Coord position.
 */
interface Location {

    val name: String

    val loc: Coord

}
