/*
 * Always throws an Exception saying geocoding was too slow, whatever timeout is passed.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare

private object GeocodeTimeout : (Long) -> Nothing {
    override fun invoke(timeout: Long): Nothing = throw Exception("Cannot geocode fast enough.")
}
