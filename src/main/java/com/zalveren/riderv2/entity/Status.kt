/*
 * Firestore-mapped rider status holding its state, an online flag and the current booking request.
 */
package com.zalveren.riderv2.entity

import com.google.firebase.firestore.PropertyName

data class Status(
    val status: StatusType,
    @get:PropertyName("isOnline")
    @set:PropertyName("isOnline")
    var isOnline: Boolean,
    val currentBookingRequest: BookingRequest
) {
  /**
   * This no-argument form is used for deserialisation and defaults to IDLE, offline and an empty
   * request.
   */
  constructor() : this(StatusType("IDLE", emptyList()), false, BookingRequest())
}
