/*
 * Drives the schedules screen end to end against a running RiderBackend. The rider session and a
 * booked seat are set up over HTTP first. The app is then launched with that session and taken
 * from Home to the schedules screen, and the tests check both the views and the backend's JSON.
 * The helpers share state: session caches the token so the rider is registered only once per test,
 * and activity is set by openSchedules and read by texts, find and bookedCardButton, so
 * openSchedules must run before any of those. settle polls the main looper until the awaited
 * condition holds.
 */
package com.zalveren.riderv2

import android.Manifest
import android.content.Context
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.budiyev.android.codescanner.CodeScannerView
import com.github.florent37.rxgps.RxGps
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.zalveren.backend.RiderBackend
import com.zalveren.riderv2.databinding.ScheduleRibBinding
import com.zalveren.riderv2.root.loggedin.home.HomeView
import com.zalveren.riderv2.root.loggedin.spade.SchedulesView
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
import java.net.HttpURLConnection
import java.net.URL
import java.time.Clock
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.Base64
import java.util.Locale

// The schedules ("Spade") jobs that follow a booked seat: cancel it, confirm it by the driver's code, close the screen
@RunWith(RobolectricTestRunner::class)
class RootJobsTest {
    /**
     * This is the instance returned by RiderBackend.start; it supplies apiUrl and takes the fixed
     * clock.
     */
    private lateinit var backend: RiderBackend
    /**
     * Set on the first rider() call; from then on call sends it as a "JWT" Authorization header on
     * every request.
     */
    private lateinit var session: String
    /**
     * Assigned only in openSchedules; texts, find and bookedCardButton throw if they are used
     * before it is set.
     */
    private lateinit var activity: RootActivity

    @Before
    fun startBackend() {
        backend = RiderBackend.start()
    }

    @After
    fun stopBackend() {
        destroyStarted()
        RiderBackend.stop()
    }

    // the rider cancels a booked seat; the backend gives it back and the card offers booking again
    @Test
    fun cancelABookedSeat() {
        bookedSchedule()
        openSchedules()
        bookedCardButton("Cancel").performClick()
        // The wait ends only when both sides show the cancel: the backend lists no seats and the
        // booked text has left the screen.
        settle { call("GET", "schedules/me") == "[]" && !texts().contains("You have booked this schedule.") }
        assertEquals("[]", call("GET", "schedules/me"))
        assertTrue(texts().contains("Click BOOK to Schedule your ride"))
    }

    // the rider scans the driver's code on a booked seat; the backend confirms the seat and the card says so
    @Test
    fun confirmABookedSeatByTheDriversCode() {
        val schedule = bookedSchedule()
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(Manifest.permission.CAMERA)
        openSchedules()
        bookedCardButton("Scan QR").performClick()
        settle { find<CodeScannerView>() != null }
        // The driver's id is read from the rider's first seat in schedules/me; the test feeds it
        // to the scanner as the code it read.
        val driverId = JsonParser.parseString(call("GET", "schedules/me")).asJsonArray[0].asJsonObject["driverId"].asString
        // The assertion needs the scanner to report true for the delivered code.
        assertTrue("the scanner reads", find<CodeScannerView>()!!.deliverCode(driverId))
        settle { texts().contains("You are confirmed for this ride.") }
        assertTrue(texts().contains("You are confirmed for this ride."))
        assertNull("the scanner is closed", find<CodeScannerView>())
        val seat = JsonParser.parseString(call("GET", "schedules/me")).asJsonArray[0].asJsonObject
        // The confirmed seat must belong to the same schedule that bookedSchedule booked.
        assertEquals(schedule["id"].asInt, seat["id"].asInt)
        assertTrue(seat["seat"].asJsonObject["isConfirmed"].asBoolean)
    }

    // closing the schedules screen goes back to Home
    @Test
    fun closeTheSchedules() {
        rider()
        openSchedules()
        // The close control is reached by binding the schedules layout to the SchedulesView found
        // on screen.
        ScheduleRibBinding.bind(find<SchedulesView>()!!).ribNav.close.performClick()
        settle { find<SchedulesView>() == null }
        assertNull("the schedules are closed", find<SchedulesView>())
        assertNotNull("Home is shown", find<HomeView>())
    }

