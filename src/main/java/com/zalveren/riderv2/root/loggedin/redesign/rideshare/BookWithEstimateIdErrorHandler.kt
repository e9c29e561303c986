/*
 * On a booking error, reattaches pickup through the router when the state has a schedule date, and
 * otherwise starts status polling. The throwable is not inspected.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare

import com.zalveren.riderv2.service.State

private class BookWithEstimateIdErrorHandler(
    private val state: State,
    private val interactor: RideshareInteractor,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        if (state.scheduleDate != null) {
            interactor.router.attachPickup(null, true)
        } else {
            interactor.startStatusPolling()
        }
    }
}
