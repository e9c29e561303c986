/*
 * Sorts a failure from a network call into connection errors, retryable errors and no error at
 * all, so a caller can choose how to react.
 */
package com.zalveren.riderv2.utils.kotlin_extensions

import retrofit2.HttpException
import java.io.IOException

/**
 * The call never reached the backend: no network, an unknown host, a refused connection or a
 * timeout (OkHttp reports each as an IOException).
 */
val Throwable.isConnectionError: Boolean
    get() = this is IOException

/**
 * The safe call turns a null receiver into null, and comparing that with true gives false, so null
 * counts as no network error.
 */
fun Throwable?.isNetworkError(): Boolean = this?.isConnectionError == true

fun Throwable?.isNoInternet(): Boolean = this?.isConnectionError == true

/**
 * Worth trying again: the connection failed, or the backend answered with a server error.
 */
fun Throwable?.isRetryable(): Boolean =
    isNetworkError() || (this is HttpException && code() >= 500)

/**
 * No error at all, or the one RxJava raises for a successful response with an empty body.
 */
fun Throwable?.isNullish(): Boolean = this == null || this is NullPointerException
