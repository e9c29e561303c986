/*
 * Checks under Robolectric that starting the root activity with no saved session ends on the
 * logged-out screen. A RiderBackend is started before the test and stopped after it. The test
 * drains the main looper over and over and searches the window's view tree for a LoggedOutView
 * until one appears or the tries run out.
 */
package com.zalveren.riderv2

import android.os.Looper
import com.zalveren.backend.RiderBackend
import com.zalveren.riderv2.root.loggedout.LoggedOutView
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RootActivityTest {
    @Before
    fun startBackend() {
        RiderBackend.start()
    }

    @After
    fun stopBackend() {
        // destroyStarted runs before the backend stops; the next test's @Before starts a new
        // backend.
        destroyStarted()
        RiderBackend.stop()
    }

    @Test
    fun aNewInstallStartsOnTheLoggedOutScreen() {
        val activity = startRoot()
        var loggedOut: LoggedOutView? = null
        // The test waits up to 100 rounds with 50 ms sleeps, about 5 s in all; if no LoggedOutView
        // appears, loggedOut stays null and the assertion below fails.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            loggedOut = findLoggedOut(activity.window.decorView)
            if (loggedOut != null) break
            Thread.sleep(50)
        }
        assertNotNull("the logged-out screen is shown", loggedOut)
    }

    /**
     * This is a depth-first search in child order that returns the first LoggedOutView it meets,
     * or null when the subtree has none.
     */
    private fun findLoggedOut(v: android.view.View): LoggedOutView? = when (v) {
        is LoggedOutView -> v
        is android.view.ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { findLoggedOut(v.getChildAt(it)) }.firstOrNull()
        else -> null
    }
}
