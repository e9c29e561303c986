/*
 * Returns the string itself unless blank, otherwise a new random UUID string.
 */
package com.zalveren.riderv2.utils.kotlin_extensions

import java.util.UUID

fun String.orRandomId(): CharSequence = if (this.isBlank()) {
    UUID.randomUUID().toString()
} else {
    this
}
