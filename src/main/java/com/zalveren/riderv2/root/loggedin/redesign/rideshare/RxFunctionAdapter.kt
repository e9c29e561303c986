/*
 * Wraps a Kotlin one-argument function as an RxJava Function, so apply passes its input through
 * and returns the function's result.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare

import io.reactivex.functions.Function

private class RxFunctionAdapter(private val function: Function1<Any?, Any?>) : Function<Any?, Any?> {
    override fun apply(t: Any): Any? {
        return function.invoke(t)
    }
}
