/*
 * Drives the rider app's ride screens under Robolectric against a RiderBackend started fresh for
 * each test, with one requested booking per test. Setup signs a rider in over HTTP through call,
 * requests a booking and stores the token in shared preferences before any test launches the app.
 * Each test then moves the booking on the backend (offer, accept, arrive, start, end, or make an
 * endpoint fail) and lets the app see the change by a poll or by a STATUS_CHANGED push. settle
 * advances the main looper in 50 ms steps until a condition holds, and the view helpers find
 * screens, texts and MaterialDialogs by walking the view tree. Assertions check both what is on
 * screen and the status the backend holds.
 */
package com.zalveren.riderv2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.zalveren.backend.RiderBackend
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.RemoteMessage
import com.zalveren.riderv2.databinding.ChatRibBinding
import com.zalveren.riderv2.databinding.EnRouteToDropoffBinding
import com.zalveren.riderv2.databinding.EnRouteToPickupBinding
import com.zalveren.riderv2.databinding.PaymentRibBinding
import com.zalveren.riderv2.root.loggedin.chat.ChatView
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.breakdown.PaymentView
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.driver_on_pickup.DriverOnPickupView
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.en_route_to_dropoff.EnRouteToDropoffView
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.en_route_to_pickup.EnRouteToPickupView
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.match_confirm.MatchConfirmView
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.matching.MatchingView
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.PickupView
import com.zalveren.riderv2.service.FCMService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import zendesk.support.request.RequestActivity
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.Base64

