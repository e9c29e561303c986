/*
 * Saves the current time in epoch milliseconds to the interactor's preferences under a key for
 * this booking, writing synchronously with commit.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare

private class SaveAdvanceBookingChatTime(
    private val interactor: RideshareInteractor,
    private val bookingId: String,
) : () -> Unit {
    override fun invoke() {
        interactor.prefs
            .edit()
            .putLong("last_ab_chat_message_$bookingId", System.currentTimeMillis())
            .commit()
    }
}
