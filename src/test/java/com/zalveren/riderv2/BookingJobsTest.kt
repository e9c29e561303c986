/*
 * Drives the rider app's booking screens under Robolectric against a RiderBackend that is started
 * before and stopped after every test. Each test signs a rider in through loggedIn. That helper
 * exchanges a token with the backend, stores it where the app reads it, seeds the last GPS fix and
 * the geocoder's answer, and then starts the root activity. toSchedulePicker and toVariants carry
 * that path on through drop-off search, schedule choice and seat count. Screens are driven by
 * clicks and touches on views found by type or text in the window's view tree, and settle pumps
 * the main looper until an awaited condition holds. Results are checked both on screen and in the
 * backend's stored bookings, read through its accessors or through plain HTTP calls signed with
 * the shared token.
 */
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
import com.google.firebase.messaging.RemoteMessage
import com.zalveren.backend.RiderBackend
import com.zalveren.riderv2.service.FCMService
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.PickupView
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.placepicker.PlacePickerView
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.schedule_picker.SchedulePickerView
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.seats.SeatsView
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.VariantView
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.note_to_driver.NoteToDriverView
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.gcq_guidelines.GCQGuidelinesView
import com.zalveren.riderv2.databinding.GcqGuidelinesBinding
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.payment_option.PaymentOptionView
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.promo_code.PromoCodeView
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.matching.MatchingView
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.pinonmap.PinOnMapView
import com.zalveren.riderv2.root.loggedin.home.HomeView
import com.zalveren.riderv2.root.loggedin.home.scheduled_trips.JobsView
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.saved_places.SavedPlacesView
import android.view.MotionEvent
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.util.Base64
import java.util.Locale

