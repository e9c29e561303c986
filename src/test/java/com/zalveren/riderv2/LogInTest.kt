/*
 * Checks Google sign-in for a rider the backend does not know. The backend is started before each
 * test and stopped after it. The test opens RootActivity, taps L1, answers the sign-in activity it
 * starts with an OK result for an account, and waits until ProfileCreationView is in the view
 * tree. settle runs the main looper until a condition holds, and find walks the tree for a view of
 * a given type.
 */
package com.zalveren.riderv2

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.zalveren.backend.RiderBackend
import com.zalveren.riderv2.root.loggedout.profilecreation.ProfileCreationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LogInTest {
    @Before
    fun startBackend() {
        RiderBackend.start()
    }

    @After
    fun stopBackend() {
        destroyStarted()
        RiderBackend.stop()
    }

    @Test
    fun googleLogInOfARiderTheBackendDoesNotKnowOpensProfileCreation() {
        val activity = startRoot()
        settle { activity.findViewById<View>(R.id.L1) != null }

        activity.findViewById<View>(R.id.L1).performClick()
        // the tap must start the sign-in activity for a result; it is read off the shadow and
        // answered with the intent SignInHubActivity.resultIntent builds for the account
        val signIn = shadowOf(activity).nextStartedActivityForResult
        assertEquals(64207, signIn.requestCode)
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK,
            SignInHubActivity.resultIntent(signIn.intent, "ana.cruz@example.com", "Ana Cruz"))

        settle { find<ProfileCreationView>(activity.window.decorView) != null }
        assertNotNull("profile creation is shown", find<ProfileCreationView>(activity.window.decorView))
    }

    // lets the backend's answers reach the main thread, until the screen shows what is awaited
    private fun settle(done: () -> Boolean) {
        // at most 200 rounds of 50 ms, about ten seconds; it returns quietly when done never
        // holds, leaving the assertion after it to fail
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    private inline fun <reified T : View> find(root: View): T? = views(root).filterIsInstance<T>().firstOrNull()

    /**
     * depth-first, each view before its children; the sequence is lazy, so find stops walking at
     * the first match
     */
    private fun views(v: View): Sequence<View> =
        sequenceOf(v) + if (v is ViewGroup) (0 until v.childCount).asSequence().flatMap { views(v.getChildAt(it)) } else emptySequence()
}
