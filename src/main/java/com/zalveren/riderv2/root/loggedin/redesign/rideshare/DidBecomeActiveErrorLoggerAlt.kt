/*
 * Sends every throwable it receives to the injected Crashlytics instance through recordException,
 * the same as DidBecomeActiveErrorLogger.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare

import com.google.firebase.crashlytics.FirebaseCrashlytics

private class DidBecomeActiveErrorLoggerAlt(
    private val crashlytics: FirebaseCrashlytics,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) = crashlytics.recordException(throwable)
}
