/*
 * Keeps a list of result listeners and passes each reported activity result to all of them, in the
 * order they registered.
 */
package com.zalveren.riderv2.utils

import android.content.Intent

/**
 * The activity's events that RIBs listen to; the activity that owns it reports each result here.
 */
class AndroidEventsService : ActivityResultService {
    /**
     * A plain list: a listener added twice gets each result twice, and remove drops only its first
     * copy.
     */
    private val activityResultListeners = mutableListOf<ActivityResultService.Listener>()

    override fun addActivityResultListener(listener: ActivityResultService.Listener) {
        activityResultListeners.add(listener)
    }

    override fun removeActivityResultListener(listener: ActivityResultService.Listener) {
        activityResultListeners.remove(listener)
    }

    // every listener registered now gets the result, even one that a listener removes meanwhile
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Iterating a copy avoids a ConcurrentModificationException when a listener adds or
        // removes one during dispatch; a listener added meanwhile waits for the next result.
        activityResultListeners.toList().forEach { it.onActivityResult(requestCode, resultCode, data) }
    }
}
