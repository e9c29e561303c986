/*
 * True only for onNext notifications of marketing opt-ins, which excludes error and completion
 * notifications.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare

import com.zalveren.riderv2.entity.MarketingOptIn
import io.reactivex.Notification

private object IsOnNextMarketingOpts : (Notification<List<MarketingOptIn>>) -> Boolean {
    override fun invoke(optIns: Notification<List<MarketingOptIn>>) = optIns.isOnNext
}
