package com.zalveren.riderv2.service;

import com.zalveren.riderv2.entity.BookSeatRBody;
import com.zalveren.riderv2.entity.ConfirmSchedBody;

import io.reactivex.Single;

import kotlin.Unit;

import retrofit2.http.Body;
import retrofit2.http.Path;

/**
 * The Retrofit annotations on these methods have no effect, since this interface is not a Retrofit
 * API.
 */
public interface SpadeService {

    Single getSchedules(String s);

    Single getMySchedules();

    Single bookSeat(int i, BookSeatRBody b);

    Single<Unit> deleteSchedule(@Path("scheduleId") int i);

    Single<Unit> confirmSchedule(@Path("scheduleId") int i, @Body ConfirmSchedBody c);
}
