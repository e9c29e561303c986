/*
 * Returns the error unchanged when the predicate accepts it, so it goes on to be retried;
 * otherwise rethrows it at once.
 */
package com.zalveren.riderv2.utils.kotlin_extensions

/**
 * Filters the error to be re-emitted.
 */
internal class RetryPredicate(
    private val predicate: (Throwable) -> Boolean
) : Function1<Throwable, Throwable> {
    override fun invoke(it: Throwable): Throwable = if (predicate(it)) {
        it
    } else {
        throw it
    }
}
