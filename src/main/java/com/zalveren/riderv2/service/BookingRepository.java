package com.zalveren.riderv2.service;

import com.zalveren.riderv2.entity.Blocked;
import com.zalveren.riderv2.entity.ExecuteRequest;
import com.zalveren.riderv2.entity.PromoCode;
import com.zalveren.riderv2.entity.SentMessage;

import io.reactivex.Single;

import java.util.Date;

/**
 * Untyped Single wrappers over the booking endpoints, taking the same arguments as BookingApi.
 */
public interface BookingRepository {

    Single getEstimate(double pickUpLat, double pickUpLong, double dropOffLat, double dropOffLong, String pickUpAdd, String dropOffAdd, int seatCount);

    Single verifyPromo(PromoCode p);

    Single computeNetFare(String estimateId, String promoCode, Date scheduleDate);

    Single<com.zalveren.riderv2.entity.Breakdown> breakdown(String s);

    Single<com.zalveren.riderv2.entity.booking.ETA> eta(String s);

    Single<kotlin.Unit> cancel(String s);

    Single<kotlin.Unit> confirm(String s);

    Single<kotlin.Unit> end(String s);

    Single chat(String b, SentMessage m);

    Single getNearbyDrivers(double lat, double lng, double distance, String points);

    Single myAdvanceBookings();

    Single cancelAdvanceBooking(String s);

    Single book(ExecuteRequest e);

    Single blocked(Blocked b);
}
