/*
 * Immutable snapshot of a booking in progress. Every field is nullable with a null default, so an
 * empty State() means nothing has been chosen yet, and copy() can change single fields.
 */
package com.zalveren.riderv2.service

import com.zalveren.riderv2.entity.Estimate
import com.zalveren.riderv2.entity.Location

import java.util.Date

data class State(
        val estimate: Estimate? = null,
        val pickup: Location? = null,
        val dropOff: Location? = null,
        val seats: Int? = null,
        val promoCode: String? = null,
        val modeOfPayment: String? = null,
        val cardId: String? = null,
        val maskedPan: String? = null,
        val noteToDriver: String? = null,
        val bookingType: String? = null,
        val scheduleDate: Date? = null
)
