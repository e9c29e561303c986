package com.zalveren.riderv2

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.input.getInputField
import com.facebook.FacebookActivity
import com.facebook.accountkit.AccountKit
import com.facebook.accountkit.ui.AccountKitActivity
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.zalveren.backend.RiderBackend
import com.zalveren.riderv2.databinding.LoggedOutRibBinding
import com.zalveren.riderv2.databinding.ProfileCreationRibBinding
import com.zalveren.riderv2.root.loggedout.LoggedOutView
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.RideshareView
import com.zalveren.riderv2.root.loggedout.profilecreation.ProfileCreationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    private lateinit var backend: RiderBackend

    @Before
    fun startBackend() {
        backend = RiderBackend.start()
    }

    @After
    fun stopBackend() {
        RiderBackend.stop()
    }

    // J5: Google log-in of an unknown rider, profile with photo and terms, then the Rideshare screen
    @Test
    fun aNewRiderCreatesAProfileAndReachesRideshare() {
        val activity = launch()
        logInWithGoogle(activity)
        settle { find<ProfileCreationView>(activity) != null }
        val form = ProfileCreationRibBinding.bind(find<ProfileCreationView>(activity)!!)

        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        val placeholder = form.avatarImage.drawable
        form.avatarImage.performClick()
        settle { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val chooser = shadowOf(activity).nextStartedActivityForResult
        val photo = File(activity.cacheDir, "me.png").apply {
            outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        settle { form.avatarImage.drawable !== placeholder }
        form.fragmentProfileCreationFirstName.setText("Ana")
        form.fragmentProfileCreationLastName.setText("Cruz")
        form.fragmentProfileCreationEmail.setText("ana.cruz@example.com")
        form.fragmentProfileCreationNumber.setText("9171234567")
        form.termsCheckBox.isChecked = true
        shadowOf(Looper.getMainLooper()).idle()
        form.footer.nextButton.performClick()

        settle { find<RideshareView>(activity) != null }
        assertNotNull("the Rideshare screen is shown", find<RideshareView>(activity))
        val profile = api("GET", "riders/me", token = prefs(activity).getString("t", null)).asJsonObject
        assertEquals("Ana 9171234567", profile["firstName"].asString + " " + profile["mobileNumber"].asString)
        assertTrue("the photo is kept", profile["displayPhoto"].asString.isNotEmpty())
    }

    // J1: a known rider on an allowed device goes straight to the Rideshare screen
    @Test
    fun aKnownRiderOnAnAllowedDeviceStartsOnRideshare() {
        knownRider("fb-google.com:ana", "9171234567")
        val activity = launch(loggedIn = true)
        settle { find<RideshareView>(activity) != null }
        assertNotNull("the Rideshare screen is shown", find<RideshareView>(activity))
        assertEquals(DEVICE, api("GET", "device-information/me", token = session).asJsonArray[0].asJsonObject["deviceLocalUid"].asString)
    }

    // J1: a new device on an account that already has one is refused, with Contact Support
    @Test
    fun aSecondDeviceOfAKnownRiderIsRefused() {
        knownRider("fb-google.com:ana", "9171234567", device = "another-phone")
        val activity = launch(loggedIn = true)
        settle { dialogWith("is not allowed for this account") != null }
        assertNotNull("the device is refused", dialogWith("Contact Support"))
        assertNull("no logged-in screen", find<RideshareView>(activity))
    }

    // J3: a known rider logs in with Facebook and reaches Rideshare
    @Test
    fun facebookLogInOfAKnownRiderReachesRideshare() {
        val activity = launch()
        LoggedOutRibBinding.bind(find<LoggedOutView>(activity)!!).topLayout.performClick()
        val logIn = shadowOf(activity).nextStartedActivityForResult
        assertEquals(64206, logIn.requestCode)
        val result = FacebookActivity.resultIntent(logIn.intent, "Ben Reyes", "ben@example.com")
        knownRider("fb-facebook.com:" + result.getStringExtra(FacebookActivity.EXTRA_ACCESS_TOKEN), "9181234567", DEVICE)
        shadowOf(activity).receiveResult(logIn.intent, Activity.RESULT_OK, result)
        settle { find<RideshareView>(activity) != null }
        assertNotNull("the Rideshare screen is shown", find<RideshareView>(activity))
    }

    // J4: a known rider logs in with the mobile number and reaches Rideshare
    @Test
    fun phoneLogInOfAKnownRiderReachesRideshare() {
        val activity = launch()
        LoggedOutRibBinding.bind(find<LoggedOutView>(activity)!!).navBinding.phoneLoginButton.performClick()
        val logIn = shadowOf(activity).nextStartedActivityForResult
        assertEquals(99, logIn.requestCode)
        val result = AccountKitActivity.completeLogin("+639191234567")
        knownRider("ak-" + AccountKit.getCurrentAccessToken().token, "9191234567", DEVICE)
        shadowOf(activity).receiveResult(logIn.intent, Activity.RESULT_OK, result)
        settle { find<RideshareView>(activity) != null }
        assertNotNull("the Rideshare screen is shown", find<RideshareView>(activity))
    }

    // J7: a rider without a mobile number is asked for one, and the backend keeps it
    @Test
    fun aRiderWithoutAMobileNumberAddsOne() {
        knownRider("fb-google.com:ana", null, DEVICE)
        launch(loggedIn = true)
        settle { dialogWith("Please update your mobile number") != null }
        dialogWith("Please update your mobile number")!!.getActionButton(WhichButton.POSITIVE).performClick()
        settle { dialogWith("Enter mobile number") != null }
        val entry = dialogWith("Enter mobile number")!!
        entry.getInputField().setText("09171234567")
        entry.getActionButton(WhichButton.POSITIVE).performClick()
        settle { dialogWith("Your mobile number is updated.") != null }
        assertNotNull("the update is confirmed", dialogWith("Your mobile number is updated."))
        assertEquals("9171234567", api("GET", "riders/me", token = session).asJsonObject["mobileNumber"].asString)
    }

    private var session: String? = null

    // a rider the backend knows, signed in with this exchange token; device: one of the rider's devices
    private fun knownRider(exchangeToken: String, mobile: String?, device: String? = null): String {
        session = api("POST", "users/token/exchange", "{\"token\":\"$exchangeToken\"}").asJsonObject["token"].asString
        val profile = api("POST", "riders/register", "{\"firstName\":\"Ana\",\"lastName\":\"Cruz\"" +
            (if (mobile != null) ",\"mobileNumber\":\"$mobile\"" else "") + "}", session).asJsonObject
        if (device != null) api("POST", "device-information", "{\"deviceLocalUid\":\"$device\"}", session)
        return profile["userId"].asString
    }

    private fun launch(loggedIn: Boolean = false): RootActivity {
        // a device has an ANDROID_ID; the host has none until one is set
        Settings.Secure.putString(ApplicationProvider.getApplicationContext<Context>().contentResolver, Settings.Secure.ANDROID_ID, DEVICE)
        if (loggedIn) prefs(ApplicationProvider.getApplicationContext()).edit().putString("t", session).commit()
        val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
        if (!loggedIn) settle { activity.findViewById<View>(R.id.L1) != null }
        return activity
    }

    private fun logInWithGoogle(activity: RootActivity) {
        activity.findViewById<View>(R.id.L1).performClick()
        val signIn = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK,
            SignInHubActivity.resultIntent(signIn.intent, "ana.cruz@example.com", "Ana Cruz"))
    }

    companion object {
        const val DEVICE = "5f0c2a9e7d41b3c6"
    }

    private fun prefs(context: Context) = context.getSharedPreferences("com.zalveren.riderv2", Context.MODE_PRIVATE)

    // a call to the backend as the app makes it
    private fun api(method: String, path: String, body: String? = null, token: String? = null): JsonElement {
        val c = URL(backend.apiUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Content-Type", "application/json")
        if (token != null) c.setRequestProperty("Authorization", "JWT $token")
        if (body != null) c.apply { doOutput = true }.outputStream.use { it.write(body.toByteArray()) }
        return JsonParser.parseString(c.inputStream.reader().readText())
    }

    // the showing dialog whose texts hold this text
    private fun dialogWith(text: String): MaterialDialog? = ShadowDialog.getShownDialogs().lastOrNull { d ->
        d.isShowing && views(d.window!!.decorView).filterIsInstance<TextView>().any { it.text.contains(text) }
    } as MaterialDialog?

    // lets the backend's answers reach the main thread, until the screen shows what is awaited
    private fun settle(done: () -> Boolean) {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    private inline fun <reified T : View> find(activity: Activity): T? =
        views(activity.window.decorView).filterIsInstance<T>().firstOrNull()

    private fun views(v: View): Sequence<View> =
        sequenceOf(v) + if (v is ViewGroup) (0 until v.childCount).asSequence().flatMap { views(v.getChildAt(it)) } else emptySequence()
}