    // a seat booked over HTTP on today's first shared ride; the schedule's JSON
    private fun bookedSchedule(): com.google.gson.JsonObject {
        rider()
        // The backend's clock is fixed at midnight in Asia/Manila on the date LocalDate.now gives
        // in the machine's zone; the schedules fetched next are for that same date.
        backend.setClock(Clock.fixed(LocalDate.now().atStartOfDay(ZoneId.of("Asia/Manila")).toInstant(), ZoneOffset.UTC))
        // The query asks for the date's schedules with dropOffs included; index 0 throws if the
        // date has none.
        val schedule = (JsonParser.parseString(call("GET", "schedules/date/${LocalDate.now()}?filter[include]=dropOffs")) as JsonArray)[0].asJsonObject
        // Drop-offs are sorted by weight in ascending order, so last() is the one with the highest
        // weight.
        val stops = schedule["dropOffs"].asJsonArray.sortedBy { it.asJsonObject["weight"].asInt }
        // The seat is booked on that schedule to the last drop-off; call throws if the backend
        // answers with an error status.
        call("POST", "schedules/${schedule["id"].asInt}/seats", """{"dropOffId":"${stops.last().asJsonObject["id"].asString}"}""")
        return schedule
    }

    // the schedules screen opened from Home, as the rider does
    private fun openSchedules() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        // The session is stored under key "t" in the app's preferences; commit writes it
        // synchronously, so it is in place before startRoot.
        app.getSharedPreferences("com.zalveren.riderv2", Context.MODE_PRIVATE).edit().putString("t", rider()).commit()
        // The ANDROID_ID is set before launch so the app reads a device id.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3")
        // A fresh last-known GPS fix and a geocoder answer for the same point let the app's
        // location and address lookups answer without a real device.
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 14.6380685; longitude = 121.0251195; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here)
        shadowOf(RxGps.geocoder(app)).setFromLocation(listOf(Address(Locale.US).apply { setAddressLine(0, "Scout Ybardolaza"); latitude = here.latitude; longitude = here.longitude }))
        activity = startRoot()
        // The menu view appears only after start-up finishes, so the click waits for it.
        settle { activity.findViewById<View>(R.id.menu) != null }
        activity.findViewById<View>(R.id.menu).performClick()
        settle { find<HomeView>() != null }
        // The Home entry is chosen by its visible text "Spade"; first throws if no TextView has
        // that text.
        views(activity.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == "Spade" }.performClick()
        settle { find<SchedulesView>() != null }
    }

    // the button with this text on the booked schedule's card (the first ride), once the card shows
    private fun bookedCardButton(text: String): Button {
        // Only the first RecyclerView inside the schedules screen is used.
        val list = views(find<SchedulesView>()!!).filterIsInstance<RecyclerView>().first()
        // The wait needs at least two items because the booked card sits at position 1.
        settle { list.adapter!!.itemCount > 1 }
        list.scrollToPosition(1)
        settle { texts().contains("You have booked this schedule.") }
        // The search runs over the whole window, so the first Button anywhere with this exact text
        // is returned.
        return views(activity.window.decorView).filterIsInstance<Button>().first { it.text.toString() == text }
    }

    private fun rider(): String {
        // The token exchange and registration run once per test instance; later calls return the
        // cached session.
        if (!::session.isInitialized) {
            // The claims JSON is encoded as URL-safe Base64 without padding and becomes the middle
            // of three dot-separated parts in the exchange token.
            val claims = Base64.getUrlEncoder().withoutPadding().encodeToString("""{"sub":"ana-1","name":"Ana Cruz"}""".toByteArray())
            // session is assigned before the register call, so that call already carries the
            // Authorization header.
            session = JsonParser.parseString(call("POST", "users/token/exchange", """{"token":"fb-google.com:e30.$claims.x"}""")).asJsonObject["token"].asString
            call("POST", "riders/register", """{"firstName":"Ana","lastName":"Cruz","mobileNumber":"09171234567"}""")
        }
        return session
    }

    // a call to the backend as the app makes it, as the rider
    private fun call(method: String, path: String, body: String? = null): String {
        // path is relative, so it is appended to the backend's API base URL.
        val c = URL(backend.apiUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Content-Type", "application/json")
        // Requests sent before rider() has run go out with no Authorization header.
        if (::session.isInitialized) c.setRequestProperty("Authorization", "JWT $session")
        // doOutput must be set before the output stream opens; use closes the stream once the body
        // is written.
        if (body != null) c.apply { doOutput = true }.outputStream.use { it.write(body.toByteArray()) }
        // getInputStream throws on an error status, so a failed call fails the test at this point.
        return c.inputStream.bufferedReader().readText()
    }

    /**
     * Collects the text of every TextView in the window, in depth-first order.
     */
    private fun texts(): List<String> = views(activity.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }.toList()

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
     * Returns the first view of type T in pre-order over the activity's window, or null.
     */
    private inline fun <reified T : View> find(): T? = views(activity.window.decorView).filterIsInstance<T>().firstOrNull()

    /**
     * This is a lazy pre-order walk: the view itself first, then each child's subtree in index
     * order.
     */
    private fun views(v: View): Sequence<View> =
        sequenceOf(v) + if (v is ViewGroup) (0 until v.childCount).asSequence().flatMap { views(v.getChildAt(it)) } else emptySequence()
}