/**
 * Fixes the emulated screen at 360×640 dp and xhdpi, so layouts and the raw touch coordinates used
 * in the map tests run against a single screen size.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class BookingJobsTest {
    /**
     * Assigned in startBackend before each test; every helper builds its URLs from this instance's
     * apiUrl.
     */
    private lateinit var backend: RiderBackend
    /**
     * Stays empty until loggedIn exchanges it. While it is empty, post sends no Authorization
     * header, which is how the token exchange itself goes out unsigned.
     */
    private var token = ""

    /**
     * Runs before each test, so calls such as addPromo, setFailing or setDriversOnline made at the
     * start of a test act on the backend the app will talk to.
     */
    @Before
    fun startBackend() {
        backend = RiderBackend.start()
    }

    @After
    fun stopBackend() {
        // Called ahead of RiderBackend.stop, so whatever the test started is torn down while the
        // backend is still up.
        destroyStarted()
        RiderBackend.stop()
    }

    @Test
    fun theRideMapShowsOwnPickupNearbyCarsAndTheOptIn() {
        val activity = loggedIn()
        // The address text fills in only after the geocoder answers for the seeded location, so
        // the test waits for it to be non-empty before reading it.
        settle { find<PickupView>(activity.window.decorView)?.findViewById<TextView>(R.id.address_text)?.text?.isNotEmpty() == true }

        val pickup = find<PickupView>(activity.window.decorView)!!
        // The expected text is the two address lines that loggedIn gives the geocoder, joined by a
        // space.
        assertEquals("Scout Ybardolaza Quezon City", pickup.findViewById<TextView>(R.id.address_text).text.toString())
        // More than one marker means the pickup marker plus at least one nearby car.
        settle { map(activity).markers.size > 1 } // nearby cars follow their own request
        assertTrue("the pickup marker and nearby cars are on the map", map(activity).markers.size > 1)
        settle { "Opt In" in dialogTexts() } // the opt-in follows its own request
        assertNotNull("the opt-in is asked", dialogTexts().firstOrNull { it == "Opt In" })
    }

    @Test
    fun searchSetsTheDropOffAndOpensTheSchedulePicker() {
        // Leaves the rider with the searched drop-off set and the schedule picker open.
        val activity = toSchedulePicker()
        val root = activity.window.decorView

        // Only the start of the label is compared, so any text shown after the place name does not
        // affect the check.
        assertTrue(find<PickupView>(root)!!.findViewById<TextView>(R.id.label_text).text.startsWith("SM Megamall"))
        assertNotNull("the schedule picker is next", find<SchedulePickerView>(root))
        // Flat markers are left out of the count; the two that remain are the pickup and the
        // drop-off.
        assertEquals(2, map(activity).markers.count { !it.isFlat })
    }

    @Test
    fun aStatusPushWhileChoosingKeepsTheDropOffAndTheSchedulePicker() {
        val activity = toSchedulePicker()
        val root = activity.window.decorView

        // The message id carries System.nanoTime so each delivered push has its own id. The loop
        // that follows runs 40 rounds of idle plus a 50 ms sleep, about 2 s in all. It uses a
        // fixed wait rather than settle because the expected outcome is that the screen does not
        // change.
        Robolectric.setupService(FCMService::class.java)
            .deliver(RemoteMessage("m-${System.nanoTime()}", mapOf("code" to "STATUS_CHANGED"), null))
        // the status the push asks for (IDLE) is fetched and handled
        for (i in 0 until 40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

        assertNotNull("the schedule picker stays", find<SchedulePickerView>(root))
        assertTrue(find<PickupView>(root)!!.findViewById<TextView>(R.id.label_text).text.startsWith("SM Megamall"))
    }

    @Test
    fun fourSeatsLeaveOnlyTheVariantsThatSeatFour() {
        // Selects four seats, so only variants that can take four riders should be listed.
        val activity = toVariants(4)
        val root = activity.window.decorView

        assertNull("Premium seats 3", withText(root, "Premium"))
        assertNotNull(withText(root, "Class"))
        // d4 holds the seat range of the chosen variant.
        assertEquals("1 - 4", find<VariantView>(root)!!.findViewById<TextView>(R.id.d4).text.toString())
        // w holds the booking button's title, which names the variant picked for the rider.
        assertEquals("the variant chosen for the rider is named", "Book OWTO Class", find<VariantView>(root)!!.findViewById<TextView>(R.id.w).text.toString())
    }

    @Test
    fun theVariantsShowTheirFaresAndTheChosenOnesNetFare() {
        val activity = toVariants(1)
        val root = activity.window.decorView
        val variant = find<VariantView>(root)!!

        // tap climbs to the nearest clickable parent, because the "Class" label itself may have no
        // listener.
        tap(withText(root, "Class")!!)
        settle { variant.findViewById<TextView>(R.id.w).text.toString() == "Book OWTO Class" }
        // Asks the backend for the same estimate the app requested and formats it to two decimals.
        // For example, 185.5 becomes "185.50" and is expected in d1 as "₱185.50".
        val fare = "%.2f".format(backendFare("OWTO_CLASS"))
        settle { variant.findViewById<TextView>(R.id.d1).text.toString() == "₱$fare" }
        assertEquals("Book OWTO Class", variant.findViewById<TextView>(R.id.w).text.toString())
        assertEquals("₱$fare", variant.findViewById<TextView>(R.id.d1).text.toString())
    }

    @Test
    fun bookNowPutsTheRideRequestOnTheBackend() {
        // Two seats are chosen so the booking's seatCount can be checked against them.
        val activity = toVariants(2)
        val root = activity.window.decorView

        tap(withText(root, "Class")!!)
        // J2 is the booking button; the MatchingView appearing shows that the request went out.
        find<VariantView>(root)!!.findViewById<View>(R.id.J2).performClick()
        settle { find<MatchingView>(root) != null }

        // latestBookingId names the booking just created, whose fields the backend returns as a
        // map.
        val booking = backend.booking(backend.latestBookingId())
        assertEquals("REQUESTING", booking["phase"])
        assertEquals("CASH", booking["modeOfPayment"])
        assertEquals("Class", booking["variantName"])
        assertEquals("the seats chosen", 2, booking["seatCount"])
        assertNotNull("looking for drivers is shown", find<MatchingView>(root))
    }

    @Test
    fun aPromoCodeLowersTheFareAndGoesOutWithTheBooking() {
        // Registers the code the rider will type. The fare checks below expect it to take 50 off.
        backend.addPromo("RIDE50", 50.0, 0.0, 0.0)
        val activity = toVariants(1)
        val root = activity.window.decorView
        val variant = find<VariantView>(root)!!
        tap(withText(root, "Class")!!)
        // Read before the promo is applied, so it is the undiscounted fare.
        val fare = backendFare("OWTO_CLASS")

        // Z3 opens the promo code entry.
        variant.findViewById<View>(R.id.Z3).performClick()
        settle { find<PromoCodeView>(root) != null }
        find<PromoCodeView>(root)!!.findViewById<EditText>(R.id.promo_code).setText("RIDE50")
        touch(find<PromoCodeView>(root)!!.findViewById(R.id.apply))
        // Waits both for the entry to close and for the struck-out fare M1 to show. Checking only
        // one of these could read the fares before they update.
        settle { find<PromoCodeView>(root) == null && variant.findViewById<TextView>(R.id.M1).visibility == View.VISIBLE }
        assertEquals("₱%.2f".format(fare), variant.findViewById<TextView>(R.id.M1).text.toString())
        // M1 keeps the full fare and d1 shows the net fare. With a fare of 200.00, M1 reads
        // "₱200.00" and d1 reads "₱150.00".
        assertEquals("₱%.2f".format(fare - 50), variant.findViewById<TextView>(R.id.d1).text.toString())

        variant.findViewById<View>(R.id.J2).performClick()
        settle { find<MatchingView>(root) != null }
        // The code must also reach the stored booking, not just the on-screen fare.
        assertEquals("RIDE50", backend.booking(backend.latestBookingId())["promoCode"])
    }

    @Test
    fun anUnknownPromoCodeIsRefused() {
        val activity = toVariants(1)
        val root = activity.window.decorView
        find<VariantView>(root)!!.findViewById<View>(R.id.Z3).performClick()
        settle { find<PromoCodeView>(root) != null }
        val field = find<PromoCodeView>(root)!!.findViewById<EditText>(R.id.promo_code)
        field.setText("NOPE")
        // Unlike the other dialogs here, apply is clicked directly rather than touched.
        find<PromoCodeView>(root)!!.findViewById<View>(R.id.apply).performClick()
        // The refusal shows up as the field's error text, and the entry stays open.
        settle { field.error != null }
        assertEquals("Invalid promo code.", field.error?.toString())
    }

    @Test
    fun aSavedCardPaysTheBooking() {
        val activity = toVariants(1)
        // Stores a card for the signed-in rider. The reply carries cardType, maskedPan and
        // cardTokenId, which the test uses below.
        val card = post("riders/me/cards", """{"paymentToken":"tok-visa-4242"}""")
        val root = activity.window.decorView
        val variant = find<VariantView>(root)!!

        variant.findViewById<View>(R.id.f1).performClick()
        // The payment list labels a card as its uppercased cardType, " **** ", then maskedPan. A
        // cardType of "visa" gives a label starting "VISA **** ".
        settle { find<PaymentOptionView>(root)?.let { withText(it, "${card.getString("cardType").uppercase()} **** ${card.getString("maskedPan")}") } != null }
        touch(withText(root, "${card.getString("cardType").uppercase()} **** ${card.getString("maskedPan")}")!!)
        // select confirms the highlighted card and closes the payment options.
        touch(root.findViewById(R.id.select))
        settle { find<PaymentOptionView>(root) == null }
        assertEquals("Card", variant.findViewById<TextView>(R.id.f1).text.toString())

        variant.findViewById<View>(R.id.J2).performClick()
        settle { find<MatchingView>(root) != null }
        val booking = backend.booking(backend.latestBookingId())
        assertEquals("CARD", booking["modeOfPayment"])
        // The booking refers to the card by the cardTokenId returned when the card was stored.
        assertEquals(card.getString("cardTokenId"), booking["cardId"])
    }

    // the nearest advance booking within four hours blocks booking now; cancelled, it no longer does
    @Test
    fun anAdvanceBookingWithinFourHoursBlocksBookingNowUntilItIsCancelled() {
        val activity = toVariants(1)
        val root = activity.window.decorView
        // A second card token, used to pay the two advance bookings made directly on the backend.
        val card = post("riders/me/cards", """{"paymentToken":"tok-4111111111111111"}""").getString("cardTokenId")
        // Booked 2 × 3,600,000 ms, that is two hours, ahead: inside the four-hour window.
        val soon = advanceBooking(card, 2 * 3600_000L)
        // 48 hours ahead, well outside the window, so on its own it must not block booking now.
        advanceBooking(card, 48 * 3600_000L)

        tap(withText(root, "Class")!!)
        find<VariantView>(root)!!.findViewById<View>(R.id.J2).performClick()
        val refusal = "You must cancel your advance booking first before you can book an on demand trip."
        // The refusal is matched by its full text in a shown dialog.
        settle { dialog(refusal) != null }
        assertNotNull("booking now is refused", dialog(refusal))

        // The cancel goes straight to the backend with the rider's token; the app is not told. The
        // next tap on J2 has to see the change on its own.
        val cancel = Request.Builder().url(backend.apiUrl() + "bookings/$soon/cancel").header("Authorization", "JWT $token")
        // Executes the PUT with an empty JSON body and closes the response right away, since only
        // the side effect matters.
        OkHttpClient().newCall(cancel.put(RequestBody.create(MediaType.parse("application/json"), "{}")).build()).execute().close()
        find<VariantView>(root)!!.findViewById<View>(R.id.J2).performClick()
        settle { find<MatchingView>(root) != null }
        assertEquals("REQUESTING", backend.booking(backend.latestBookingId())["phase"])
    }

    // an advance booking paid by the card, the given time ahead
    private fun advanceBooking(card: String, ahead: Long): String {
        val estimateId = estimate("OWTO_CLASS").getString("estimateId")
        // scheduleDate is epoch milliseconds: the current clock plus ahead. The estimate is taken
        // first because the booking request refers to it by estimateId.
        return post("bookings/request", """{"estimateId":"$estimateId","modeOfPayment":"CARD","cardId":"$card","scheduleDate":${System.currentTimeMillis() + ahead}}""").getString("id")
    }

    @Test
    fun noDriversNearbyOffersRetryThatBooksOnceDriversAreBack() {
        // With no drivers online the estimate yields no variants, so the booking button turns into
        // Retry.
        backend.setDriversOnline(0)
        val activity = toSchedulePicker()
        val root = activity.window.decorView
        // The steps of toVariants are repeated by hand. No seat is tapped, and the wait is for the
        // Retry label rather than for a variant.
        root.findViewById<View>(R.id.schedule_on_demand).performClick()
        root.findViewById<View>(R.id.confirm_button).performClick()
        settle { find<SeatsView>(root) != null }
        root.findViewById<View>(R.id.select).performClick()
        settle { find<VariantView>(root)?.findViewById<TextView>(R.id.J2)?.text?.toString() == "Retry" }

        assertEquals("Retry", find<VariantView>(root)!!.findViewById<TextView>(R.id.J2).text.toString())
        assertNotNull(withText(root, "Sorry :("))

        // Raises the online driver count so the next estimate finds drivers again.
        backend.setDriversOnline(Int.MAX_VALUE) // drivers are back: Retry shows the variants once, and books
        find<VariantView>(root)!!.findViewById<View>(R.id.J2).performClick()
        settle { withText(find<VariantView>(root)!!, "Class") != null }
        // Exactly one "Class" row shows that Retry did not add the variants a second time.
        assertEquals(1, views(find<VariantView>(root)!!).count { it is TextView && it.text.toString() == "Class" })
        tap(withText(root, "Class")!!)
        find<VariantView>(root)!!.findViewById<View>(R.id.J2).performClick()
        settle { find<MatchingView>(root) != null }
        assertNotNull("looking for drivers is shown", find<MatchingView>(root))
    }

    @Test
    fun theGuidelinesPageBooksOnAcceptNotOnBack() {
        val activity = toVariants(1)
        val card = post("riders/me/cards", """{"paymentToken":"tok-visa-4242"}""")
        val root = activity.window.decorView
        val variant = find<VariantView>(root)!!
        val label = "${card.getString("cardType").uppercase()} **** ${card.getString("maskedPan")}"
        variant.findViewById<View>(R.id.f1).performClick()
        settle { find<PaymentOptionView>(root)?.let { withText(it, label) } != null }
        // Clicked directly rather than through tap or touch.
        withText(root, label)!!.performClick()
        root.findViewById<View>(R.id.select).performClick()
        settle { find<PaymentOptionView>(root) == null }

        // s3 opens the guidelines page once a card is the payment option.
        variant.findViewById<View>(R.id.s3).performClick()
        settle { find<GCQGuidelinesView>(root) != null }
        assertNotNull("the guidelines page is open", find<GCQGuidelinesView>(root))
        // Binds to the page's layout so its body text and web view can be read by generated field
        // names.
        val page = GcqGuidelinesBinding.bind(find<GCQGuidelinesView>(root)!!)
        assertEquals("Advance booking", page.bodyText.text.toString())
        assertEquals("https://rider-app.example/advance-booking.html", shadowOf(page.guidelinesWebView).lastLoadedUrl)
        // Only an ACTION_UP of the back key is sent to the page.
        find<GCQGuidelinesView>(root)!!.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK))
        settle { find<GCQGuidelinesView>(root) == null }
        // The sleep plus idle give a late booking call time to reach the backend before the test
        // checks that none was made.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()

        assertNull("no booking", backend.latestBookingId())
        assertNotNull("the variants stay", find<VariantView>(root))

        // Accept, tapped where it is shown, books with the card
        variant.findViewById<View>(R.id.s3).performClick()
        settle { find<GCQGuidelinesView>(root) != null }
        // F is the page's Accept control; the booking it makes is paid with the chosen card.
        touch(find<GCQGuidelinesView>(root)!!.findViewById(R.id.F))
        settle { backend.latestBookingId() != null }
        assertEquals("CARD", backend.booking(backend.latestBookingId())["modeOfPayment"])
    }

    @Test
    fun aPinOnTheMapSetsTheDropOff() {
        val activity = loggedIn()
        val root = activity.window.decorView
        settle { find<PickupView>(root)?.findViewById<TextView>(R.id.address_text)?.text?.isNotEmpty() == true }
        // Tapping the empty drop-off label opens the place picker.
        find<PickupView>(root)!!.findViewById<View>(R.id.label_text).performClick()
        settle { find<PlacePickerView>(root) != null }
        // j2 switches the place picker to pinning on the map.
        find<PlacePickerView>(root)!!.findViewById<View>(R.id.j2).performClick()
        // The pin screen is ready once the camera has reached zoom 16 at the rider.
        settle { find<PinOnMapView>(root) != null && map(activity).cameraPosition.zoom == 16f } // the pin starts at the rider

        val mapView = find<MapView>(root)!!
        // A drag at x = 100 from y = 300 up to y = 200 pans the map. The camera target after the
        // drag is the pinned point.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 300f, MotionEvent.ACTION_MOVE to 200f, MotionEvent.ACTION_UP to 200f))
            mapView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100f, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
        val pinned = map(activity).cameraPosition.target
        // The geocoder is seeded with an address at the pinned point, so reverse geocoding the pin
        // yields the label checked below.
        val address = Address(Locale.US).apply { setAddressLine(0, "Pinned Corner"); latitude = pinned.latitude; longitude = pinned.longitude }
        shadowOf(RxGps.geocoder(activity)).setFromLocation(listOf(address))
        root.findViewById<View>(R.id.pin_done).performClick()
        settle { find<SchedulePickerView>(root) != null }

        assertNull("the pin screen is gone", find<PinOnMapView>(root))
        assertTrue(find<PickupView>(root)!!.findViewById<TextView>(R.id.label_text).text.startsWith("Pinned Corner"))
        // The non-flat marker must sit exactly on the camera target taken after the drag.
        assertNotNull("the drop-off marker is at the pin", map(activity).markers.firstOrNull { !it.isFlat && it.position == pinned })
    }

    @Test
    fun aDropOffPinnedOutsideTheServiceAreaIsRefused() {
        val activity = loggedIn()
        val root = activity.window.decorView
        settle { find<PickupView>(root)?.findViewById<TextView>(R.id.address_text)?.text?.isNotEmpty() == true }
        find<PickupView>(root)!!.findViewById<View>(R.id.label_text).performClick()
        settle { find<PlacePickerView>(root) != null }
        find<PlacePickerView>(root)!!.findViewById<View>(R.id.j2).performClick()
        settle { find<PinOnMapView>(root) != null && map(activity).cameraPosition.zoom == 16f }

        val tagaytay = LatLng(14.1153, 120.9621) // south of the area res/raw/g.json draws
        // The camera is moved directly instead of by dragging, to land on a point known to be
        // outside the area.
        map(activity).moveCamera(CameraUpdateFactory.newLatLngZoom(tagaytay, 16f)) // the rider pans there
        val address = Address(Locale.US).apply { setAddressLine(0, "Tagaytay Ridge"); latitude = tagaytay.latitude; longitude = tagaytay.longitude }
        shadowOf(RxGps.geocoder(activity)).setFromLocation(listOf(address))
        root.findViewById<View>(R.id.pin_done).performClick()
        settle { dialog("We currently do not allow bookings in the selected area yet.") != null }

        assertNotNull(dialog("We currently do not allow bookings in the selected area yet."))
        assertNotNull("the pin screen stays", find<PinOnMapView>(root))
        // The drop-off label stays empty because the pinned place is not accepted.
        assertEquals("no drop-off", "", find<PickupView>(root)!!.findViewById<TextView>(R.id.label_text).text.toString())
        assertNull("no step towards an estimate", find<SchedulePickerView>(root))
    }

    @Test
    fun withNoGpsFixADropOffBySearchIsShownOnTheMap() {
        // With gps false no last known location is seeded, so the app starts without a fix.
        val activity = loggedIn(gps = false)
        val root = activity.window.decorView
        settle { find<MapView>(root) != null }
        // with no fix the empty pickup comes 3 s after the map is ready
        settle { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)); find<PickupView>(root) != null }
        // Each settle round before this advances the looper clock by 500 ms, which is what lets
        // the delayed empty pickup appear without waiting in real time.
        find<PickupView>(root)!!.findViewById<View>(R.id.label_text).performClick()
        settle { find<PlacePickerView>(root) != null }
        // The search field of the place picker; the test types into it as in pick.
        val field = find<PlacePickerView>(root)!!.findViewById<EditText>(R.id.d3)
        field.setText("megamall")
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // with no fix the search waits 1 s for the default point
        settle { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300)); withText(find<PlacePickerView>(root)!!, "SM Megamall") != null }
        tap(withText(find<PlacePickerView>(root)!!, "SM Megamall")!!)
        settle { map(activity).markers.any { !it.isFlat } }

        // The camera target must land on the drop-off latitude the estimate helper also uses,
        // within 1e-4 degrees.
        assertEquals("the camera fits the drop-off", 14.5850, map(activity).cameraPosition.target.latitude, 1e-4)
    }

    @Test
    fun aFailedEstimateOffersRetryThatShowsTheVariantsOnce() {
        backend.setFailing("GET trips/estimate", 0) // the connection drops
        // Here toVariants waits for the connection dialog instead of the variant list, since no
        // fares can arrive.
        val activity = toVariants(1) { dialog("Weak Internet Connection") != null }
        val root = activity.window.decorView
        assertNull("no fares yet", withText(root, "Class"))

        // Passing null clears the failure, so the retried estimate succeeds.
        backend.setFailing("GET trips/estimate", null)
        // The dialog's positive button retries the estimate.
        dialog("Weak Internet Connection")!!.getActionButton(WhichButton.POSITIVE).performClick()
        settle { withText(root, "Class") != null }
        // A single "Class" row shows the retry did not stack a second list on the first.
        assertEquals(1, views(find<VariantView>(root)!!).count { it is TextView && it.text.toString() == "Class" })
    }

    @Test
    fun homeIsSavedOnTheBackendAndTappedBecomesTheDropOff() {
        // Leaves the saved places list showing after Home was picked.
        val root = setHomeToSmMegamall()
        settle { find<PlacePickerView>(root) == null && withText(root, "SM Megamall") != null }
        // Saving on the backend can finish after the label shows, so the backend is polled until
        // it has Home.
        settle { get("riders/me/savedplaces").optJSONObject("home")?.optString("label") == "SM Megamall" } // saved after it is shown
        assertEquals("SM Megamall", get("riders/me/savedplaces").getJSONObject("home").getString("label"))

        // The select button is a sibling of the label inside the row, two parents up from the
        // label's TextView.
        val row = withText(find<SavedPlacesView>(root)!!, "SM Megamall")!!.parent.parent as View
        // find returns the first Button in the row's subtree.
        find<android.widget.Button>(row)!!.performClick() // the row's select button
        settle { find<SchedulePickerView>(root) != null }
        assertNull(find<SavedPlacesView>(root))
        assertTrue(find<PickupView>(root)!!.findViewById<TextView>(R.id.label_text).text.startsWith("SM Megamall"))
    }

    @Test
    fun aFailedSaveOfHomeIsShownAsAnError() {
        // Every save of saved places is answered with status 500.
        backend.setFailing("PUT riders/me/savedplaces", 500)
        setHomeToSmMegamall()
        settle { dialog("Oops!") != null }
        assertNotNull("the error is shown", dialog("Oops!"))
        // optJSONObject returns null when the backend has no home, which is what a failed save
        // should leave.
        assertNull(get("riders/me/savedplaces").optJSONObject("home"))
    }

    // logged in, the rider opens the Home shortcut's saved places and sets Home to SM Megamall; the window's root
    private fun setHomeToSmMegamall(): View {
        val activity = loggedIn()
        val root = activity.window.decorView
        // The shortcut is pressed only after the pickup address is shown.
        settle { find<PickupView>(root)?.findViewById<TextView>(R.id.address_text)?.text?.isNotEmpty() == true }
        // the shortcut answers once the saved places have arrived
        settle { find<SavedPlacesView>(root) != null || !find<PickupView>(root)!!.findViewById<View>(R.id.shortcut_home).performClick() }
        // The settle above clicks the shortcut in every round until SavedPlacesView shows.
        // performClick returns false only when no click listener is set, which also ends that
        // wait.
        tap(withText(root, "Set Home")!!)
        settle { find<PlacePickerView>(root) != null }
        pick(root, "megamall", "SM Megamall")
        return root
    }

    @Test
    fun theVipServiceChosenWhenBookingGoesOutWithTheBooking() {
        // Chooses the VIP schedule option instead of on demand before the seats step.
        val activity = toVariants(1, R.id.schedule_vip)
        val root = activity.window.decorView

        tap(withText(root, "Class")!!)
        find<VariantView>(root)!!.findViewById<View>(R.id.J2).performClick()
        settle { find<MatchingView>(root) != null }
        // The schedule choice reaches the stored booking as its bookingType.
        assertEquals("VIP_ON_DEMAND", backend.booking(backend.latestBookingId())["bookingType"])
    }

    @Test
    fun aNoteToTheDriverIsShownAndGoesOutWithTheBooking() {
        val activity = toVariants(1)
        val root = activity.window.decorView
        val variant = find<VariantView>(root)!!
        tap(withText(root, "Class")!!)

        // G2 is the note row; tapping it opens the note entry.
        variant.findViewById<View>(R.id.G2).performClick()
        settle { find<NoteToDriverView>(root) != null }
        find<NoteToDriverView>(root)!!.findViewById<EditText>(R.id.note_to_driver).setText("Blue gate, by the guard house")
        touch(find<NoteToDriverView>(root)!!.findViewById(R.id.confirm))
        settle { find<NoteToDriverView>(root) == null }
        // Once confirmed, the note replaces the row's text.
        assertEquals("Blue gate, by the guard house", variant.findViewById<TextView>(R.id.G2).text.toString())

        variant.findViewById<View>(R.id.J2).performClick()
        settle { find<MatchingView>(root) != null }
        assertEquals("Blue gate, by the guard house", backend.booking(backend.latestBookingId())["noteToDriver"])
    }

    @Test
    fun aBookingLinkBooksTheEstimateItCarries() {
        // The lambda runs inside loggedIn after the token is set, so the estimate call is signed.
        // The intent it builds becomes the activity's starting intent.
        val activity = loggedIn {
            val estimateId = estimate("OWTO_CLASS").getString("estimateId")
            android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("riderv2://book?estimateId=$estimateId"))
        }
        // No screen is tapped: the link alone must lead to a booking and to MatchingView.
        settle { find<MatchingView>(activity.window.decorView) != null }

        assertNotNull("looking for drivers is shown", find<MatchingView>(activity.window.decorView))
        val booking = backend.booking(backend.latestBookingId())
        assertEquals("REQUESTING", booking["phase"])
        assertEquals("Class", booking["variantName"])
    }

    @Test
    fun aRefusedLinkBookingIsShownAsAnError() {
        // Every booking request is answered with status 500 until cleared.
        backend.setFailing("POST bookings/request", 500)
        val activity = loggedIn {
            val estimateId = estimate("OWTO_CLASS").getString("estimateId")
            android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("riderv2://book?estimateId=$estimateId"))
        }
        settle { dialog("Oops!") != null }
        // The failure is cleared once the error has shown, so only the link's booking request
        // meets it.
        backend.setFailing("POST bookings/request", null)
        assertNotNull("the failed booking is shown", dialog("Oops!"))
        assertNull(find<MatchingView>(activity.window.decorView))
    }

    @Test
    fun thePickupPanelOpensScheduledTripsAndTheMenuAndComesBack() {
        val activity = loggedIn()
        val root = activity.window.decorView
        settle { find<PickupView>(root)?.findViewById<TextView>(R.id.address_text)?.text?.isNotEmpty() == true }

        // advance_booking opens the scheduled trips over the pickup panel.
        find<PickupView>(root)!!.findViewById<View>(R.id.advance_booking).performClick()
        settle { find<JobsView>(root) != null }
        assertNotNull("the scheduled trips open", find<JobsView>(root))
        // Opening the menu replaces the scheduled trips, as the next assertion checks.
        find<PickupView>(root)!!.findViewById<View>(R.id.menu).performClick()
        settle { find<HomeView>(root) != null }
        assertNull(find<JobsView>(root))
        // l is the control that closes the menu.
        find<HomeView>(root)!!.findViewById<View>(R.id.l).performClick() // close
        // The check waits for the menu to be gone and for the pickup address to be shown again.
        settle { find<HomeView>(root) == null && find<PickupView>(root)?.findViewById<TextView>(R.id.address_text)?.text?.isNotEmpty() == true }
        assertEquals("Scout Ybardolaza Quezon City", find<PickupView>(root)!!.findViewById<TextView>(R.id.address_text).text.toString())
    }

    // what the backend estimates for the variant from the test's pickup to SM Megamall
    private fun backendFare(variantCode: String): Double = estimate(variantCode).getDouble("estimatedFare")

    /**
     * Fetches the backend's estimates for a fixed pickup and drop-off with one seat. It returns
     * the entry whose matrix.variantCode matches; first throws when none does. The call needs the
     * token set by loggedIn.
     */
    private fun estimate(variantCode: String): JSONObject {
        val url = backend.apiUrl() + "trips/estimate?pick_up_lat=14.6380685&pick_up_lng=121.0251195&drop_off_lat=14.5850&drop_off_lng=121.0566&seat_count=1"
        val body = OkHttpClient().newCall(Request.Builder().url(url).header("Authorization", "JWT $token").build()).execute().body()!!.string()
        val list = org.json.JSONArray(body)
        return (0 until list.length()).map { list.getJSONObject(it) }.first { it.getJSONObject("matrix").getString("variantCode") == variantCode }
    }

    // the rider, with the pickup shown, has searched SM Megamall as the drop-off: the schedule picker is open
    private fun toSchedulePicker(): Activity {
        // Sign-in and the start of the root activity both happen here.
        val activity = loggedIn()
        val root = activity.window.decorView
        // The drop-off search starts only after the pickup address is known.
        settle { find<PickupView>(root)?.findViewById<TextView>(R.id.address_text)?.text?.isNotEmpty() == true }
        dropOffBySearch(activity, "megamall", "SM Megamall")
        return activity
    }

    /**
     * Goes on from the schedule picker: picks scheduleType, confirms, picks the seat count and
     * presses select. It then waits until shown holds, which by default means a "Class" row is on
     * screen.
     */
    private fun toVariants(seats: Int, scheduleType: Int = R.id.schedule_on_demand, shown: (View) -> Boolean = { withText(it, "Class") != null }): Activity {
        val activity = toSchedulePicker()
        val root = activity.window.decorView
        root.findViewById<View>(scheduleType).performClick()
        root.findViewById<View>(R.id.confirm_button).performClick()
        settle { find<SeatsView>(root) != null }
        // The seat button's id is looked up by name: 4 looks up "seat_4". A count with no such id
        // makes getIdentifier return 0, and the click then fails on a missing view.
        root.findViewById<View>(resources(activity).getIdentifier("seat_$seats", "id", activity.packageName)).performClick()
        root.findViewById<View>(R.id.select).performClick()
        settle { shown(root) }
        return activity
    }

    private fun resources(activity: Activity) = activity.resources

    /**
     * Opens the place picker from the pickup panel, picks label for query, and waits for the
     * schedule picker that follows a chosen drop-off.
     */
    private fun dropOffBySearch(activity: Activity, query: String, label: String) {
        val root = activity.window.decorView
        find<PickupView>(root)!!.findViewById<View>(R.id.label_text).performClick()
        settle { find<PlacePickerView>(root) != null }
        pick(root, query, label)
        settle { find<SchedulePickerView>(root) != null }
    }

    /**
     * The editor action IME_ACTION_DONE starts the search. The result whose whole text equals
     * label is awaited and then tapped.
     */
    private fun pick(root: View, query: String, label: String) {
        val field = find<PlacePickerView>(root)!!.findViewById<EditText>(R.id.d3)
        field.setText(query)
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        settle { withText(find<PlacePickerView>(root)!!, label) != null }
        tap(withText(find<PlacePickerView>(root)!!, label)!!)
    }

    /**
     * Matches the whole text exactly, in the order views yields; Buttons count too, as they are
     * TextViews. Returns null when no view matches.
     */
    private fun withText(root: View, text: String): TextView? = views(root).filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }

    // clicks the view, or the nearest enclosing view that listens for clicks
    private fun tap(v: View) {
        // Walks up the parents until one has a click listener. If none does, the original view is
        // clicked. The main looper is idled afterwards, so the click's effects run at once.
        var view: View? = v
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        (view ?: v).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    // a rider the backend knows, signed in as the app stores it, standing in Quezon City
    private fun loggedIn(gps: Boolean = true, link: () -> android.content.Intent? = { null }): Activity {
        // The claims JSON is URL-safe Base64 encoded and placed as the middle of a dot-separated
        // token for the exchange.
        val claims = Base64.getUrlEncoder().encodeToString("""{"sub":"ana","name":"Ana Cruz","email":"ana@example.com"}""".toByteArray())
        // Runs while token is still empty, so post sends it without an Authorization header.
        token = post("users/token/exchange", """{"token":"fb-google.com:e30.$claims.x"}""").getString("token")
        // Registers the mobile number under the fresh token, so the rider is known to the backend
        // before the app starts.
        post("riders/register", """{"mobileNumber":"09171234567"}""")
        val app = ApplicationProvider.getApplicationContext<Context>()
        // commit writes synchronously, so the stored token is in place before the activity starts
        // and reads it.
        app.getSharedPreferences("com.zalveren.riderv2", Context.MODE_PRIVATE).edit().putString("t", token).commit()
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 14.6380685; longitude = 121.0251195; time = System.currentTimeMillis() }
        // Only the GPS provider gets a last known location, and only when gps is true.
        if (gps) shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here)
        val address = Address(Locale.US).apply { setAddressLine(0, "Scout Ybardolaza"); setAddressLine(1, "Quezon City"); latitude = here.latitude; longitude = here.longitude }
        // Any reverse geocode from the app's context gets this two-line address at the rider's
        // position.
        shadowOf(RxGps.geocoder(app)).setFromLocation(listOf(address))
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "a1b2c3")
        // link is called only here, after the token is set and the backend knows the rider.
        return startRoot(link())
    }

    // the app's own call to the backend, as the signed-in rider
    private fun post(path: String, body: String): JSONObject {
        // The Authorization header is added only once a token exists.
        val b = Request.Builder().url(backend.apiUrl() + path).post(RequestBody.create(MediaType.parse("application/json"), body))
        if (token.isNotEmpty()) b.header("Authorization", "JWT $token")
        // The body is parsed as a JSON object, so a path that answers with an array or an empty
        // body throws.
        return JSONObject(OkHttpClient().newCall(b.build()).execute().body()!!.string())
    }

    /**
     * Always sends the token, so it must be called after loggedIn.
     */
    private fun get(path: String): JSONObject =
        JSONObject(OkHttpClient().newCall(Request.Builder().url(backend.apiUrl() + path).header("Authorization", "JWT $token").build()).execute().body()!!.string())

    /**
     * getMapAsync hands the map over on the main looper, so settle idles the looper until the
     * callback has set it.
     */
    private fun map(activity: Activity): GoogleMap {
        var map: GoogleMap? = null
        find<MapView>(activity.window.decorView)!!.getMapAsync { map = it }
        settle { map != null }
        return map!!
    }

    // lets the backend's answers reach the main thread, until the screen shows what is awaited
    private fun settle(done: () -> Boolean) {
        // Up to 200 rounds of idle, check and a 50 ms sleep, about 10 s in all. The sleep lets the
        // backend's answers arrive on other threads. On timeout it returns without failing, so the
        // caller's next assertion reports the problem.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    // the shown dialog that holds the text
    private fun dialog(text: String): MaterialDialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && withText(it.window!!.decorView, text) != null } as MaterialDialog?

    // the texts of the dialog on top
    private fun dialogTexts(): List<String> =
        ShadowDialog.getLatestDialog()?.window?.decorView?.let { views(it).filterIsInstance<TextView>().map { t -> t.text.toString() }.toList() } ?: emptyList()

    /**
     * Returns the first view of type T in pre-order, the root itself included, or null.
     */
    private inline fun <reified T : View> find(root: View): T? = views(root).filterIsInstance<T>().firstOrNull()

    /**
     * Builds a lazy pre-order walk. For a root with children A (holding B) and C it yields root,
     * A, B, C. Nothing is visited until the sequence is consumed.
     */
    private fun views(v: View): Sequence<View> =
        sequenceOf(v) + if (v is ViewGroup) (0 until v.childCount).asSequence().flatMap { views(v.getChildAt(it)) } else emptySequence()
}
