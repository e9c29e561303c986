/*
 * True only when the status notification is onNext, not error or complete.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare

import com.zalveren.riderv2.entity.Status
import io.reactivex.Notification

private object IsOnNextStatus : (Notification<Status>) -> Boolean {
    override fun invoke(status: Notification<Status>) = status.isOnNext
}
