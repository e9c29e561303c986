/*
 * Declares the same five schedule operations as SpadeApi, with identical argument and return
 * types. Schedule ids are ints, and calls that only report success emit Unit.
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
import retrofit2.http.Path;

public interface SpadeService {

    Single<List<Schedule>> getSchedules(String s);

    Single<List<MySchedule>> getMySchedules();

    Single<Unit> bookSeat(int i, BookSeatRBody b);

    Single<Unit> deleteSchedule(@Path("scheduleId") int i);

    Single<Unit> confirmSchedule(@Path("scheduleId") int i, @Body ConfirmSchedBody c);
}
