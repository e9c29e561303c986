/*
 * Declares the booking operations the app calls, without HTTP detail. The set matches BookingApi
 * except that there is no booking-terms call. Argument order follows BookingApi, for example
 * getEstimate takes pick-up latitude, longitude, drop-off latitude, longitude, both addresses and
 * the seat count.
 */
package com.zalveren.riderv2.service;

import com.zalveren.riderv2.entity.Blocked;
import com.zalveren.riderv2.entity.BookingRequest;
import com.zalveren.riderv2.entity.Breakdown;
import com.zalveren.riderv2.entity.ExecuteRequest;
import com.zalveren.riderv2.entity.PromoCode;
import com.zalveren.riderv2.entity.SentMessage;

import io.reactivex.Single;

import java.util.Date;
import java.util.List;

/**
 * Single wrappers over the booking endpoints, taking the same arguments as BookingApi; typed where
 * the callers read the element.
 */
public interface BookingRepository {

    /**
     * Argument order matches BookingApi.getEstimate, where each value becomes the query parameter
     * of the same position.
     */
    Single<java.util.List<com.zalveren.riderv2.entity.Estimate>> getEstimate(double pickUpLat, double pickUpLong, double dropOffLat, double dropOffLong, String pickUpAdd, String dropOffAdd, int seatCount);

    Single<com.zalveren.riderv2.entity.Adjustment> verifyPromo(PromoCode p);

    Single<com.zalveren.riderv2.entity.Summary> computeNetFare(String estimateId, String promoCode, Date scheduleDate);

    Single<Breakdown> breakdown(String s);

    Single<com.zalveren.riderv2.entity.booking.ETA> eta(String s);

    Single<com.zalveren.riderv2.entity.booking.ArrivingLocation> driverLocation(String s);

    Single<kotlin.Unit> cancel(String s);

    Single<kotlin.Unit> confirm(String s);

    Single<kotlin.Unit> end(String s);

    /**
     * A raw Single, so its element is unchecked; callers receive Object and must cast to read it.
     */
    Single chat(String b, SentMessage m);

    Single<java.util.List<com.zalveren.riderv2.entity.NearbyLocation>> getNearbyDrivers(double lat, double lng, double distance, String points);

    Single<List<BookingRequest>> myAdvanceBookings();

    /**
     * Emits Object, as BookingApi.cancelAdvanceBooking does, so the response has no typed shape.
     */
    Single<Object> cancelAdvanceBooking(String s);

    Single<kotlin.Unit> book(ExecuteRequest e);

    Single<kotlin.Unit> blocked(Blocked b);
}
