/*
 * Taps a view the way a finger would: it waits until the view is laid out, then sends a down and
 * an up event at the view's centre to the window's root view.
 */
package com.zalveren.riderv2

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import org.robolectric.Shadows.shadowOf

// taps as a finger does, once the view is laid out: down and up through its window, at its middle
fun touch(v: View) {
    // The loop waits at most 200 passes of 50 ms, about ten seconds. If the view is still not laid
    // out after that, the touch goes ahead anyway, using whatever position and size the view has.
    for (i in 0 until 200) {
        if (v.isLaidOut) break
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }
    val at = IntArray(2).also { v.getLocationInWindow(it) }
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
        // Both events go to the root rather than to v, so whichever view is on top at that point
        // in the window receives them. For example, a view at window position (40, 100) that is 80
        // by 20 is touched at (80, 110).
        v.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + v.width / 2f, at[1] + v.height / 2f, 0))
    shadowOf(Looper.getMainLooper()).idle()
}
