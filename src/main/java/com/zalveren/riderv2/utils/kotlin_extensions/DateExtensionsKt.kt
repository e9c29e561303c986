/*
 * Formats dates with SimpleDateFormat in the US locale, so month names and the AM/PM marker stay
 * English on any device.
 */
package com.zalveren.riderv2.utils.kotlin_extensions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Date.formatLongDate(): String = SimpleDateFormat("MMMM dd, yyyy", Locale.US).format(this)

fun Date.formatDate(pattern: String): String = SimpleDateFormat(pattern, Locale.US).format(this)
fun Date.formatTime(): String = SimpleDateFormat("hh:mm aaa", Locale.US).format(this)
