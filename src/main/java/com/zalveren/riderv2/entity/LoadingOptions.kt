/*
 * Describes a loading display state; title and message fall back to generic text when not given.
 */
package com.zalveren.riderv2.entity

data class LoadingOptions(
    val isLoading: Boolean,
    val title: String = "Loading...",
    val message: String = "Please wait..."
)
