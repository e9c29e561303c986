/*
 * Predicate that is true when the list of marketing opt-ins has no entries.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare

import com.zalveren.riderv2.entity.MarketingOptIn

private object MarketingOptInsEmpty : (List<MarketingOptIn>) -> Boolean {
    override fun invoke(optIns: List<MarketingOptIn>) = optIns.isEmpty()
}
