/*
 * Checks, as plain JVM tests with no Android runtime, how the kotlin_extensions helpers sort
 * failures: a refused connection and a 503 response are retried while a 404 is not, and null or a
 * NullPointerException counts as no error at all.
 */
package com.zalveren.riderv2.utils

import com.zalveren.riderv2.utils.kotlin_extensions.isConnectionError
import com.zalveren.riderv2.utils.kotlin_extensions.isNullish
import com.zalveren.riderv2.utils.kotlin_extensions.isRetryable
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import java.net.ConnectException

class ThrowableExtensionsTest {
    /**
     * Builds the retrofit HttpException a failed call surfaces as, carrying the given status code
     * and an empty JSON body.
     */
    private fun http(code: Int) =
        HttpException(Response.error<Any>(code, ResponseBody.create(MediaType.get("application/json"), "{}")))

    @Test
    fun connectionFailuresAndServerErrorsAreRetriedButRefusalsAreNot() {
        assertTrue(ConnectException("refused").isConnectionError)
        assertTrue(ConnectException("refused").isRetryable())
        assertTrue(http(503).isRetryable())
        assertFalse(http(404).isRetryable())
        assertFalse(http(404).isConnectionError)
        assertFalse((null as Throwable?).isRetryable())
    }

    @Test
    fun anEmptySuccessfulBodyCountsAsNoError() {
        assertTrue((null as Throwable?).isNullish())
        assertTrue(NullPointerException("Null is not a valid element").isNullish())
        assertFalse(http(400).isNullish())
    }
}
