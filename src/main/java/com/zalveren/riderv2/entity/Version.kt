/*
 * Wraps a single integer version number as an immutable value.
 */
package com.zalveren.riderv2.entity

data class Version(
    val version: Int
)
