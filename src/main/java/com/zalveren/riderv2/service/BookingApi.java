/*
 * Retrofit declarations of the booking and trip endpoints: estimates, fare computation, promo
 * checks, booking requests, advance bookings, live ETA and driver location, chat, cancellation,
 * confirmation and ending a trip. Path parameters place a booking id in the URL, and Query
 * parameters add values after it. Most calls emit one result through a Single, with Unit where
 * only success matters.
 */
package com.zalveren.riderv2.service;

import com.zalveren.riderv2.entity.Adjustment;
import com.zalveren.riderv2.entity.Blocked;
import com.zalveren.riderv2.entity.BookingRequest;
import com.zalveren.riderv2.entity.BookingTOC;
import com.zalveren.riderv2.entity.Breakdown;
import com.zalveren.riderv2.entity.Estimate;
import com.zalveren.riderv2.entity.ExecuteRequest;
import com.zalveren.riderv2.entity.NearbyLocation;
import com.zalveren.riderv2.entity.PromoCode;
import com.zalveren.riderv2.entity.SentMessage;
import com.zalveren.riderv2.entity.Summary;
import com.zalveren.riderv2.entity.booking.ArrivingLocation;
import com.zalveren.riderv2.entity.booking.ETA;

import io.reactivex.Single;

import java.util.Date;
import java.util.List;

import kotlin.Unit;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface BookingApi {

    @GET("bookings/advanceBookings/me")
    Single<List<BookingRequest>> myAdvanceBookings();

    /**
     * Issues DELETE on the booking itself, unlike cancel below, which PUTs to its cancel sub-path.
     */
    @DELETE("bookings/{bookingId}")
    Single<Object> cancelAdvanceBooking(@Path("bookingId") String s);

    @PUT("bookings/{bookingId}/cancel")
    Single<Unit> cancel(@Path("bookingId") String u);

    @GET("booking-toc")
    List<BookingTOC> getBookingTOCs(@Query("filter[where][bookingType]") String s);

    /**
     * The path is under trips/, not bookings/, though its placeholder is still named bookingId.
     */
    @PUT("trips/{bookingId}/end")
    Single<Unit> end(@Path("bookingId") String u);

    @POST("bookings/request")
    Single<Unit> book(@Body ExecuteRequest e);

    @PUT("promos/verify")
    Single<Adjustment> verifyPromo(@Body PromoCode p);

    /**
     * A null promoCode or scheduleDate leaves that parameter out of the URL; when present, the
     * Date is turned into text by the client's string converter.
     */
    @GET("trips/compute")
    Single<Summary> computeNetFare(@Query("estimateId") String s, @Query("promoCode") String p, @Query("scheduleDate") Date d);

    @GET("trips/{bookingId}/breakdown")
    Single<Breakdown> breakdown(@Path("bookingId") String s);

    @GET("bookings/{bookingId}/eta")
    Single<ETA> eta(@Path("bookingId") String s);

    @GET("bookings/{bookingId}/location")
    Single<ArrivingLocation> driverLocation(@Path("bookingId") String s);

    @POST("bookings/{bookingId}/chat")
    Single<Unit> chat(@Path("bookingId") String b, @Body SentMessage m);

    /**
     * Doubles are sent as their Java string form, so 14.5995 becomes pick_up_lat=14.5995, and
     * seat_count is sent as a plain integer such as 2.
     */
    @GET("trips/estimate")
    Single<List<Estimate>> getEstimate(@Query("pick_up_lat") double pickUpLat,
                                       @Query("pick_up_lng") double pickUpLng,
                                       @Query("drop_off_lat") double dropOffLat,
                                       @Query("drop_off_lng") double dropOffLng,
                                       @Query("pick_up_add") String pickUpAdd,
                                       @Query("drop_off_add") String dropOffAdd,
                                       @Query("seat_count") int seatCount);

    /**
     * distance is a double, so a value of 2 is sent as distance=2.0; points is passed through as a
     * single string.
     */
    @GET("locations/nearby")
    Single<List<NearbyLocation>> getNearbyDrivers(@Query("lat") double lat,
                                                  @Query("lng") double lng,
                                                  @Query("distance") double distance,
                                                  @Query("points") String points);


    @POST("bookings/blocked")
    Single<Unit> blocked(@Body Blocked b);

    /**
     * Sends no body; the booking id in the path is the only input.
     */
    @PUT("bookings/{bookingId}/confirm")
    Single<Unit> confirm(@Path("bookingId") String s);

}
