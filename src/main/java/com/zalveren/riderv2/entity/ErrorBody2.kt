/*
 * Holds error details: an integer status code, a message and a code string, none nullable.
 */
package com.zalveren.riderv2.entity

data class ErrorBody2(

    val statusCode: Int,

    val message: String,

    val code: String,
)
