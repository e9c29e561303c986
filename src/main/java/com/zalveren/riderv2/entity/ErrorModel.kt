/*
 * Both fields have default apology text, so ErrorModel() needs no arguments.
 */
package com.zalveren.riderv2.entity

data class ErrorModel(
    val title: String = "Oops!",
    val message: String = "Sorry. Something went wrong. We are now fixing the issue."
)
