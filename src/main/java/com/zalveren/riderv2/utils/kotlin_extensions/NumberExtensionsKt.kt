/*
 * Formats any number with two decimals after a peso sign, e.g. 5 gives ₱5.00.
 */
package com.zalveren.riderv2.utils.kotlin_extensions

fun Number.formatPeso(): String {
    return String.format("₱%.2f", this.toDouble())
}
