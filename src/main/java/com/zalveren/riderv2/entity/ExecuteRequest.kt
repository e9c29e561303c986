/*
 * Carries an estimateId and payment choice; promo code, schedule date and booking type may be
 * null.
 */
package com.zalveren.riderv2.entity

import java.util.Date

data class ExecuteRequest(
    val estimateId: String,
    val modeOfPayment: String,
    val cardId: String,
    val promoCode: String?,
    val scheduleDate: Date?,
    val bookingType: String?,
    val noteToDriver: String? = null,
)
