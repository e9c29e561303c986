/*
 * Carries a title and message pair as an immutable value.
 */
package com.zalveren.riderv2.entity

data class UploadModel(
    val title: String,
    val message: String
)
