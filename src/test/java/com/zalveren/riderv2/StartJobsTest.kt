/*
 * Runs the app's start-up and log-in flows under Robolectric against a RiderBackend started for
 * each test. The flows covered are profile creation after Google, Facebook or phone log-in, device
 * allow and refuse checks, mobile number prompts, failures with Retry, a booking deep link, the
 * store link and the version block. Each test seeds the backend over HTTP through api and
 * knownRider, lets launch put ANDROID_ID and the session in place, starts RootActivity, and then
 * polls with settle until a view or a MaterialDialog shows. The session field ties the helpers
 * together: knownRider sets it, launch(loggedIn = true) saves it as the app's token, and the tests
 * use it to read the backend back.
 */
package com.zalveren.riderv2

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.text.Spanned
import android.text.style.ClickableSpan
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
import com.sun.net.httpserver.HttpServer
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import zendesk.support.request.RequestActivity
import zendesk.support.requestlist.RequestListActivity
import java.io.File
import java.net.InetSocketAddress
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    /**
     * Reassigned when a test restarts the backend, so api and the setters reach the running
     * instance.
     */
    private lateinit var backend: RiderBackend

    @Before
    fun startBackend() {
        backend = RiderBackend.start()
    }

    @After
    fun stopBackend() {
        destroyStarted()
        RiderBackend.stop()
    }

    // Google log-in of an unknown rider, profile with photo, terms and a friend's referral code, then the Rideshare screen
    @Test
    fun aNewRiderCreatesAProfileAndReachesRideshare() {
        // This rider is registered first only to supply a referral code; friend keeps its token
        // because session may be replaced later.
        knownRider("fb-google.com:ben", "9181234567")
        val friend = session
        val activity = launch()
        val form = profileForm(activity)
        // The friend's referral code is read from the backend and typed into the form before
        // submit.
        form.referralCodeInput.setText(api("GET", "riders/me", token = friend).asJsonObject["referralCode"].asString)
        form.footer.nextButton.performClick()

        settle { find<RideshareView>(activity) != null }
        assertNotNull("the Rideshare screen is shown", find<RideshareView>(activity))
        // The app stores its session token under key "t"; the profile checks below run as that new
        // rider.
        val token = prefs(activity).getString("t", null)
        val profile = api("GET", "riders/me", token = token).asJsonObject
        // The first name and the mobile number are joined with a space so one assertion covers
        // both fields.
        assertEquals("Ana 9171234567", profile["firstName"].asString + " " + profile["mobileNumber"].asString)
        assertTrue("the photo is kept", profile["displayPhoto"].asString.isNotEmpty())
        // The test only checks that the promo response text contains "REF".
        assertTrue("the referral gave a voucher", api("GET", "riders/me/promo", token = token).toString().contains("REF"))
    }

    // a profile the backend refuses (bad email) can be corrected and sent again
    @Test
    fun aRefusedProfileCanBeCorrectedAndSentAgain() {
        val activity = launch()
        val form = profileForm(activity)
        // This email has nothing after the @; the backend refuses it and the app shows an "Oops"
        // dialog.
        form.fragmentProfileCreationEmail.setText("ana.cruz@")
        form.footer.nextButton.performClick()
        settle { dialogWith("Oops") != null }
        assertNotNull("the refusal is shown", dialogWith("Oops"))
        // The same form is corrected in place and submitted again.
        form.fragmentProfileCreationEmail.setText("ana.cruz@example.com")
        form.footer.nextButton.performClick()
        settle { find<RideshareView>(activity) != null }
        assertNotNull("the Rideshare screen is shown", find<RideshareView>(activity))
    }

    // a mobile number that is not 10 characters is refused before anything is sent
    @Test
    fun aProfileWithAShortNumberIsRefused() {
        val activity = launch()
        val form = profileForm(activity)
        // Nine digits, one short of the ten the form requires.
        form.fragmentProfileCreationNumber.setText("917123456")
        form.footer.nextButton.performClick()
        settle { dialogWith("Invalid phone number.") != null }
        assertNotNull("the number is refused", dialogWith("Invalid phone number."))
        // riderUserIds stays empty because the app never sent a registration.
        assertTrue("no rider registered", backend.riderUserIds().isEmpty())
    }

    // a profile without a photo is refused before anything is sent
    @Test
    fun aProfileWithoutAPhotoIsRefused() {
        val activity = launch()
        // photo = false skips the chooser, so the avatar keeps its placeholder.
        profileForm(activity, photo = false).footer.nextButton.performClick()
        settle { dialogWith("Display photo is required.") != null }
        assertNotNull("the photo is asked for", dialogWith("Display photo is required."))
        assertTrue("no rider registered", backend.riderUserIds().isEmpty())
    }

    // the terms links inside profile creation open their pages; Close hides them
    @Test
    fun theTermsLinksOpenTheirPages() {
        val activity = launch()
        logInWithGoogle(activity)
        settle { find<ProfileCreationView>(activity) != null }
        val form = ProfileCreationRibBinding.bind(find<ProfileCreationView>(activity)!!)
        val text = form.skipText.text as Spanned
        // Finds the ClickableSpan whose start matches the first index of these words in the text;
        // first throws if no span starts there.
        fun link(words: String) = text.getSpans(0, text.length, ClickableSpan::class.java).first { text.getSpanStart(it) == text.indexOf(words) }
        // Clicking a span loads its page into termsWebView; the loaded URL is read back from the
        // WebView shadow.
        link("Privacy Notice").onClick(form.skipText)
        assertEquals("https://rider-app.example/privacy.html", shadowOf(form.termsWebView).lastLoadedUrl)
        link("Terms of Service").onClick(form.skipText)
        assertEquals(View.VISIBLE, form.termsWebView.visibility)
        assertEquals("https://rider-app.example/terms.html", shadowOf(form.termsWebView).lastLoadedUrl)
        // submitButton is the control that hides the terms pages again.
        form.submitButton.performClick()
        assertEquals(View.GONE, form.termsWebView.visibility)
    }

    // a known rider on an allowed device goes straight to the Rideshare screen
    @Test
    fun aKnownRiderOnAnAllowedDeviceStartsOnRideshare() {
        // The rider is registered with a mobile number but no device, so this launch registers the
        // device.
        val userId = knownRider("fb-google.com:ana", "9171234567")
        val activity = launch(loggedIn = true)
        settle { find<RideshareView>(activity) != null }
        assertNotNull("the Rideshare screen is shown", find<RideshareView>(activity))
        // The device the app registered must carry the ANDROID_ID that launch set, DEVICE.
        assertEquals(DEVICE, api("GET", "device-information/me", token = session).asJsonArray[0].asJsonObject["deviceLocalUid"].asString)
        // this install's push id is saved with the profile
        val pushIds = { api("GET", "user-meta?filter%5Bwhere%5D%5BuserId%5D=$userId", token = session).asJsonArray }
        // Saving the push id can lag behind the screen, so the count is polled until it reaches
        // one.
        settle { pushIds().size() == 1 }
        assertEquals(1, pushIds().size())
    }

    // a new device on an account that already has one is registered, and refused from the next launch, with Contact Support
    @Test
    fun aSecondDeviceOfAKnownRiderIsRefused() {
        // The account already owns a different device before the app runs.
        knownRider("fb-google.com:ana", "9171234567", device = "another-phone")
        // The first launch registers DEVICE as the account's second device and still reaches
        // Rideshare.
        val first = launch(loggedIn = true)
        settle { find<RideshareView>(first) != null }
        // The second launch uses the same session and DEVICE; this time the device check refuses
        // it.
        val activity = launch(loggedIn = true)
        settle { dialogWith("is not allowed for this account") != null }
        // The wait uses part of the refusal text, and this assertion needs the Contact Support
        // text in a dialog as well.
        assertNotNull("the device is refused", dialogWith("Contact Support"))
        assertNull("no logged-in screen", find<RideshareView>(activity))
    }

    // a device support has refused is refused on launch, with Contact Support
    @Test
    fun aRefusedDeviceIsRefused() {
        // DEVICE is registered for the rider and then marked not allowed, before any launch.
        backend.setDeviceAllowed(knownRider("fb-google.com:ana", "9171234567", DEVICE), DEVICE, false)
        val activity = launch(loggedIn = true)
        settle { dialogWith("is not allowed for this account") != null }
        assertNotNull("the device is refused", dialogWith("Contact Support"))
        assertNull("no logged-in screen", find<RideshareView>(activity))
    }

    // a known rider logs in with Facebook and reaches Rideshare
    @Test
    fun facebookLogInOfAKnownRiderReachesRideshare() {
        val activity = launch()
        // Clicking topLayout starts the Facebook log-in for a result.
        LoggedOutRibBinding.bind(find<LoggedOutView>(activity)!!).topLayout.performClick()
        // This takes the started intent out of the shadow's queue, so it can be read only once.
        val logIn = shadowOf(activity).nextStartedActivityForResult
        // The request code must match the one the log-in result is delivered under.
        assertEquals(64206, logIn.requestCode)
        val result = FacebookActivity.resultIntent(logIn.intent, "Ben Reyes", "ben@example.com")
        // The backend learns the rider under the token carried in the result before that result
        // reaches the app, so the app's exchange finds a known rider.
        knownRider("fb-facebook.com:" + result.getStringExtra(FacebookActivity.EXTRA_ACCESS_TOKEN), "9181234567", DEVICE)
        shadowOf(activity).receiveResult(logIn.intent, Activity.RESULT_OK, result)
        settle { find<RideshareView>(activity) != null }
        assertNotNull("the Rideshare screen is shown", find<RideshareView>(activity))
    }

    // a known rider logs in with the mobile number and reaches Rideshare
    @Test
    fun phoneLogInOfAKnownRiderReachesRideshare() {
        val activity = launch()
        LoggedOutRibBinding.bind(find<LoggedOutView>(activity)!!).navBinding.phoneLoginButton.performClick()
        val logIn = shadowOf(activity).nextStartedActivityForResult
        assertEquals(99, logIn.requestCode)
        // completeLogin builds the result and sets the current access token that the next line
        // reads.
        val result = AccountKitActivity.completeLogin("+639191234567")
        knownRider("ak-" + AccountKit.getCurrentAccessToken().token, "9191234567", DEVICE)
        shadowOf(activity).receiveResult(logIn.intent, Activity.RESULT_OK, result)
        settle { find<RideshareView>(activity) != null }
        assertNotNull("the Rideshare screen is shown", find<RideshareView>(activity))
    }

    // a rider without a mobile number is asked for one, and the backend keeps it
    @Test
    fun aRiderWithoutAMobileNumberAddsOne() {
        enterMobileNumber("09171234567")
        settle { dialogWith("Your mobile number is updated.") != null }
        assertNotNull("the update is confirmed", dialogWith("Your mobile number is updated."))
        assertEquals("9171234567", api("GET", "riders/me", token = session).asJsonObject["mobileNumber"].asString)
    }

    // an invalid mobile number is refused and not sent
    @Test
    fun anInvalidMobileNumberIsRefused() {
        enterMobileNumber("0917123")
        settle { dialogWith("Invalid mobile number.") != null }
        assertNotNull("the number is refused", dialogWith("Invalid mobile number."))
        // A missing field and a JSON null both count as no number kept, through the ?: true.
        assertTrue("no number kept", api("GET", "riders/me", token = session).asJsonObject["mobileNumber"]?.isJsonNull ?: true)
    }

    // Retry after a failed update asks for the number again, with the one Rideshare screen
    @Test
    fun aFailedMobileNumberUpdateRetriedAsksAgainOnTheSameScreen() {
        // beforeEntry makes PUT riders/me answer 500 after the prompt shows but before the number
        // is sent.
        val activity = enterMobileNumber("09171234567") { backend.setFailing("PUT riders/me", 500) }
        settle { dialogWith("Failed to update mobile number") != null }
        // Passing null clears the failure, so the retried update can succeed.
        backend.setFailing("PUT riders/me", null)
        // The positive button of the failure dialog is the Retry.
        dialogWith("Failed to update mobile number")!!.getActionButton(WhichButton.POSITIVE).performClick()
        settle { dialogWith("Please update your mobile number") != null }
        assertNotNull("the number is asked again", dialogWith("Please update your mobile number"))
        // Retry must ask again without attaching a second RideshareView.
        assertEquals(1, views(activity.window.decorView).count { it is RideshareView })
    }

    // a rider without a mobile number, on a device registered in the last launch, is asked for one
    @Test
    fun aRiderWithoutAMobileNumberOnANewDeviceIsAskedForOne() {
        // No device is given, so the first launch registers this install's device.
        knownRider("fb-google.com:ana", null)
        val first = launch(loggedIn = true)
        settle { find<RideshareView>(first) != null }
        // Checked as soon as Rideshare shows, in the launch that registered the device.
        assertNull("not asked in the launch that registers the device", dialogWith("Please update your mobile number"))
        // The second launch reuses the session saved by launch and the now-registered device.
        launch(loggedIn = true)
        settle { dialogWith("Please update your mobile number") != null }
        assertNotNull("the number is asked for", dialogWith("Please update your mobile number"))
    }

    // Contact Support on a refused device opens the support requests with the rider's id
    @Test
    fun contactSupportOpensTheSupportRequests() {
        val userId = knownRider("fb-google.com:ana", "9171234567", DEVICE)
        backend.setDeviceAllowed(userId, DEVICE, false)
        val activity = launch(loggedIn = true)
        settle { dialogWith("Contact Support") != null }
        // The positive button of the refusal dialog opens support.
        dialogWith("Contact Support")!!.getActionButton(WhichButton.POSITIVE).performClick()
        // The start is polled with peek, which leaves the intent queued; the next line takes it.
        settle { shadowOf(activity).peekNextStartedActivity() != null }
        val support = shadowOf(activity).nextStartedActivity
        assertEquals(RequestListActivity::class.java.name, support.component!!.className)
        // The support intent must carry the rider's id among its custom fields, in key=value form.
        assertTrue(support.getStringArrayListExtra(RequestActivity.EXTRA_CUSTOM_FIELDS)!!.contains("360014532913=$userId"))
        // Opening support must not dismiss the refusal dialog.
        assertNotNull("the refusal stays", dialogWith("Contact Support"))
    }

    // when the backend fails, the pin of the last booking is shown
    @Test
    fun aFailingBackendShowsTheLastBookingsPin() {
        // The backend is stopped so this plain server can bind the same port the app's base URL
        // uses.
        RiderBackend.stop()
        val failing = HttpServer.create(InetSocketAddress("127.0.0.1", URL(BuildConfig.OWTO_BASE_URL).port), 0)
        // Every path gets a 503 with no body; a length of -1 sends no response body.
        failing.createContext("/") { it.sendResponseHeaders(503, -1); it.close() }
        failing.start()
        try {
            // A saved last_booking_id is what the app uses to show a pin when the backend fails.
            prefs(ApplicationProvider.getApplicationContext()).edit().putString("last_booking_id", "b-123").commit()
            launch(loggedIn = true)
            settle { dialogWith("Your confirmation pin is") != null }
            // The expected text is built from RiderBackend.pin for the same booking id.
            assertNotNull("the pin is shown", dialogWith("Your confirmation pin is:\n\n${RiderBackend.pin("b-123")}."))
        } finally {
            // The server stops even when an assertion fails, which frees the port for the next
            // test.
            failing.stop(0)
        }
    }

    // Retry after a connection error, once the backend is back, reaches the log-in screen
    @Test
    fun retryAfterAConnectionErrorGoesOn() {
        // With no backend listening, the first request of start-up fails and the connection error
        // dialog shows.
        RiderBackend.stop()
        val activity = startRoot()
        settle { dialogWith("Weak Internet Connection") != null }
        // The backend is back before Retry is pressed; the field is reassigned so later calls
        // reach the new instance.
        backend = RiderBackend.start()
        dialogWith("Weak Internet Connection")!!.getActionButton(WhichButton.POSITIVE).performClick()
        // L1 is the view logInWithGoogle clicks, so it shows that the log-in screen is up.
        settle { activity.findViewById<View>(R.id.L1) != null }
        assertNotNull("the log-in screen is shown", activity.findViewById<View>(R.id.L1))
    }

    // a "launch and book" link books its estimate for the logged-in rider
    @Test
    fun aLaunchAndBookLinkBooksTheEstimate() {
        val userId = knownRider("fb-google.com:ana", "9171234567", DEVICE)
        // The estimate is fetched as the same rider for fixed pick-up and drop-off points, and the
        // first entry is used.
        val estimate = api("GET", "trips/estimate?pick_up_lat=14.6380685&pick_up_lng=121.0251195&drop_off_lat=14.5547&drop_off_lng=121.0244",
            token = session).asJsonArray[0].asJsonObject
        // ANDROID_ID and the token are set here rather than through launch, because startRoot must
        // receive the link intent.
        Settings.Secure.putString(ApplicationProvider.getApplicationContext<Context>().contentResolver, Settings.Secure.ANDROID_ID, DEVICE)
        prefs(ApplicationProvider.getApplicationContext()).edit().putString("t", session).commit()
        // The deep link carries only the estimate's id.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("riderv2://book?estimateId=" + estimate["estimateId"].asString))
        val activity = startRoot(link)
        settle { backend.bookingIds().isNotEmpty() && find<RideshareView>(activity) != null }
        Thread.sleep(1000) // a second check of the session would attach a second screen and book again by now
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one booking must exist even after the extra wait.
        assertEquals(1, backend.bookingIds().size)
        val booking = backend.booking(backend.latestBookingId())
        assertEquals(userId, booking["riderUserId"])
        // The fare is compared with a tolerance of 0.001.
        assertEquals(estimate["estimatedFare"].asDouble, (booking["estimatedFare"] as Number).toDouble(), 0.001)
        assertEquals("one Rideshare screen", 1, views(activity.window.decorView).filterIsInstance<RideshareView>().count())
    }

    // the logged-out screen's store link opens the app's store page
    @Test
    fun theStoreLinkOpensTheStorePage() {
        val activity = launch()
        LoggedOutRibBinding.bind(find<LoggedOutView>(activity)!!).iconImage.performClick()
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.zalveren.riderv2", store.dataString)
    }

    // a backend that asks for a newer app blocks this one with the update message
    @Test
    fun anOutdatedAppIsBlocked() {
        // A required version one above the default makes the backend treat this app as outdated.
        backend.setVersion(RiderBackend.DEFAULT_VERSION + 1)
        val activity = startRoot()
        settle { dialogWith("Outdated.") != null }
        assertNotNull("the update message is shown", dialogWith("Outdated."))
        // The block stops start-up before the log-in screen, so L1 is never shown.
        assertNull("no log-in screen", activity.findViewById<View>(R.id.L1))
    }

    /**
     * Null until knownRider runs; it holds the most recent rider's session.
     */
    private var session: String? = null

    // a rider the backend knows, signed in with this exchange token; device: one of the rider's devices
    private fun knownRider(exchangeToken: String, mobile: String?, device: String? = null): String {
        // The exchange goes out with no Authorization header; the returned token becomes the
        // session for the calls below.
        session = api("POST", "users/token/exchange", "{\"token\":\"$exchangeToken\"}").asJsonObject["token"].asString
        // The mobileNumber field is left out of the JSON when mobile is null, which produces a
        // rider with no number.
        val profile = api("POST", "riders/register", "{\"firstName\":\"Ana\",\"lastName\":\"Cruz\"" +
            (if (mobile != null) ",\"mobileNumber\":\"$mobile\"" else "") + "}", session).asJsonObject
        // The device is registered directly, not by the app, so a later launch finds it already on
        // the account.
        if (device != null) api("POST", "device-information", "{\"deviceLocalUid\":\"$device\"}", session)
        // The userId comes from the register response.
        return profile["userId"].asString
    }

    // a rider without a mobile number launches, is asked for one and sends this one; beforeEntry runs once asked
    private fun enterMobileNumber(number: String, beforeEntry: () -> Unit = {}): RootActivity {
        // The rider has no number and DEVICE is already registered, so the launch goes straight to
        // the number prompt.
        knownRider("fb-google.com:ana", null, DEVICE)
        val activity = launch(loggedIn = true)
        settle { dialogWith("Please update your mobile number") != null }
        // Runs after the prompt shows and before Update is pressed, so backend changes made here
        // affect only the update.
        beforeEntry()
        // The positive button of the prompt opens the entry dialog.
        dialogWith("Please update your mobile number")!!.getActionButton(WhichButton.POSITIVE).performClick()
        settle { dialogWith("Enter mobile number") != null }
        val entry = dialogWith("Enter mobile number")!!
        entry.getInputField().setText(number)
        // The entry dialog's positive button sends the number.
        entry.getActionButton(WhichButton.POSITIVE).performClick()
        return activity
    }

    // profile creation after a Google log-in, filled in with a photo and the terms box checked
    private fun profileForm(activity: RootActivity, photo: Boolean = true): ProfileCreationRibBinding {
        logInWithGoogle(activity)
        settle { find<ProfileCreationView>(activity) != null }
        val form = ProfileCreationRibBinding.bind(find<ProfileCreationView>(activity)!!)
        // The photo is set by granting the camera permission, clicking the avatar, returning a
        // small PNG file as the chooser's result, and waiting for the avatar's drawable to change.
        if (photo) {
            shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
            val placeholder = form.avatarImage.drawable
            form.avatarImage.performClick()
            // The chooser may start after queued main-thread work, so the test waits for it with
            // peek first.
            settle { shadowOf(activity).peekNextStartedActivityForResult() != null }
            val chooser = shadowOf(activity).nextStartedActivityForResult
            val file = File(activity.cacheDir, "me.png").apply {
                // A 64 by 64 blank bitmap is written as PNG into the app's cache directory.
                outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
            shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            // !== compares identity, so the wait ends once any new drawable replaces the
            // placeholder.
            settle { form.avatarImage.drawable !== placeholder }
        }
        form.fragmentProfileCreationFirstName.setText("Ana")
        form.fragmentProfileCreationLastName.setText("Cruz")
        form.fragmentProfileCreationEmail.setText("ana.cruz@example.com")
        form.fragmentProfileCreationNumber.setText("9171234567")
        form.termsCheckBox.isChecked = true
        // Idling runs the main-thread work that the field edits and the check box queued before
        // the form is returned.
        shadowOf(Looper.getMainLooper()).idle()
        return form
    }

    private fun launch(loggedIn: Boolean = false): RootActivity {
        // a device has an ANDROID_ID; the host has none until one is set
        Settings.Secure.putString(ApplicationProvider.getApplicationContext<Context>().contentResolver, Settings.Secure.ANDROID_ID, DEVICE)
        // With loggedIn the current session is saved as the app's token; commit writes it
        // synchronously before start.
        if (loggedIn) prefs(ApplicationProvider.getApplicationContext()).edit().putString("t", session).commit()
        val activity = startRoot()
        // Only logged-out launches wait for the log-in button; logged-in launches return at once
        // and callers wait for their own screen.
        if (!loggedIn) settle { activity.findViewById<View>(R.id.L1) != null }
        return activity
    }

    private fun logInWithGoogle(activity: RootActivity) {
        // L1 starts the Google sign-in for a result.
        activity.findViewById<View>(R.id.L1).performClick()
        val signIn = shadowOf(activity).nextStartedActivityForResult
        // The sign-in result is delivered at once with a fixed account, so the app continues as a
        // Google log-in.
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK,
            SignInHubActivity.resultIntent(signIn.intent, "ana.cruz@example.com", "Ana Cruz"))
    }

    companion object {
        /**
         * Every launch sets this as ANDROID_ID, and the device-related tests register or refuse it
         * by the same value.
         */
        const val DEVICE = "5f0c2a9e7d41b3c6"
    }

    /**
     * This is the preferences file where the app keeps its token under "t" and its last booking
     * under "last_booking_id".
     */
    private fun prefs(context: Context) = context.getSharedPreferences("com.zalveren.riderv2", Context.MODE_PRIVATE)

    // a call to the backend as the app makes it
    private fun api(method: String, path: String, body: String? = null, token: String? = null): JsonElement {
        val c = URL(backend.apiUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Content-Type", "application/json")
        if (token != null) c.setRequestProperty("Authorization", "JWT $token")
        if (body != null) c.apply { doOutput = true }.outputStream.use { it.write(body.toByteArray()) }
        // getInputStream throws on an error status, so a refused call fails the test at this
        // point.
        return JsonParser.parseString(c.inputStream.reader().readText())
    }

    // the showing dialog whose texts hold this text
    private fun dialogWith(text: String): MaterialDialog? = ShadowDialog.getShownDialogs().lastOrNull { d ->
        d.isShowing && views(d.window!!.decorView).filterIsInstance<TextView>().any { it.text.contains(text) }
    } as MaterialDialog?

    // lets the backend's answers reach the main thread, until the screen shows what is awaited
    private fun settle(done: () -> Boolean) {
        // The wait is up to 200 rounds of 50 ms, about 10 s; on timeout it returns quietly and the
        // caller's assertion reports the failure.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /**
     * Returns the first view of type T in pre-order over the given activity's window, or null.
     */
    private inline fun <reified T : View> find(activity: Activity): T? =
        views(activity.window.decorView).filterIsInstance<T>().firstOrNull()

    /**
     * This is a lazy pre-order walk: the view itself first, then each child's subtree in index
     * order.
     */
    private fun views(v: View): Sequence<View> =
        sequenceOf(v) + if (v is ViewGroup) (0 until v.childCount).asSequence().flatMap { views(v.getChildAt(it)) } else emptySequence()
}
