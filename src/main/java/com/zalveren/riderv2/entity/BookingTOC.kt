/*
 * Pairs an id and a booking type with a TOC value.
 */
package com.zalveren.riderv2.entity

data class BookingTOC(
    val id:String,
    val bookingType :String,
    val toc : TOC)
