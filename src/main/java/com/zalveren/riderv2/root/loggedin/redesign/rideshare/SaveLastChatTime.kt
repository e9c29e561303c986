/*
 * Saves the current epoch milliseconds under last_chat_message in the interactor's preferences,
 * committed synchronously.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare

private class SaveLastChatTime(
    private val interactor: RideshareInteractor,
) : () -> Unit {
    override fun invoke() {
        interactor.prefs
            .edit()
            .putLong("last_chat_message", System.currentTimeMillis())
            .commit()
    }
}
