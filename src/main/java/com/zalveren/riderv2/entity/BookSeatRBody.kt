/*
 * Carries the single dropOffId used when booking a seat.
 */
package com.zalveren.riderv2.entity

data class BookSeatRBody(val dropOffId: String)
