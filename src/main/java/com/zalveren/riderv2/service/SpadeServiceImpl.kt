package com.zalveren.riderv2.service

import com.zalveren.riderv2.entity.BookSeatRBody
import com.zalveren.riderv2.entity.ConfirmSchedBody

import io.reactivex.Single

/**
 * Delegates every call unchanged to SpadeApi. Errors and threading come from the Single that the
 * API returns.
 */
internal class SpadeServiceImpl(private val spadeApi: SpadeApi) : SpadeService {
    override fun bookSeat(id: Int, dropoffId: BookSeatRBody): Single<BSResp> =
            spadeApi.bookSeat(id, dropoffId)

    override fun confirmSchedule(id: Int, confirmSchedBody: ConfirmSchedBody): Single<BSResp> =
            spadeApi.confirmSchedule(id, confirmSchedBody)

    override fun getSchedules(date: String): Single<Schedules> = spadeApi.getSchedules(date)

    /**
     * Returns Single<Any>, so callers should rely only on success or error, not on the payload.
     */
    override fun deleteSchedule(id: Int): Single<Any> = spadeApi.deleteSchedule(id)

    override fun getMySchedules(): Single<List<MySchedule>> = spadeApi.getMySchedules()
}
