/*
 * Wraps the error details one level down, under a single error field.
 */
package com.zalveren.riderv2.entity

data class ErrorBody(
    val error: ErrorBody2
)
