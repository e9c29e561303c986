package com.zalveren.riderv2.utils.kotlin_extensions

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.rxkotlin.Observables
import java.util.concurrent.TimeUnit
import kotlin.time.Duration
import kotlin.time.DurationUnit

/**
 * Retry handler for retryWhen()
 */
private class RetryHandler(
    private val duration: Duration,
    private val predicate: (Throwable) -> Boolean,
    private val maxRetry: Long
) : Function1<Observable<Throwable>, ObservableSource<*>> {

    /**
     * Zip waits for both an error and an interval tick, so each retry is delayed at least
     * duration.
     */
    override fun invoke(it: Observable<Throwable>): ObservableSource<*> {
        // Pairs each error with its retry count, spaced by the retry delay
        return Observables.zip(
            it.map(RetryPredicate(predicate)),
            Observable.interval(duration.toLong(DurationUnit.MILLISECONDS), TimeUnit.MILLISECONDS)
        ).map(RetryLimit(maxRetry))
    }
}
