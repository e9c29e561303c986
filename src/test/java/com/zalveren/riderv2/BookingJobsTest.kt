package com.zalveren.riderv2

import android.app.Activity
import android.content.Context
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.github.florent37.rxgps.RxGps
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.zalveren.backend.RiderBackend
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.PickupView
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.placepicker.PlacePickerView
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.schedule_picker.SchedulePickerView
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.util.Base64
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class BookingJobsTest {
    private lateinit var backend: RiderBackend

    @Before
    fun startBackend() {
        backend = RiderBackend.start()
    }

    @After
    fun stopBackend() {
        RiderBackend.stop()
    }

    @Test
    fun theRideMapShowsOwnPickupNearbyCarsAndTheOptIn() {
        val activity = loggedIn()
        settle { find<PickupView>(activity.window.decorView)?.findViewById<TextView>(R.id.address_text)?.text?.isNotEmpty() == true }

        val pickup = find<PickupView>(activity.window.decorView)!!
        assertEquals("Scout Ybardolaza Quezon City", pickup.findViewById<TextView>(R.id.address_text).text.toString())
        assertTrue("the pickup marker and nearby cars are on the map", map(activity).markers.size > 1)
        assertNotNull("the opt-in is asked", dialogTexts().firstOrNull { it == "Opt In" })
    }

    @Test
    fun searchSetsTheDropOffAndOpensTheSchedulePicker() {
        val activity = loggedIn()
        val root = activity.window.decorView
        settle { find<PickupView>(root)?.findViewById<TextView>(R.id.address_text)?.text?.isNotEmpty() == true }

        dropOffBySearch(activity, "megamall", "SM Megamall")

        assertTrue(find<PickupView>(root)!!.findViewById<TextView>(R.id.label_text).text.startsWith("SM Megamall"))
        assertNotNull("the schedule picker is next", find<SchedulePickerView>(root))
        assertEquals(2, map(activity).markers.count { !it.isFlat })
    }

    private fun dropOffBySearch(activity: Activity, query: String, label: String) {
        val root = activity.window.decorView
        find<PickupView>(root)!!.findViewById<View>(R.id.label_text).performClick()
        settle { find<PlacePickerView>(root) != null }
        val field = find<PlacePickerView>(root)!!.findViewById<EditText>(R.id.d3)
        field.setText(query)
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        settle { withText(root, label) != null }
        tap(withText(root, label)!!)
        settle { find<SchedulePickerView>(root) != null }
    }

    private fun withText(root: View, text: String): TextView? = views(root).filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }

    // clicks the view, or the nearest enclosing view that listens for clicks
    private fun tap(v: View) {
        var view: View? = v
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        (view ?: v).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    // a rider the backend knows, signed in as the app stores it, standing in Quezon City
    private fun loggedIn(): Activity {
        val http = OkHttpClient()
        val json = MediaType.parse("application/json")
        fun post(path: String, body: String, token: String? = null): JSONObject {
            val b = Request.Builder().url(backend.apiUrl() + path).post(RequestBody.create(json, body))
            if (token != null) b.header("Authorization", "JWT $token")
            return JSONObject(http.newCall(b.build()).execute().body()!!.string())
        }
        val claims = Base64.getUrlEncoder().encodeToString("""{"sub":"ana","name":"Ana Cruz","email":"ana@example.com"}""".toByteArray())
        val token = post("users/token/exchange", """{"token":"fb-google.com:e30.$claims.x"}""").getString("token")
        post("riders/register", """{"mobileNumber":"09171234567"}""", token)
        val app = ApplicationProvider.getApplicationContext<Context>()
        app.getSharedPreferences("com.zalveren.riderv2", Context.MODE_PRIVATE).edit().putString("t", token).commit()
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 14.6380685; longitude = 121.0251195; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here)
        val address = Address(Locale.US).apply { setAddressLine(0, "Scout Ybardolaza"); setAddressLine(1, "Quezon City"); latitude = here.latitude; longitude = here.longitude }
        shadowOf(RxGps.geocoder(app)).setFromLocation(listOf(address))
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "a1b2c3")
        return Robolectric.buildActivity(RootActivity::class.java).setup().get()
    }

    private fun map(activity: Activity): GoogleMap {
        var map: GoogleMap? = null
        find<MapView>(activity.window.decorView)!!.getMapAsync { map = it }
        settle { map != null }
        return map!!
    }

    // lets the backend's answers reach the main thread, until the screen shows what is awaited
    private fun settle(done: () -> Boolean) {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    // the texts of the dialog on top
    private fun dialogTexts(): List<String> =
        ShadowDialog.getLatestDialog()?.window?.decorView?.let { views(it).filterIsInstance<TextView>().map { t -> t.text.toString() }.toList() } ?: emptyList()

    private inline fun <reified T : View> find(root: View): T? = views(root).filterIsInstance<T>().firstOrNull()

    private fun views(v: View): Sequence<View> =
        sequenceOf(v) + if (v is ViewGroup) (0 until v.childCount).asSequence().flatMap { views(v.getChildAt(it)) } else emptySequence()
}
