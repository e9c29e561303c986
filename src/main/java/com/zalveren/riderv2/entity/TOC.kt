/*
 * Identifies a terms document by its id, link and version string.
 */
package com.zalveren.riderv2.entity

data class TOC(
    val id: String,
    val link: String,
    val version: String
)
