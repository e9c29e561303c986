/*
 * Declares how code signs up for activity results and leaves again, each result arriving through
 * the nested Listener's single callback.
 */
package com.zalveren.riderv2.utils

import android.content.Intent

/**
 * Hands the activity's results to whoever registered for them (sign-in flows started from a view).
 */
interface ActivityResultService {

    interface Listener {
        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    }

    fun addActivityResultListener(listener: Listener)

    fun removeActivityResultListener(listener: Listener)
}
