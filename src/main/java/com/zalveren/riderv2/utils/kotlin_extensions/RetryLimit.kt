/*
 * Lets an (error, zero-based retry count) pair pass while the count is below maxRetry, otherwise
 * rethrows; maxRetry 3 allows three retries.
 */
package com.zalveren.riderv2.utils.kotlin_extensions

internal class RetryLimit(
    private val maxRetry: Long
) : Function1<Pair<Throwable, Long>, Unit> {

    override fun invoke(it: Pair<Throwable, Long>) {
        if (it.second < maxRetry.toLong()) {
            return
        }

        throw it.first
    }
}
