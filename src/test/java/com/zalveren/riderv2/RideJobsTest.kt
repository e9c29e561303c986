package com.zalveren.riderv2

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.zalveren.backend.RiderBackend
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.google.firebase.messaging.RemoteMessage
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
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class RideJobsTest {
    private lateinit var backend: RiderBackend
    private lateinit var bookingId: String

    @Before
    fun riderWithARequestedBooking() {
        backend = RiderBackend.start()
        val claims = Base64.getUrlEncoder().withoutPadding()
            .encodeToString("""{"sub":"g-ana","name":"Ana Cruz","email":"ana.cruz@example.com"}""".toByteArray())
        val token = call("POST", "users/token/exchange", null, """{"token":"fb-google.com:e30.$claims.x"}""")
            .asJsonObject["token"].asString
        call("POST", "riders/register", token, """{"firstName":"Ana","lastName":"Cruz","mobileNumber":"09171234567"}""")
        val estimate = call("GET", "trips/estimate?pick_up_lat=14.6380685&pick_up_lng=121.0251195" +
            "&drop_off_lat=14.5547&drop_off_lng=121.0244&pick_up_add=Home&drop_off_add=Office&seat_count=1", token, null)
            .asJsonArray[0].asJsonObject["estimateId"].asString
        call("POST", "bookings/request", token, """{"estimateId":"$estimate","modeOfPayment":"CASH"}""")
        bookingId = backend.latestBookingId()
        val context = ApplicationProvider.getApplicationContext<Context>()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        context.getSharedPreferences("com.zalveren.riderv2", Context.MODE_PRIVATE).edit().putString("t", token).commit()
    }

    @After
    fun stopBackend() {
        RiderBackend.stop()
    }

    @Test
    fun aRequestedBookingShowsTheSearchForDrivers() {
        val activity = launch()
        settle { find<MatchingView>(activity.window.decorView) != null }
        assertTrue(texts(activity).toString(), "Looking for drivers…" in texts(activity))
    }

    @Test
    fun cancellingTheSearchCancelsTheBooking() {
        val activity = launch()
        settle { find<MatchingView>(activity.window.decorView) != null }
        activity.findViewById<View>(R.id.cancel)!!.performClick()
        settle { find<MatchingView>(activity.window.decorView) == null }
        assertNull("matching is gone", find<MatchingView>(activity.window.decorView))
        assertEquals("CANCELLED", backend.booking(bookingId)["status"])
    }

    @Test
    fun anOfferedDriverIsConfirmedAfterTheCountdown() {
        backend.offer(bookingId)
        val activity = launch()
        settle { find<MatchConfirmView>(activity.window.decorView) != null }
        settle { backend.booking(bookingId)["status"] == "ACCEPTED" }
        assertEquals("ACCEPTED", backend.booking(bookingId)["status"])
        assertEquals("Confirm (0)", activity.findViewById<TextView>(R.id.confirm_button)!!.text.toString())
    }

    @Test
    fun anAcceptedBookingShowsTheDriverOnTheWay() {
        val activity = launch()
        settle { find<MatchingView>(activity.window.decorView) != null }
        val driver = backend.accept(bookingId)["displayNameDriver"] as String
        push()
        // the push brings the change at once, well before the next 10-s poll
        settle(3_000) { find<EnRouteToPickupView>(activity.window.decorView) != null }
        assertNull("matching is gone", find<MatchingView>(activity.window.decorView))
        assertTrue(texts(activity).toString(), driver in texts(activity))
        // a status that did not change leaves the screen as it is
        val shown = find<EnRouteToPickupView>(activity.window.decorView)
        push()
        settle(1_000) { false }
        assertSame(shown, find<EnRouteToPickupView>(activity.window.decorView))
    }

    @Test
    fun cancellingWhileTheDriverIsOnTheWayCancelsTheBooking() {
        backend.accept(bookingId)
        val activity = launch()
        settle { find<EnRouteToPickupView>(activity.window.decorView) != null }
        activity.findViewById<View>(R.id.F)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        settle(15_000) { find<EnRouteToPickupView>(activity.window.decorView) == null }
        assertEquals("CANCELLED", backend.booking(bookingId)["status"])
        assertNull("the driver screen is gone", find<EnRouteToPickupView>(activity.window.decorView))
    }

    @Test
    fun theDriverAtThePickupShowsTheRidePin() {
        backend.accept(bookingId)
        val activity = launch()
        settle { find<EnRouteToPickupView>(activity.window.decorView) != null }
        backend.arrive(bookingId)
        push()
        settle { find<DriverOnPickupView>(activity.window.decorView) != null }
        assertTrue(texts(activity).toString(), "Pin: ${RiderBackend.pin(bookingId)}" in texts(activity))
        backend.startTrip(bookingId, RiderBackend.pin(bookingId))
    }

    @Test
    fun aStartedTripShowsTheRideToTheDropOff() {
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
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Fare breakdown", "₱40.00", "Total", "CASH")))
        activity.findViewById<View>(R.id.end_trip)!!.performClick()
        // the next status poll (every 10 s) brings the rider back to booking
        settle(15_000) { find<PaymentView>(activity.window.decorView) == null }
        assertEquals("IDLE", (backend.riderStatus(backend.riderUserIds()[0])["status"] as Map<*, *>)["type"])
        assertNull("the fare screen is closed", find<PaymentView>(activity.window.decorView))
        assertNotNull("the pickup panel is back", find<PickupView>(activity.window.decorView))
    }

    private fun launch() = Robolectric.buildActivity(RootActivity::class.java).setup().get()

    // the push the backend sends when the rider's status changes
    private fun push() = Robolectric.setupService(FCMService::class.java)
        .deliver(RemoteMessage("m-${System.nanoTime()}", mapOf("code" to "STATUS_CHANGED"), null))

    private fun call(method: String, path: String, token: String?, body: String?) =
        (URL(backend.apiUrl() + path).openConnection() as HttpURLConnection).run {
            requestMethod = method
            setRequestProperty("Content-Type", "application/json")
            token?.let { setRequestProperty("Authorization", "JWT $it") }
            if (body != null) { doOutput = true; outputStream.write(body.toByteArray()) }
            JsonParser.parseString(inputStream.reader().readText())
        }

    // lets the backend's answers reach the main thread, until the screen shows what is awaited
    private fun settle(millis: Int = 10_000, done: () -> Boolean) {
        for (i in 0 until millis / 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(50)
        }
    }

    private fun texts(activity: Activity) = views(activity.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }.toList()

    private inline fun <reified T : View> find(root: View): T? = views(root).filterIsInstance<T>().firstOrNull()

    private fun views(v: View): Sequence<View> =
        sequenceOf(v) + if (v is ViewGroup) (0 until v.childCount).asSequence().flatMap { views(v.getChildAt(it)) } else emptySequence()
}
