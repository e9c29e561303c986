/*
 * View and Interactor helpers: checking the network, building a PendingIntent for NotifyService,
 * walking the context chain to the hosting Activity, hiding the keyboard, routing the hardware
 * back key to a button, posting a OneSignal notification, and writing error text into a
 * container's second child. hideKeyboard relies on getActivity, and GroupFeedbackTextMap relies on
 * setErrorText.
 */
package com.zalveren.riderv2.utils.kotlin_extensions

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.onesignal.OneSignal
import com.zalveren.riderv2.service.NotifyService
import com.uber.rib.core.Interactor
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.Date

fun View.isNetworkAvailable(): Boolean {
    val connectivityService = this.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // Before API 23 activeNetwork does not exist, so the older NetworkInfo check is used; no
    // active network counts as offline.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        return connectivityService.activeNetworkInfo?.isConnectedOrConnecting ?: false
    }

    val activeNetwork = connectivityService.activeNetwork ?: return false
    val capabilities = connectivityService.getNetworkCapabilities(activeNetwork) ?: return false

    // Only cellular or Wi-Fi count as available; a network on any other transport returns false.
    return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
}

fun View.createScheduleIntent(scheduleDate: Date): PendingIntent {
    val intent = Intent(this.context, NotifyService::class.java)
    intent.putExtra("com.zalveren.riderv2.service.INTENT_NOTIFY", true)
    // The request code is the schedule time in whole seconds, so times in different seconds get
    // separate PendingIntents while times within one second share one; e.g. 1,500 ms and 1,999 ms
    // both give code 1.
    return PendingIntent.getService(this.context, (scheduleDate.time / 1000).toInt(), intent, PendingIntent.FLAG_IMMUTABLE)
}

/**
 * Returns the context if it is an Activity, else unwraps ContextWrapper layers one at a time until
 * an Activity appears; throws ClassCastException when the chain ends without one.
 */
fun View.getActivity(): Activity {
    if (context is Activity) {
        return context as Activity
    }

    var ctx = context
    while (ctx is ContextWrapper) {
        ctx = ctx.baseContext
        if (ctx is Activity) {
            return ctx
        }
    }

    throw ClassCastException("Can't find Activity from view")
}

// Its getter gets its own JVM name: getActivity(View) is the function above.
val View.activity: Activity
    @JvmName("activityOf") get() = getActivity()

fun View.checkInternetConnection(): Boolean = isNetworkAvailable()

fun View.hideKeyboard() {
    val manager = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    // Uses the focused view's window token, or the token of a new unattached view when nothing has
    // focus.
    manager.hideSoftInputFromWindow(
        (this.getActivity().currentFocus ?: View(this.getActivity())).windowToken,
        0
    )
}

fun View.setBackButtonListener(backButton: View) {
    // The view must be focusable and focused for the key listener below to receive key events.
    this.isFocusableInTouchMode = true
    this.requestFocus()
    this.setOnKeyListener { view, i, keyEvent ->
        if (keyEvent.action == KeyEvent.ACTION_UP && i == KeyEvent.KEYCODE_BACK) {
            backButton.performClick()
        }

        // Only back is consumed; other keys keep their normal handling.
        i == KeyEvent.KEYCODE_BACK
    }
}

fun Interactor<*, *>.sendNotification(title: String, message: String, userId: String) {
    try {
        // The body carries English contents and headings and targets only the given player ID.
        val oneSignal = JSONObject()
            .put("contents", JSONObject().put("en", message))
            .put("headings", JSONObject().put("en", title))
            .put("include_player_ids", JSONArray().put(userId))

        OneSignal.postNotification(
            oneSignal,
            object : OneSignal.PostNotificationResponseHandler {
                override fun onSuccess(response: JSONObject) {
                }

                override fun onFailure(response: JSONObject) {
                }
            }
        )
    } catch (e: JSONException) {
        e.printStackTrace()
    }
}

/**
 * Sets the text of the view's second child, which is expected to be a TextView.
 */
fun View.setErrorText(text: CharSequence?) {
    // The view must be a ViewGroup; when it has no second child, getChildAt gives null and the
    // text is left unchanged.
    try {
        val viewGroup = this as ViewGroup
        val childView = viewGroup.getChildAt(1) as TextView? ?: return
        childView.text = text
    } catch (ex: IndexOutOfBoundsException) {
        // Consume exception, do nothing
    }
}