/**
 * The fixed qualifiers give every test the same screen size and density, so layouts and touch
 * positions do not vary between machines.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RideJobsTest {
    private lateinit var backend: RiderBackend
    /**
     * Id of the booking requested in setup; every backend action and assertion in the tests
     * targets it.
     */
    private lateinit var bookingId: String
    /**
     * Session token from the exchange; sent as "JWT <token>" by call and also stored in
     * preferences for the app.
     */
    private lateinit var token: String

    @Before
    fun riderWithARequestedBooking() {
        // The backend must be running before any call, because call builds each URL from
        // backend.apiUrl().
        backend = RiderBackend.start()
        // The claims are base64url-encoded without padding, the form a JWT segment takes, and are
        // spliced into the token sent to the exchange endpoint.
        val claims = Base64.getUrlEncoder().withoutPadding()
            .encodeToString("""{"sub":"g-ana","name":"Ana Cruz","email":"ana.cruz@example.com"}""".toByteArray())
        // The exchange needs no token yet, so null is passed; the returned "token" field
        // authorises every later call.
        token = call("POST", "users/token/exchange", null, """{"token":"fb-google.com:e30.$claims.x"}""")
            .asJsonObject["token"].asString
        // Registration comes before the estimate and the booking request, which both run as this
        // rider.
        call("POST", "riders/register", token, """{"firstName":"Ana","lastName":"Cruz","mobileNumber":"09171234567"}""")
        // The response is a JSON array of estimates; only the first one's estimateId is used to
        // request the booking.
        val estimate = call("GET", "trips/estimate?pick_up_lat=14.6380685&pick_up_lng=121.0251195" +
            "&drop_off_lat=14.5547&drop_off_lng=121.0244&pick_up_add=Home&drop_off_add=Office&seat_count=1", token, null)
            .asJsonArray[0].asJsonObject["estimateId"].asString
        call("POST", "bookings/request", token, """{"estimateId":"$estimate","modeOfPayment":"CASH"}""")
        // The id is read from the backend rather than from the request's response.
        bookingId = backend.latestBookingId()
        val context = ApplicationProvider.getApplicationContext<Context>()
        // A fixed ANDROID_ID keeps the device id the app reads the same in every run.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        // commit() writes synchronously, so the token under key "t" is in place before launch()
        // starts the app.
        context.getSharedPreferences("com.zalveren.riderv2", Context.MODE_PRIVATE).edit().putString("t", token).commit()
    }

    /**
     * Pairs with RiderBackend.start() in setup; destroyStarted() runs first, before the backend
     * stops.
     */
    @After
    fun stopBackend() {
        destroyStarted()
        RiderBackend.stop()
    }

    @Test
    fun aRequestedBookingShowsTheSearchForDrivers() {
        val activity = launch()
        // A booking left in its requested state brings up the matching screen on launch.
        settle { find<MatchingView>(activity.window.decorView) != null }
        assertTrue(texts(activity).toString(), "Looking for drivers…" in texts(activity))
    }

    @Test
    fun cancellingTheSearchCancelsTheBooking() {
        val activity = launch()
        settle { find<MatchingView>(activity.window.decorView) != null }
        // The cancel button belongs to the matching screen, so it is only looked up once that
        // screen is shown.
        activity.findViewById<View>(R.id.cancel)!!.performClick()
        settle { find<MatchingView>(activity.window.decorView) == null }
        assertNull("matching is gone", find<MatchingView>(activity.window.decorView))
        // The backend's status proves the tap reached the server, not only that the screen closed.
        assertEquals("CANCELLED", backend.booking(bookingId)["status"])
    }

    @Test
    fun anOfferedDriverIsConfirmedAfterTheCountdown() {
        // The offer is made before launch, so the app opens straight onto the match confirmation.
        backend.offer(bookingId)
        val activity = launch()
        settle { find<MatchConfirmView>(activity.window.decorView) != null }
        // Nothing taps Confirm; the booking reaches ACCEPTED only once the countdown runs out.
        settle { backend.booking(bookingId)["status"] == "ACCEPTED" }
        assertEquals("ACCEPTED", backend.booking(bookingId)["status"])
        // The button text shows the countdown at zero once the confirm has fired.
        assertEquals("Confirm (0)", activity.findViewById<TextView>(R.id.confirm_button)!!.text.toString())
    }

    @Test
    fun aFailedConfirmOfTheOfferedDriverIsShownAsAnError() {
        backend.offer(bookingId)
        // Failing the confirm endpoint with 500 keeps the booking offered but not accepted.
        backend.setFailing("PUT bookings/$bookingId/confirm", 500)
        val activity = launch()
        settle { find<MatchConfirmView>(activity.window.decorView) != null }
        settle { dialog("Oops!") != null }
        assertNotNull("the error is shown", dialog("Oops!"))
        assertEquals("REQUESTING_RIDE", backend.booking(bookingId)["status"]) // offered, not accepted
    }

    @Test
    fun anAcceptedBookingShowsTheDriverOnTheWay() {
        val activity = launch()
        settle { find<MatchingView>(activity.window.decorView) != null }
        // accept returns the booking's fields, here the driver's display name the screen should
        // show.
        val driver = backend.accept(bookingId)["displayNameDriver"] as String
        push()
        // the push brings the change at once, well before the next 10-s poll
        settle(3_000) { find<EnRouteToPickupView>(activity.window.decorView) != null }
        assertNull("matching is gone", find<MatchingView>(activity.window.decorView))
        assertTrue(texts(activity).toString(), driver in texts(activity))
        // a status that did not change leaves the screen as it is
        val shown = find<EnRouteToPickupView>(activity.window.decorView)
        push()
        // A condition that is never true makes settle run its full second, giving the second push
        // time to be handled.
        settle(1_000) { false }
        // The same view instance shows the screen was not rebuilt for an unchanged status.
        assertSame(shown, find<EnRouteToPickupView>(activity.window.decorView))
    }

    @Test
    fun cancellingWhileTheDriverIsOnTheWayCancelsTheBooking() {
        val activity = launchWithTheDriverOnTheWay()
        confirmCancel(activity)
        // Fifteen seconds leaves room for more than one 10-s poll before giving up.
        settle(15_000) { find<EnRouteToPickupView>(activity.window.decorView) == null }
        assertEquals("CANCELLED", backend.booking(bookingId)["status"])
        assertNull("the driver screen is gone", find<EnRouteToPickupView>(activity.window.decorView))
    }

    @Test
    fun theDriverAtThePickupShowsTheRidePin() {
        val activity = launchWithTheDriverOnTheWay()
        // Moving the booking to arrival and then pushing lets the app fetch the new status at
        // once.
        backend.arrive(bookingId)
        push()
        settle { find<DriverOnPickupView>(activity.window.decorView) != null }
        // The pin shown must match the one the backend generated for this booking.
        assertTrue(texts(activity).toString(), "Pin: ${RiderBackend.pin(bookingId)}" in texts(activity))
        // Starts the trip with the shown pin after the check.
        backend.startTrip(bookingId, RiderBackend.pin(bookingId))
    }

    @Test
    fun aStartedTripShowsTheRideToTheDropOff() {
        // The booking is moved through accept, arrive and start before launch, so the app opens on
        // the drop-off screen.
        backend.accept(bookingId)
        backend.arrive(bookingId)
        backend.startTrip(bookingId)
        val activity = launch()
        settle { find<EnRouteToDropoffView>(activity.window.decorView) != null }
        assertTrue(texts(activity).toString(), backend.booking(bookingId)["displayNameDriver"] in texts(activity))
    }

    @Test
    fun anEndedTripShowsTheFareAndEndTripGoesBackToBooking() {
        backend.accept(bookingId)
        backend.arrive(bookingId)
        backend.startTrip(bookingId)
        backend.endTrip(bookingId)
        val activity = launch()
        settle { find<PaymentView>(activity.window.decorView) != null }
        // The fare, the total label and the payment mode must all be on screen; the "₱40.00" fare
        // comes from the backend's breakdown.
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Fare breakdown", "₱40.00", "Total", "CASH")))
        activity.findViewById<View>(R.id.end_trip)!!.performClick()
        // the next status poll (every 10 s) brings the rider back to booking
        settle(15_000) { find<PaymentView>(activity.window.decorView) == null }
        // The rider's own status, the first registered user id, must be IDLE after End trip, not
        // only the booking.
        assertEquals("IDLE", (backend.riderStatus(backend.riderUserIds()[0])["status"] as Map<*, *>)["type"])
        assertNull("the fare screen is closed", find<PaymentView>(activity.window.decorView))
        // The pickup panel coming back is what "goes back to booking" means here.
        assertNotNull("the pickup panel is back", find<PickupView>(activity.window.decorView))
    }

    @Test
    fun theDriverOnTheWayShowsTheEtaAndMovesOnTheMap() {
        backend.accept(bookingId)
        // The ETA is read from the same endpoint the app uses, before launch, so the expected
        // minutes can be worked out.
        val eta = call("GET", "bookings/$bookingId/eta", token, null).asJsonObject["etaInSeconds"].asInt
        val activity = launch()
        settle { find<EnRouteToPickupView>(activity.window.decorView) != null }
        val panel = EnRouteToPickupBinding.bind(find<EnRouteToPickupView>(activity.window.decorView)!!)
        // the minutes count down each second from the ETA the backend gives
        val shown = listOf("${eta / 60} minutes", "${(eta - 15) / 60} minutes")
        settle { panel.distanceLabel.text.toString() in shown }
        assertTrue(panel.distanceLabel.text.toString(), panel.distanceLabel.text.toString() in shown)
        backend.moveDriver(bookingId, 14.6372, 121.0262)
        // Fifteen seconds covers one 10-s location poll; driverAt compares exact doubles, so the
        // marker must sit at exactly these values.
        settle(15_000) { driverAt(activity, 14.6372, 121.0262) }
        assertTrue("the car moved to the driver's new place", driverAt(activity, 14.6372, 121.0262))
    }

    @Test
    fun theDriverIsFollowedOnTheMapDuringTheRide() {
        val activity = launchWithTheDriverOnTheWay()
        backend.arrive(bookingId)
        backend.startTrip(bookingId)
        push()
        settle { find<EnRouteToDropoffView>(activity.window.decorView) != null }
        // The move happens only after the drop-off screen is up, so the following is checked
        // during the trip, not on the way to pickup.
        backend.moveDriver(bookingId, 14.6001, 121.0203)
        settle(15_000) { driverAt(activity, 14.6001, 121.0203) }
        assertTrue("the car follows the driver during the ride", driverAt(activity, 14.6001, 121.0203))
    }

    @Test
    fun theDriverChatsWithTheRiderFromTheRidePanel() {
        val activity = launchWithTheDriverOnTheWay()
        // A driver message arrives while the rider is outside the chat, so it shows as a dialog
        // instead.
        backend.driverChat(bookingId, "I'm at the gate")
        settle { dialog("I'm at the gate") != null }
        assertTrue(dialogTexts(dialog("I'm at the gate")).toString(), "New chat message" in dialogTexts(dialog("I'm at the gate")))
        // Tapping the dialog's positive button clears it before the rider opens the chat from the
        // panel.
        dialog("I'm at the gate")!!.getActionButton(WhichButton.POSITIVE).performClick()
        val chat = sendFromTheRidePanelsChat(activity, "Coming down")
        settle { backend.chat(bookingId).any { it["message"] == "Coming down" } }
        // The backend keeps both messages in the order they were sent.
        assertEquals(listOf("I'm at the gate", "Coming down"), backend.chat(bookingId).map { it["message"] })
        touch(chat.navBinding.navButton) // a finger on Close, over the panel's SOS
        settle { find<ChatView>(activity.window.decorView) == null }
        assertNull("the chat is closed", find<ChatView>(activity.window.decorView))
        // A touch meant for Close must not also press the SOS beneath it; "!= true" also passes
        // when the flag is unset.
        assertTrue("no SOS", FirebaseFirestore.getInstance().collection("sds").document(bookingId).get().result.getBoolean("isCalling") != true)
    }

    @Test
    fun aChatMessageThatFailsToSendIsShownAsAnError() {
        // The chat endpoint fails before launch, so the first send gets a 500.
        backend.setFailing("POST bookings/$bookingId/chat", 500)
        val activity = launchWithTheDriverOnTheWay()
        sendFromTheRidePanelsChat(activity, "Coming down")
        settle { dialog("Oops!") != null }
        assertNotNull("the error is shown", dialog("Oops!"))
        // The failed send left nothing stored on the backend.
        assertEquals(emptyList<Any?>(), backend.chat(bookingId).map { it["message"] })
    }

    @Test
    fun theRiderCallsTheDriverAndRaisesSosDuringTheRide() {
        backend.accept(bookingId)
        backend.arrive(bookingId)
        backend.startTrip(bookingId)
        val activity = launch()
        settle { find<EnRouteToDropoffView>(activity.window.decorView) != null }
        val panel = EnRouteToDropoffBinding.bind(find<EnRouteToDropoffView>(activity.window.decorView)!!)
        panel.primaryButton.performClick()
        // The call button starts a dial intent, which Robolectric records instead of running.
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:${backend.booking(bookingId)["displayNumberDriver"]}", dial.dataString)
        val sds = FirebaseFirestore.getInstance().collection("sds").document(bookingId)
        // The SOS flag is false before the button is tapped, so the later true can only come from
        // SOS.
        assertEquals(false, sds.get().result.getBoolean("isCalling"))
        panel.sos.performClick()
        // The write reaches Firestore asynchronously, hence the wait.
        settle { sds.get().result.getBoolean("isCalling") == true }
        assertEquals(true, sds.get().result.getBoolean("isCalling"))
    }

    @Test
    fun atTheEndTheRiderRatesUsAndReportsTheTrip() {
        backend.accept(bookingId)
        backend.arrive(bookingId)
        backend.startTrip(bookingId)
        backend.endTrip(bookingId)
        val activity = launch()
        // Waiting for the fare as well as the screen makes sure the breakdown has loaded before
        // the rating dialog is used.
        settle { find<PaymentView>(activity.window.decorView) != null && "₱40.00" in texts(activity) }
        // The rating dialog's positive button opens the store listing and records the click in
        // preferences.
        dialog("Rate us, please?")!!.getActionButton(WhichButton.POSITIVE).performClick()
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.example.rider", store.dataString)
        assertTrue(activity.getSharedPreferences("com.zalveren.riderv2", Context.MODE_PRIVATE).getBoolean("is_rate_us_clicked", false))
        PaymentRibBinding.bind(find<PaymentView>(activity.window.decorView)!!).paymentRibNav.report.performClick()
        val report = shadowOf(activity).nextStartedActivity
        // Reporting opens the support request screen with a subject naming the booking.
        assertEquals(RequestActivity::class.java.name, report.component?.className)
        assertEquals("Support Request For Booking Id: $bookingId", report.getStringExtra(RequestActivity.EXTRA_SUBJECT))
        // One custom field must carry the rider's user id.
        assertTrue(report.getStringArrayListExtra(RequestActivity.EXTRA_CUSTOM_FIELDS)!!.toString(),
            "360014532913=${backend.riderUserIds()[0]}" in report.getStringArrayListExtra(RequestActivity.EXTRA_CUSTOM_FIELDS)!!)
        // rating and reporting leave the trip waiting for End trip
        assertEquals("PAYMENT", backend.booking(bookingId)["status"])
    }

    @Test
    fun theDriverCancellingShowsTheMessageUntilItsOkIsTapped() {
        launchWithTheDriverOnTheWay()
        backend.cancelByDriver(bookingId)
        push()
        val message = "Your driver cancelled the trip. :("
        settle { dialog(message) != null }
        // Waiting a full second shows the message does not close by itself.
        settle(1_000) { false }
        assertNotNull("the message stays", dialog(message))
        dialog(message)!!.getActionButton(WhichButton.POSITIVE).performClick()
        // once answered, a later status does not bring it back
        push()
        settle(1_000) { false }
        assertNull("the message is closed", dialog(message))
    }

    // checks a rider can trip on the ride

    @Test
    fun aFailedCancelOfTheSearchShowsTheErrorAndKeepsSearching() {
        // Only the cancel endpoint fails; the search itself keeps running.
        backend.setFailing("PUT bookings/$bookingId/cancel", 500)
        val activity = launch()
        settle { find<MatchingView>(activity.window.decorView) != null }
        activity.findViewById<View>(R.id.cancel)!!.performClick()
        settle { dialog("Oops!") != null }
        assertNotNull("the error is shown", dialog("Oops!"))
        assertNotNull("the search stays", find<MatchingView>(activity.window.decorView))
        // The booking is still being requested, since the failed cancel changed nothing on the
        // server.
        assertEquals("REQUESTING_RIDE", backend.booking(bookingId)["status"])
    }

    @Test
    fun aFailedCancelWhileTheDriverIsOnTheWayShowsTheErrorAndKeepsTheRide() {
        backend.setFailing("PUT bookings/$bookingId/cancel", 500)
        val activity = launchWithTheDriverOnTheWay()
        confirmCancel(activity)
        settle { dialog("Oops!") != null }
        assertNotNull("the error is shown", dialog("Oops!"))
        assertNotNull("the driver screen stays", find<EnRouteToPickupView>(activity.window.decorView))
        assertEquals("ACCEPTED", backend.booking(bookingId)["status"])
    }

    @Test
    fun aFailedEndTripShowsTheErrorAndKeepsTheFare() {
        backend.accept(bookingId)
        backend.arrive(bookingId)
        backend.startTrip(bookingId)
        backend.endTrip(bookingId)
        // The backend is already at PAYMENT; only the app's End trip request will fail.
        backend.setFailing("PUT trips/$bookingId/end", 500)
        val activity = launch()
        settle { find<PaymentView>(activity.window.decorView) != null && "₱40.00" in texts(activity) }
        activity.findViewById<View>(R.id.end_trip)!!.performClick()
        settle { dialog("Oops!") != null }
        assertNotNull("the error is shown", dialog("Oops!"))
        // The "Ending trip" loader must be closed once the error shows, so the two do not stack.
        assertNull("the loader is closed", dialog("Ending trip"))
        assertNotNull("the fare screen stays", find<PaymentView>(activity.window.decorView))
        // The booking stays in PAYMENT because the end never went through.
        assertEquals("PAYMENT", backend.booking(bookingId)["status"])
    }

    @Test
    fun aFailedFareBreakdownKeepsTheFareScreen() {
        backend.accept(bookingId)
        backend.arrive(bookingId)
        backend.startTrip(bookingId)
        backend.endTrip(bookingId)
        // Failing the breakdown would otherwise surface as an unhandled RxJava error.
        backend.setFailing("GET trips/$bookingId/breakdown", 500)
        // an error no subscriber handles ends the app; here it is caught
        val unhandled = mutableListOf<Throwable>()
        // The handler collects errors that no subscriber took, so the test can assert there were
        // none.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler { unhandled += it }
        try {
            val activity = launch()
            settle { find<PaymentView>(activity.window.decorView) != null }
            // Twenty rounds of idling and sleeping, about a second, give a late error time to
            // arrive.
            for (i in 0 until 20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
            assertEquals(emptyList<Throwable>(), unhandled)
            assertNotNull("the fare screen stays", find<PaymentView>(activity.window.decorView))
        } finally {
            // Reset in finally, so later tests get RxJava's default handling back even when an
            // assertion fails.
            io.reactivex.plugins.RxJavaPlugins.setErrorHandler(null)
        }
    }

    @Test
    fun aLostConnectionShowsTheBannerAndTheRideGoesOnOnceItIsBack() {
        // The status endpoint is made to fail with 0 from the first poll; passing null later lifts
        // the failure.
        backend.setFailing("GET riders/me/status", 0)
        val activity = launch()
        val banner = "No internet connection. Reconnecting..."
        settle { banner in texts(activity) }
        assertTrue(texts(activity).toString(), banner in texts(activity))
        // The booking is accepted while the status calls fail, so the driver screen can only
        // appear once they get through again.
        backend.accept(bookingId)
        backend.setFailing("GET riders/me/status", null)
        // the next status poll (every 10 s) gets through
        settle(15_000) { find<EnRouteToPickupView>(activity.window.decorView) != null && banner !in texts(activity) }
        assertNotNull("the ride goes on", find<EnRouteToPickupView>(activity.window.decorView))
        assertTrue(texts(activity).toString(), banner !in texts(activity))
    }

    private fun launch() = startRoot()

    // the booking accepted, the app launched on the driver's way to the pick-up
    private fun launchWithTheDriverOnTheWay(): Activity {
        // Accepting before launch makes the app open on the driver-on-the-way screen.
        backend.accept(bookingId)
        val activity = launch()
        settle { find<EnRouteToPickupView>(activity.window.decorView) != null }
        return activity
    }

    // the rider opens the chat from the driver-on-the-way panel and sends the text; the chat's binding
    private fun sendFromTheRidePanelsChat(activity: Activity, text: String): ChatRibBinding {
        // The chat is opened from that panel, so the panel must already be showing.
        EnRouteToPickupBinding.bind(find<EnRouteToPickupView>(activity.window.decorView)!!).chat.performClick()
        settle { find<ChatView>(activity.window.decorView) != null }
        val chat = ChatRibBinding.bind(find<ChatView>(activity.window.decorView)!!)
        // The input field and the send button are found inside the chat's messageInput view,
        // taking the first of each type.
        find<EditText>(chat.messageInput)!!.setText(text)
        find<Button>(chat.messageInput)!!.performClick()
        return chat
    }

    // the rider taps the cancel label and confirms the dialog that offers "Yes, cancel" (the opt-in prompt may show above it)
    private fun confirmCancel(activity: Activity) {
        // The confirmation dialog is found by its text, so a prompt stacked above it does not get
        // in the way.
        activity.findViewById<View>(R.id.F)!!.performClick()
        settle { dialog("Yes, cancel") != null }
        dialog("Yes, cancel")!!.getActionButton(WhichButton.POSITIVE).performClick()
    }

    // the push the backend sends when the rider's status changes
    private fun push() = Robolectric.setupService(FCMService::class.java)
        .deliver(RemoteMessage("m-${System.nanoTime()}", mapOf("code" to "STATUS_CHANGED"), null))

    /**
     * Synchronous HTTP helper: sets method and headers, writes the body only when there is one,
     * and parses the reply as JSON; an error status makes reading inputStream throw, so a failing
     * call fails the test.
     */
    private fun call(method: String, path: String, token: String?, body: String?) =
        (URL(backend.apiUrl() + path).openConnection() as HttpURLConnection).run {
            requestMethod = method
            setRequestProperty("Content-Type", "application/json")
            // No Authorization header is sent for the token exchange, which passes null.
            token?.let { setRequestProperty("Authorization", "JWT $it") }
            if (body != null) { doOutput = true; outputStream.write(body.toByteArray()) }
            JsonParser.parseString(inputStream.reader().readText())
        }

    // lets the backend's answers reach the main thread, until the screen shows what is awaited
    private fun settle(millis: Int = 10_000, done: () -> Boolean) {
        // The number of 50 ms rounds is millis / 50: the default 10_000 gives 200 rounds, 1_000
        // gives 20.
        for (i in 0 until millis / 50) {
            // Moves the main looper's clock by 50 ms, running posted work and timers such as the
            // 10-s polls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // The condition is checked after each step, so settle returns at the first step where
            // it holds.
            if (done()) return
            // A real sleep lets the backend's answers on other threads arrive; if done never
            // holds, settle just returns and the assertion after it fails.
            Thread.sleep(50)
        }
    }

    // whether the driver's car is on the map at this place
    private fun driverAt(activity: Activity, lat: Double, lng: Double): Boolean {
        var map: GoogleMap? = null
        // The map is handed over through a callback run on the main looper.
        find<MapView>(activity.window.decorView)!!.getMapAsync { map = it }
        // Idling runs that callback, so map is set before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Matches a marker only when both coordinates are exactly equal to those given.
        return map!!.markers.any { it.position.latitude == lat && it.position.longitude == lng }
    }

    // the dialog on screen that shows this text
    private fun dialog(text: String) =
        ShadowDialog.getShownDialogs().filterIsInstance<MaterialDialog>().lastOrNull { it.isShowing && text in dialogTexts(it) }

    /**
     * Texts of every TextView in the dialog's window; a null dialog or window gives an empty list.
     */
    private fun dialogTexts(dialog: MaterialDialog?): List<String> =
        dialog?.window?.decorView?.let { views(it).filterIsInstance<TextView>().map { t -> t.text.toString() }.toList() } ?: emptyList()

    /**
     * All texts on the activity's screen, used both to assert content and as the failure message.
     */
    private fun texts(activity: Activity) = views(activity.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }.toList()

    /**
     * The first match in depth-first order, or null when no view of that type is on screen.
     */
    private inline fun <reified T : View> find(root: View): T? = views(root).filterIsInstance<T>().firstOrNull()

    /**
     * Lazy pre-order walk: the view itself, then each child's subtree in child order.
     */
    private fun views(v: View): Sequence<View> =
        sequenceOf(v) + if (v is ViewGroup) (0 until v.childCount).asSequence().flatMap { views(v.getChildAt(it)) } else emptySequence()
}
