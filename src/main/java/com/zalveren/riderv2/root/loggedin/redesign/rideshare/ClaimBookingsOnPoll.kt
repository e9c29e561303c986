/*
 * Posts an AB_CLAIMED event on the default EventBus for each polled booking that is still active,
 * newest schedule date first.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare

import com.zalveren.riderv2.entity.BookingRequest
import com.zalveren.riderv2.entity.action.MessageEvent
import java.util.Calendar
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus

internal object ClaimBookingsOnPoll : (List<BookingRequest>) -> Unit {

    override fun invoke(responses: List<BookingRequest>) {
        // Copies each booking with its schedule date passed through a Calendar. A null
        // scheduleDate throws a NullPointerException here.
        val list = responses.map { response ->
            val time = Calendar.getInstance().apply {
                time = response.scheduleDate!!
            }
            response.copy(scheduleDate = time.time)
        }

        val filtered = list
            .filter {
                val isCompleted = it.bookingType?.equals("COMPLETED", ignoreCase = true) == true
                val isCancelled = it.bookingType?.contains("CANCELLED") == true
                // A booking is expired when it was scheduled more than 10 minutes before now. For
                // example, a booking at 9:50 checked at 10:01 falls before the 9:51 cutoff and is
                // dropped.
                val isExpired = it.scheduleDate!!.time <
                        Calendar.getInstance()
                            .time.time - TimeUnit.MINUTES.toMillis(10)

                !isCompleted && !isCancelled && !isExpired
            }
            .sortedWith(ScheduleDateDescending())

        for (ab in filtered) {
            // Falls back to bookingId when id is null.
            val id = ab.id ?: ab.bookingId
            EventBus.getDefault().post(MessageEvent("AB_CLAIMED", id))
        }
    }
}
