/*
 * Extracts the Status from a notification and throws a NullPointerException when there is no
 * value, as with an error.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare

import com.zalveren.riderv2.entity.Status
import io.reactivex.Notification

private object PollStatusValue : (Notification<Status>) -> Status {
    override fun invoke(status: Notification<Status>) = status.value!!
}
