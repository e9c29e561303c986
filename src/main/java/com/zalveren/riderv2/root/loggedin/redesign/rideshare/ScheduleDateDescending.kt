/*
 * Orders bookings by schedule date, latest first, by swapping the arguments to compareValues.
 * Bookings with a null date sort last.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare

import com.zalveren.riderv2.entity.BookingRequest

internal class ScheduleDateDescending : Comparator<BookingRequest> {
    override fun compare(o1: BookingRequest, o2: BookingRequest) =
        compareValues(o2.scheduleDate, o1.scheduleDate)
}
