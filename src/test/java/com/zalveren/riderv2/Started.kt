/*
 * Starts RootActivity under Robolectric and keeps each controller, so destroyStarted() can take
 * every started activity through pause, stop and destroy, the order the lifecycle requires.
 */
package com.zalveren.riderv2

import android.content.Intent
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

// The activities that a test starts. They are destroyed after it, as the system would, so that
// their RIBs stop polling and leave the process-wide EventBus before the next test.
private val started = mutableListOf<ActivityController<RootActivity>>()

// starts RootActivity as the launcher does, with the intent given
fun startRoot(intent: Intent? = null): RootActivity =
    Robolectric.buildActivity(RootActivity::class.java, intent).also { started += it }.setup().get()

fun destroyStarted() {
    started.forEach { it.pause().stop().destroy() }
    // Emptied so that a second call does not try to destroy the same activities again.
    started.clear()
}
