/*
 * Implements SpadeService by forwarding each call to book seats and to confirm, list and delete
 * schedules to SpadeApi. It returns that API's Single as is, with no mapping, caching or error
 * handling added here.
 */
package com.zalveren.riderv2.service

import com.zalveren.riderv2.entity.BookSeatRBody
import com.zalveren.riderv2.entity.ConfirmSchedBody
import com.zalveren.riderv2.entity.MySchedule
import com.zalveren.riderv2.entity.Schedule

import io.reactivex.Single

internal class SpadeServiceImpl(private val spadeApi: SpadeApi) : SpadeService {
    /**
     * dropoffId is a whole BookSeatRBody, passed through as the request body alongside the numeric
     * id.
     */
    override fun bookSeat(id: Int, dropoffId: BookSeatRBody): Single<Unit> =
            spadeApi.bookSeat(id, dropoffId)

    override fun confirmSchedule(id: Int, confirmSchedBody: ConfirmSchedBody): Single<Unit> =
            spadeApi.confirmSchedule(id, confirmSchedBody)

    override fun getSchedules(date: String): Single<List<Schedule>> = spadeApi.getSchedules(date)

    /**
     * Returns Single<Unit>, so callers should rely only on success or error, not on the payload.
     */
    override fun deleteSchedule(id: Int): Single<Unit> = spadeApi.deleteSchedule(id)

    override fun getMySchedules(): Single<List<MySchedule>> = spadeApi.getMySchedules()
}
