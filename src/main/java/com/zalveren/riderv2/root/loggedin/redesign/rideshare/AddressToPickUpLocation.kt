/*
 * Builds a PickUpLocation from a geocoded Address. The label is the address lines joined by single
 * spaces, and the coordinates come from the Location given at construction rather than from the
 * Address.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare

import android.location.Address
import android.location.Location
import com.zalveren.riderv2.entity.Coord
import com.zalveren.riderv2.entity.PickUpLocation

internal class AddressToPickUpLocation(
    private val location: Location,
) : (Address) -> PickUpLocation {
    override fun invoke(address: Address): PickUpLocation {
        var addressText = ""

        val lastAddressLineIndex = address.maxAddressLineIndex
        if (lastAddressLineIndex >= 0) {
            var i = 0

            // Visits indexes 0 through maxAddressLineIndex inclusive. For example, lines "A" and
            // "B" give "A B ", which trim turns into "A B". A value of -1 skips the loop and
            // leaves the label empty.
            while (true) {
                addressText += address.getAddressLine(i) + " "

                if (i == lastAddressLineIndex) {
                    break
                }

                i++
            }
        }

        addressText = addressText.trim()

        return PickUpLocation(
            addressText,
            Coord(location.latitude, location.longitude),
        )
    }
}
