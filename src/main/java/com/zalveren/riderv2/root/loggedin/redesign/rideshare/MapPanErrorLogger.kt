/*
 * Passes each throwable to the injected Crashlytics instance through recordException, implemented
 * as an explicit Function1 invoke operator.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare

import com.google.firebase.crashlytics.FirebaseCrashlytics

private class MapPanErrorLogger(private val crashlytics: FirebaseCrashlytics) : Function1<Throwable, Unit> {
    override operator fun invoke(throwable: Throwable) {
        crashlytics.recordException(throwable)
    }
}
