/*
 * Returns the Status held by a notification and throws a NullPointerException when the
 * notification carries none.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare

import com.zalveren.riderv2.entity.Status
import io.reactivex.Notification

private object StatusValue : (Notification<Status>) -> Status {
    override fun invoke(status: Notification<Status>) = status.value!!
}
