/*
 * Booking repository that forwards every call unchanged to the booking API, so each method returns
 * the API's stream and errors as they are.
 */
package com.zalveren.riderv2.service

import com.zalveren.riderv2.entity.Blocked
import com.zalveren.riderv2.entity.ExecuteRequest
import com.zalveren.riderv2.entity.PromoCode
import com.zalveren.riderv2.entity.SentMessage
import java.util.Date

class BookingRepositoryImpl(private val bookingApi: BookingApi) : BookingRepository {
    /**
     * Passes pickup and drop-off coordinates together with their addresses and the type code
     * straight through, with no conversion or validation here.
     */
    override fun getEstimate(pickUpLat: Double, pickUpLng: Double, dropOffLat: Double, dropOffLng: Double, pickUpAdd: String, dropOffAdd: String, type: Int) =
            bookingApi.getEstimate(pickUpLat, pickUpLng, dropOffLat, dropOffLng, pickUpAdd, dropOffAdd, type)


    /**
     * Nearby-driver search centred on latitude and longitude within radius, with points forwarded
     * unchanged.
     */
    override fun getNearbyDrivers(latitude: Double, longitude: Double, radius: Double,
                                  points: String) = bookingApi.getNearbyDrivers(latitude, longitude, radius, points)

    override fun eta(bookingId: String) = this.bookingApi.eta(bookingId)

    override fun driverLocation(bookingId: String) = this.bookingApi.driverLocation(bookingId)

    override fun confirm(bookingId: String) = this.bookingApi.confirm(bookingId)

    override fun breakdown(bookingId: String) = this.bookingApi.breakdown(bookingId)

    override fun chat(bookingId: String, message: SentMessage) = this.bookingApi.chat(bookingId, message)

    override fun end(bookingId: String) = this.bookingApi.end(bookingId)

    override fun book(executeRequest: ExecuteRequest) = this.bookingApi.book(executeRequest)

    override fun cancel(bookingId: String) = this.bookingApi.cancel(bookingId)

    override fun verifyPromo(code: PromoCode) = this.bookingApi.verifyPromo(code)

    override fun blocked(blocked: Blocked) = this.bookingApi.blocked(blocked)
    /**
     * promoId and tripRequestedAt may be null and are forwarded as null, leaving the fare
     * computation to the API.
     */
    override fun computeNetFare(estimateId: String, promoId: String?, tripRequestedAt: Date?) = this.bookingApi.computeNetFare(estimateId, promoId, tripRequestedAt)
    /**
     * Advance bookings have their own cancel path, separate from cancel for a regular booking id.
     */
    override fun cancelAdvanceBooking(bookingId: String) = this.bookingApi.cancelAdvanceBooking(bookingId)
    override fun myAdvanceBookings() = this.bookingApi.myAdvanceBookings()


}
