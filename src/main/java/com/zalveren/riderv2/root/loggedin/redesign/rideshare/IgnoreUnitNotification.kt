/*
 * Accepts an RxJava Notification of Unit and does nothing with it.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare

import io.reactivex.Notification

private object IgnoreUnitNotification : (Notification<Unit>) -> Unit {
    override fun invoke(unit: Notification<Unit>) {
    }
}
