/*
 * Schedule and seat endpoints: list schedules for a date, list the rider's own schedules, and
 * book, delete or confirm seats. The date string fills the path segment, while the fixed
 * filter[include] parameters request routes, drop-offs and drop-off metadata with each schedule.
 * scheduleId is an int, written into the path as its decimal text.
 */
package com.zalveren.riderv2.service;

import com.zalveren.riderv2.entity.BookSeatRBody;
import com.zalveren.riderv2.entity.ConfirmSchedBody;
import com.zalveren.riderv2.entity.MySchedule;
import com.zalveren.riderv2.entity.Schedule;

import io.reactivex.Single;

import java.util.List;

import kotlin.Unit;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface SpadeApi {

    @GET("schedules/date/{date}?filter[include]=routes&filter[include]=dropOffs&filter[include]=dropOffMeta")
    Single<List<Schedule>> getSchedules(@Path("date") String s);

    @GET("schedules/me")
    Single<List<MySchedule>> getMySchedules();

    @POST("schedules/{scheduleId}/seats")
    Single<Unit> bookSeat(@Path("scheduleId") int i, @Body BookSeatRBody b);

    @DELETE("schedules/{scheduleId}/seats")
    Single<Unit> deleteSchedule(@Path("scheduleId") int i);

    @PUT("schedules/{scheduleId}/confirm")
    Single<Unit> confirmSchedule(@Path("scheduleId") int i, @Body ConfirmSchedBody c);

}
