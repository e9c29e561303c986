/*
 * Swallows the throwable it receives and does nothing with it.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare

private object IgnorePollStatusError : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
    }
}
