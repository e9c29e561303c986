/*
 * Discards errors from profile updates sent by updateDeviceToken and savePlayerId.
 */
package com.zalveren.riderv2.root

internal object SavePlayerIdError : (Throwable) -> Unit {
   override fun invoke(p1: Throwable) {
    }
}
