/*
 * Error callback that discards any throwable, so an error causes no action.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare

private object IgnoreDidBecomeActiveError : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
    }
}
