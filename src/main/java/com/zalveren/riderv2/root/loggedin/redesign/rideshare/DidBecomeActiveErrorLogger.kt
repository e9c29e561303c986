/*
 * Reports each throwable passed to it to Firebase Crashlytics as a non-fatal exception and returns
 * Unit.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare

import com.google.firebase.crashlytics.FirebaseCrashlytics

private class DidBecomeActiveErrorLogger(
    private val crashlytics: FirebaseCrashlytics,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) = crashlytics.recordException(throwable)
}
