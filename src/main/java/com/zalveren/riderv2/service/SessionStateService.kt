/*
 * Declares the in-memory booking state: a readable state, a save that takes only the fields passed
 * by name, a clear, and getters for the promo code and schedule date. Kotlin lets implementations
 * inherit these defaults but not redeclare them, so every omitted field reaches the implementation
 * as null.
 */
package com.zalveren.riderv2.service

import com.zalveren.riderv2.entity.Estimate
import com.zalveren.riderv2.entity.Location

import java.util.Date

/**
 * Holds the in-progress booking choices in memory for the current session.
 */
interface SessionStateService {
    val state: State

    // Each omitted argument takes its default (null).
    fun saveBookingState(
            estimate: Estimate? = null,
            pickup: Location? = null,
            dropOff: Location? = null,
            seats: Int? = null,
            promoCode: String? = null,
            modeOfPayment: String? = null,
            cardId: String? = null,
            maskedPan: String? = null,
            noteToDriver: String? = null,
            bookingType: String? = null,
            scheduleDate: Date? = null
    )

    fun clearBookingState()

    fun getPromoCode(): String?

    fun getScheduleDate(): Date?
}
