/*
 * Discards successful results of profile updates from updateDeviceToken and savePlayerId.
 */
package com.zalveren.riderv2.root

internal object SavePlayerIdSuccess : (Unit) -> Unit {
   override fun invoke(p1: Unit) {
    }
}
