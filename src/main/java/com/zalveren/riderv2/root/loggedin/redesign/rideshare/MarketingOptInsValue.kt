/*
 * Unwraps the opt-in list from a notification. Error and completion notifications carry no value,
 * so they throw a NullPointerException.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare

import com.zalveren.riderv2.entity.MarketingOptIn
import io.reactivex.Notification

private object MarketingOptInsValue : (Notification<List<MarketingOptIn>>) -> List<MarketingOptIn> {
    override fun invoke(optIns: Notification<List<MarketingOptIn>>) = optIns.value!!
}
