/*
 * Robolectric tests that drive the rider app's Home screens and the screens opened from them
 * against a RiderBackend that is started fresh for each test. A test first sets up state over HTTP
 * through rider(), post() and get(), or through the backend's own hooks such as accept, claim and
 * driverChat. It then launches RootActivity through openPickupOrRide() or openHome(), taps views
 * by id or by their text, and polls with settle() until the expected screen appears. Finally it
 * asserts on view texts, dialogs, the clipboard, shared preferences or the backend's stored data.
 * The fields session and activity are filled lazily by those helpers, so every view helper needs
 * one of the open helpers to have run first.
 */
package com.zalveren.riderv2

import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.stfalcon.chatkit.messages.MessageInput
import androidx.test.core.app.ApplicationProvider
import com.github.florent37.rxgps.RxGps
import com.google.gson.JsonParser
import com.zalveren.backend.RiderBackend
import com.paymaya.sdk.android.payment.PayMayaPayment
import com.zalveren.riderv2.root.loggedin.chat.ChatView
import com.zalveren.riderv2.root.loggedin.home.HomeView
import com.zalveren.riderv2.root.loggedin.spade.SchedulesView
import com.zalveren.riderv2.root.loggedin.spade.spadedialog.SpadeDialogView
import com.zalveren.riderv2.root.loggedin.home.cards.addcard.AddCardView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64
import java.util.Locale
import java.time.Clock
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset

@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    /**
     * Set in startBackend before each test; it is used both for its HTTP address and for the hooks
     * that simulate drivers, failures and the clock.
     */
    private lateinit var backend: RiderBackend
    /**
     * Filled only by rider(). JUnit creates a new instance of the class for each test, so each
     * test signs up its rider once.
     */
    private lateinit var session: String
    /**
     * Assigned in openPickupOrRide. texts(), find(), click() and the other view helpers read it,
     * so calling them before a screen is opened throws.
     */
    private lateinit var activity: RootActivity

    @Before
    fun startBackend() {
        backend = RiderBackend.start()
        // Sends the app's log output to the test console.
        org.robolectric.shadows.ShadowLog.stream = System.out
    }

    @After
    fun stopBackend() {
        destroyStarted()
        RiderBackend.stop()
    }

    @Test
    fun homeShowsTheRidersAccountSummary() {
        openHome()
        assertEquals("Ana Cruz", text(R.id.L2))
        assertEquals("ana.cruz@example.com", text(R.id.M2))
    }

    @Test
    fun logOutForgetsTheSessionAndRestartsTheApp() {
        openHome()
        click(R.id.v)
        // peekNextStartedActivity leaves the intent in the queue, so nextStartedActivity further
        // down still returns it.
        settle { shadowOf(activity).peekNextStartedActivity() != null }
        val app = ApplicationProvider.getApplicationContext<Context>()
        // "t" is the key under which openPickupOrRide stores the session token, so logging out
        // must remove it.
        assertEquals(null, app.getSharedPreferences("com.zalveren.riderv2", Context.MODE_PRIVATE).getString("t", null))
        val restart = shadowOf(activity).nextStartedActivity
        assertEquals(RootActivity::class.java.name, restart.component?.className)
        // The flags are compared exactly, so any extra flag on the restart intent fails this
        // check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags)
    }

    @Test
    fun paymentOptionsListTheRidersCards() {
        // The card is registered through the API before the app opens. The list is expected to
        // show it masked as twelve asterisks followed by the token's last four digits.
        post("riders/me/cards", """{"paymentToken":"tok-4111111111111111"}""", rider())
        openHome()
        click(R.id.E)
        // The wait only looks for the last four digits; the exact masked form is checked after it.
        settle { texts().any { it.endsWith("1111") } }
        assertTrue(texts().any { it == "************1111" })
        assertTrue(texts().contains("Add Card"))
    }

    @Test
    fun aFailedCardListIsShownAsAnError() {
        // Every GET of riders/me/cards now answers 500.
        backend.setFailing("GET riders/me/cards", 500)
        openHome()
        click(R.id.E)
        settle { dialogTexts().contains("Error loading cards. Please try again.") }
        // The first argument prints the dialog's texts if the check fails.
        assertTrue(dialogTexts().toString(), dialogTexts().contains("Error loading cards. Please try again."))
    }

    @Test
    fun addingACardPayMayaRefusesShowsAnError() {
        openHome()
        // Unlike addingACardListsIt, no token is queued with PayMayaPayment.setNextTokenForTest
        // here, and the test expects the add to be refused.
        openAddCard()
        fillCard()
        click(R.id.first_button)
        settle { dialogTexts().contains("Oops, could not add card") }
        assertTrue(dialogTexts().contains("Oops, could not add card"))
        // An empty JSON array shows that the backend stored no card.
        assertEquals("[]", get("riders/me/cards"))
    }

    @Test
    fun addingACardListsIt() {
        openHome()
        openAddCard()
        fillCard()
        // The token is queued before save is tapped, so the tokenizing step that the tap starts
        // returns it.
        PayMayaPayment.setNextTokenForTest("tok-5555555555554444")
        click(R.id.first_button)
        // The wait requires both that the add screen has closed and that the new card appears in
        // the list.
        settle { find<AddCardView>() == null && texts().any { it.endsWith("4444") } }
        assertTrue(texts().contains("************4444"))
        assertTrue(get("riders/me/cards").contains("************4444"))
    }

    // a screen tall enough that the voucher is shown whole, where a finger can tap it
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun referralShowsTheCodeAndTheVouchers() {
        openHome()
        click(R.id.Q1)
        // The expected code is read from the backend instead of being written into the test.
        val code = JsonParser.parseString(get("riders/me")).asJsonObject["referralCode"].asString
        settle { text(R.id.code_text) == code && texts().any { it.startsWith("WLC") } }
        assertEquals(code, text(R.id.code_text))
        assertTrue(texts().any { it.startsWith("WLC") })
        // a finger on a voucher's code copies the voucher
        val voucher = views(activity.window.decorView).filterIsInstance<TextView>().first { it.text.startsWith("WLC") }
        // touch goes through real hit testing at the view's position, unlike performClick.
        touch(voucher)
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        assertEquals(voucher.text.toString(), clipboard.primaryClip?.getItemAt(0)?.text?.toString())
        assertEquals("Voucher copied to clipboard.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun tripHistoryListsACancelledRide() {
        val booking = requestRide()
        // The ride is cancelled over the API with a PUT and an empty JSON body before the app
        // opens.
        post("bookings/$booking/cancel", "{}", session, "PUT")
        openHome()
        click(R.id.c1)
        settle { texts().contains("CANCELLED") }
        assertTrue(texts().contains("CANCELLED"))
        // The cancelled ride is expected to show a zero fare.
        assertTrue(texts().contains("P0.00"))
    }

    @Test
    fun schedulesShowTodaysSharedRides() {
        openSchedules()
        // This queries the same date that the backend's clock was fixed to in openSchedules, and
        // takes the route name of the first schedule returned.
        val route = JsonParser.parseString(get("schedules/date/${LocalDate.now()}?filter[include]=routes"))
            .asJsonArray[0].asJsonObject["routes"].asJsonObject["name"].asString
        settle { texts().contains(route) }
        assertTrue(texts().contains(route))
        val list = views(find<SchedulesView>()!!).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().first()
        // Scrolling to the last item and waiting until row 0 has no view holder forces its view to
        // be recycled. Scrolling back then binds the first rows again.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        settle { list.findViewHolderForAdapterPosition(0) == null }
        list.scrollToPosition(0)
        settle { list.findViewHolderForAdapterPosition(0) != null }
        // For example, if today is in March, the list is expected to hold "April" followed by next
        // month's four-digit year.
        val nextMonth = LocalDate.now().plusMonths(1).format(java.time.format.DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH))
        // The regex filter only builds the failure message, listing every text that looks like a
        // month and year.
        assertTrue(texts().filter { it.matches(Regex("[A-Z][a-z]+ \\d{4}")) }.toString(), texts().contains(nextMonth))
    }

    @Test
    fun chatWithTheDriverOfAnAcceptedRide() {
        val booking = requestRide()
        // On the backend, a driver accepts the ride and sends a message, all before the app
        // starts.
        backend.accept(booking)
        backend.driverChat(booking, "I am on my way")
        openPickupOrRide()
        // The id only exists after the ride screen has loaded the accepted booking.
        settle { activity.findViewById<View>(R.id.c0) != null }
        click(R.id.c0)
        settle { find<ChatView>() != null && texts().contains("I am on my way") }
        val input = find<MessageInput>()!!
        // The first EditText and the first Button inside MessageInput are taken as its text field
        // and its send button.
        views(input).filterIsInstance<EditText>().first().setText("I am by the gate")
        views(input).filterIsInstance<Button>().first().performClick()
        // Each chat entry is a map, and the message is matched against any of its values.
        settle { backend.chat(booking).any { it.values.contains("I am by the gate") } }
        assertTrue(backend.chat(booking).any { it.values.contains("I am by the gate") })
        settle { texts().contains("I am by the gate") }
        assertTrue(texts().contains("I am by the gate"))
    }

    @Test
    fun closeAndBookARideReturnToPickup() {
        openHome()
        // Home is closed and opened again first, so the Book a Ride tap below starts from a Home
        // opened over a rebuilt Pickup.
        reopenHome { click(R.id.l) }
        val menu = activity.findViewById<View>(R.id.menu)
        tapText("Book a Ride")
        // The identity check on the menu view proves that Pickup was built again, not just
        // uncovered.
        settle { find<HomeView>() == null && activity.findViewById<View>(R.id.menu).let { it != null && it !== menu } }
        assertEquals(null, find<HomeView>())
        assertNotNull(activity.findViewById<View>(R.id.menu))
    }

    @Test
    fun togglesAreKeptForTheNextVisit() {
        openHome()
        // Each switch is clicked once, flipping it. After the reopen, one is expected to be off
        // and the other on.
        click(R.id.s0)
        click(R.id.I2)
        reopenHome { click(R.id.l) }
        assertEquals(false, activity.findViewById<android.widget.Switch>(R.id.s0).isChecked)
        assertEquals(true, activity.findViewById<android.widget.Switch>(R.id.I2).isChecked)
        val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("com.zalveren.riderv2", Context.MODE_PRIVATE)
        // The default passed here is true, so the check only passes if false was actually written.
        assertEquals(false, prefs.getBoolean("is_non_important_notifications_on", true))
    }

    @Test
    fun userIdsAreShownAndCopied() {
        openHome()
        // The expected id comes from the backend's rider record.
        val userId = JsonParser.parseString(get("riders/me")).asJsonObject["userId"].asString
        click(R.id.Z2)
        click(R.id.B3)
        assertEquals(userId, text(R.id.j5))
        assertEquals(userId, text(R.id.k5))
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        // The !! throws if nothing was copied, and that fails the test.
        assertEquals(userId, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun deletingACardRemovesItAndEndsTheWait() {
        post("riders/me/cards", """{"paymentToken":"tok-4111111111111111"}""", rider())
        openHome()
        click(R.id.E)
        settle { texts().contains("************1111") }
        // views() lists a parent before its children, so last() picks the innermost long-clickable
        // view that holds the masked number, which is the card's own row.
        views(activity.window.decorView).filter { it.isLongClickable && views(it).any { v -> v is TextView && v.text.toString() == "************1111" } }.last().performLongClick()
        settle { dialogTexts().contains("Yes, delete card") }
        // The confirm button is found in the latest dialog by its text and clicked directly.
        views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<TextView>().first { it.text.toString() == "Yes, delete card" }.performClick()
        // The wait requires both that the card row is gone and that no text mentioning "Deleting
        // card" remains.
        settle { !texts().contains("************1111") && texts().none { it.contains("Deleting card") } }
        assertEquals("[]", get("riders/me/cards"))
        assertTrue(texts().none { it.contains("Deleting card") })
        assertTrue(texts().contains("Add Card"))
    }

    @Test
    fun cashInOpensFromPaymentOptions() {
        openHome()
        click(R.id.E)
        // The cash_in view only appears once the payment options screen has been built.
        settle { activity.findViewById<View>(R.id.cash_in) != null }
        click(R.id.cash_in)
        settle { find<com.zalveren.riderv2.root.loggedin.home.cash_in.CashInView>() != null }
        assertEquals("Top up your wallet", text(R.id.cash_in_subtitle))
    }

    // a tap on a screen opened over Home stays there: it reaches neither Home's close icon underneath nor the
    // booking panel's menu button under Home
    @Test
    fun aTapOnTheProfileStaysOnTheProfile() {
        openHome()
        // This reference is captured while Home is on top. touch later aims at this view's window
        // position, which the profile by then covers.
        val close = activity.findViewById<View>(R.id.l)
        click(R.id.P1)
        // The wait requires the profile's edit view to be laid out, not only attached.
        settle { activity.findViewById<View>(R.id.edit)?.isLaidOut == true }
        val profile = activity.findViewById<View>(R.id.edit)
        touch(close)
        // If the tap had reached the close icon or a view beneath it, the profile would have been
        // detached.
        assertTrue("the profile is still shown", profile.isAttachedToWindow)
    }

    @Test
    fun editingTheProfilePhotoUploadsIt() {
        pickProfilePhoto()
        saveProfilePhoto { find<com.zalveren.riderv2.root.loggedin.home.profile.ProfileView>() == null }
        val displayPhoto = JsonParser.parseString(get("riders/me")).asJsonObject["displayPhoto"]
        // isJsonNull is checked first because asString on a JSON null throws.
        assertTrue(displayPhoto.toString(), !displayPhoto.isJsonNull && displayPhoto.asString.contains("display-photo"))
        assertNotNull(find<HomeView>())
    }

    @Test
    fun aFailedPhotoSaveLeavesSaveWorking() {
        pickProfilePhoto()
        // The save fails with 500 until the failure is cleared below.
        backend.setFailing("PUT riders/me", 500)
        saveProfilePhoto { dialogTexts().contains("Oops") }
        backend.setFailing("PUT riders/me", null)
        // The error dialog is dismissed and the toasts are reset. Otherwise saveProfilePhoto would
        // still see an old "Upload progress" toast and would not click save again.
        ShadowDialog.getLatestDialog().dismiss()
        org.robolectric.shadows.ShadowToast.reset()
        saveProfilePhoto { find<com.zalveren.riderv2.root.loggedin.home.profile.ProfileView>() == null }
        assertTrue(JsonParser.parseString(get("riders/me")).asJsonObject["displayPhoto"].asString.contains("display-photo"))
    }

    private fun pickProfilePhoto() {
        openHome()
        click(R.id.P1)
        // The wait requires the profile's data to be loaded, meaning the text of that id is
        // non-empty.
        settle { activity.findViewById<View>(R.id.edit) != null && text(R.id.h1).isNotEmpty() }
        click(R.id.edit)
        // The peek leaves the pick request in the queue, so it can be taken and answered below.
        settle { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val photo = java.io.File(activity.cacheDir, "picked.png")
        // An 8 by 8 PNG written to the cache dir serves as the picked photo.
        photo.outputStream().use { android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        val pick = shadowOf(activity).nextStartedActivityForResult
        // The result goes back against the intent the app itself started, so the app's request
        // matches, and it carries the file's URI as the pick.
        shadowOf(activity).receiveResult(pick.intent, android.app.Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(photo)))
    }

    // save is taken once the compressed photo is handed over; its upload shows its progress
    private fun saveProfilePhoto(done: () -> Boolean) = settle {
        // Save is clicked on every polling pass until a toast starting "Upload progress" appears.
        // After that, polling only waits for done.
        if (org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.startsWith("Upload progress") != true) click(R.id.save)
        done()
    }

    @Test
    fun chatWithTheDriverOfAnAdvanceBooking() {
        val booking = advanceBooking()
        // The backend assigns a driver to the advance booking before the app opens.
        backend.claim(booking)
        openHome()
        click(R.id.r2)
        settle { texts().contains("DRIVER ASSIGNED") }
        // This takes the first RecyclerView that has items. A missing adapter counts as zero
        // items.
        val rows = views(activity.window.decorView).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().first { it.adapter?.itemCount ?: 0 > 0 }
        // This picks the first visible button in the rows that has a click listener.
        views(rows).filterIsInstance<Button>().first { it.visibility == View.VISIBLE && it.hasOnClickListeners() }.performClick()
        settle { find<ChatView>() != null }
        val input = find<MessageInput>()!!
        views(input).filterIsInstance<EditText>().first().setText("I am at the lobby")
        views(input).filterIsInstance<Button>().first().performClick()
        settle { backend.chat(booking).any { it.values.contains("I am at the lobby") } }
        assertTrue(backend.chat(booking).any { it.values.contains("I am at the lobby") })
    }

    // a claimed advance booking's chat is followed from the start, without opening Scheduled Trips
    @Test
    fun theDriverOfAClaimedAdvanceBookingIsHeardFromTheStart() {
        val booking = advanceBooking()
        // This booking stays claimed, so its chat is expected to be followed.
        backend.claim(booking)
        // a claimed advance booking that the driver cancelled is not followed
        val cancelled = advanceBooking("tok-5555555555554444")
        backend.claim(cancelled)
        backend.cancelByDriver(cancelled)
        // This message is sent before the app opens. If the cancelled booking were followed, it
        // would appear as a dialog.
        backend.driverChat(cancelled, "Cancelled, sorry")
        openPickupOrRide()
        settle { activity.findViewById<View>(R.id.menu) != null }
        // This message is sent only after Pickup shows, so it can only reach the app through a
        // chat already being followed.
        backend.driverChat(booking, "See you on Friday")
        settle { dialogTexts().contains("See you on Friday") }
        assertTrue(dialogTexts().contains("New chat message"))
        // No shown dialog may carry the cancelled booking's message.
        assertTrue(ShadowDialog.getShownDialogs().none { views(it.window!!.decorView).any { v -> v is TextView && v.text.toString() == "Cancelled, sorry" } })
    }

    @Test
    fun scheduledTripsListAnAdvanceBooking() {
        val booking = advanceBooking()
        openHome()
        click(R.id.r2)
        // The reference shown is the first five characters of the booking id.
        settle { texts().any { it.contains(booking.substring(0, 5)) } }
        assertTrue(texts().any { it.contains("Ref ID: " + booking.substring(0, 5)) })
        assertTrue(texts().contains("SCHEDULED"))
    }

    @Test
    fun cancellingAnAdvanceBooking() {
        val booking = advanceBooking()
        openHome()
        click(R.id.r2)
        settle { texts().any { it.endsWith("CANCEL") } }
        // This taps the first text that ends with CANCEL.
        tapText(texts().first { it.endsWith("CANCEL") })
        settle { dialogTexts().contains("Yes, sure") }
        views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<TextView>().first { it.text.toString() == "Yes, sure" }.performClick()
        settle { dialogTexts().contains("You have cancelled your booking.") }
        assertTrue(dialogTexts().contains("You have cancelled your booking."))
        // The backend's own record must show the booking as cancelled.
        assertEquals("CANCELLED", backend.booking(booking)["phase"])
        // After cancelling, the row with that reference must leave the list.
        settle { texts().none { it.contains(booking.substring(0, 5)) } }
        assertTrue(texts().none { it.contains(booking.substring(0, 5)) })
    }

    // the checks a user can trip: an invalid card, a lost connection retried, a refused cancel
    @Test
    fun addingACardWithoutItsNumberIsRefused() {
        openHome()
        openAddCard()
        // Only the second field is filled, so the card number stays empty.
        activity.findViewById<TextView>(R.id.second_mask_input).text = "123"
        click(R.id.first_button)
        settle { dialogTexts().contains("All fields are required.") }
        assertTrue(dialogTexts().contains("All fields are required."))
        assertNotNull(find<AddCardView>())
        assertEquals("[]", get("riders/me/cards"))
    }

    @Test
    fun tripHistoryLoadsOnceWhenRetriedAfterALostConnection() {
        post("bookings/${requestRide()}/cancel", "{}", session, "PUT")
        // The history request fails with status 0 until the failure is cleared below.
        backend.setFailing("GET trips/me/history", 0)
        openHome()
        click(R.id.c1)
        settle { dialogTexts().contains("Retry") }
        // While the Retry dialog is up, no "Loading" text may remain.
        assertTrue(texts().none { it.startsWith("Loading") })
        backend.setFailing("GET trips/me/history", null)
        tapDialog("Retry")
        settle { texts().contains("CANCELLED") && texts().none { it.contains("Reconnecting") } }
        // Exactly one CANCELLED row and one date ending in this year show that the retry loaded
        // the list once, not twice.
        assertEquals(1, texts().count { it == "CANCELLED" })
        assertEquals(1, texts().count { it.endsWith(", ${LocalDate.now().year}") })
        assertTrue(texts().none { it.contains("Reconnecting") || it.startsWith("Loading") })
    }

    @Test
    fun aRefusedCancelOfAnAdvanceBookingShowsTheError() {
        val booking = advanceBooking()
        openHome()
        click(R.id.r2)
        settle { texts().any { it.endsWith("CANCEL") } }
        // The claim and the driver's cancel happen after the list has loaded. The app still offers
        // CANCEL, but the backend refuses it.
        backend.claim(booking)
        backend.cancelByDriver(booking)
        tapText(texts().first { it.endsWith("CANCEL") })
        settle { dialogTexts().contains("Yes, sure") }
        tapDialog("Yes, sure")
        settle { dialogTexts().contains("Your booking could not be cancelled. Please try again.") }
        assertTrue(dialogTexts().contains("Your booking could not be cancelled. Please try again."))
        // Only dialogs that are still showing count, so the wait dialog must have closed after the
        // error.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing && views(it.window!!.decorView).any { v -> v is TextView && v.text.toString() == "Please wait..." } })
    }

    /**
     * first() throws if the latest dialog has no TextView with exactly this text.
     */
    private fun tapDialog(t: String) =
        views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<TextView>().first { it.text.toString() == t }.performClick()

    // an advance booking paid by a new card, two days ahead
    private fun advanceBooking(paymentToken: String = "tok-4111111111111111"): String {
        // The card's id from the backend pays for the booking.
        val card = JsonParser.parseString(post("riders/me/cards", """{"paymentToken":"$paymentToken"}""", rider())).asJsonObject["cardTokenId"].asString
        // The pickup point is the same one openPickupOrRide sets as the device location.
        val estimate = JsonParser.parseString(get("trips/estimate?pick_up_lat=14.6380685&pick_up_lng=121.0251195&drop_off_lat=14.5547&drop_off_lng=121.0244"))
            .asJsonArray[0].asJsonObject["estimateId"].asString
        // The scheduled time is now plus 2 × 86,400,000 ms, which is 172,800,000 ms, or two days.
        return JsonParser.parseString(post("bookings/request", """{"estimateId":"$estimate","modeOfPayment":"CARD","cardId":"$card","scheduleDate":${System.currentTimeMillis() + 2 * 86400000L}}""", session))
            .asJsonObject["id"].asString
    }

    @Test
    fun tripOverviewShowsTheTripAndCopiesItsReference() {
        val booking = openTripDetails()
        settle { text(R.id.textView7) == booking }
        assertEquals(booking, text(R.id.textView7))
        // The expected drop-off comes from the first trip in the rider's history.
        assertEquals(get("trips/me/history").let { JsonParser.parseString(it).asJsonArray[0].asJsonObject["dropOffAddress"].asString }, text(R.id.textView8))
        click(R.id.copy)
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        assertEquals(booking, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun fareBreakdownShowsTheTripsFare() {
        val booking = openTripDetails()
        // Tab 1 is the second tab. The !! fails the test if it is missing.
        activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        // The fare is formatted with the default locale. For example, 120.5 becomes "₱120.50".
        val total = "₱%.2f".format(JsonParser.parseString(get("trips/$booking/breakdown")).asJsonObject["totalFare"].asDouble)
        settle { texts().contains(total) && texts().contains("CASH") }
        assertTrue(texts().contains(total))
        assertTrue(texts().contains("CASH"))
    }

    // a cash ride driven to its end and closed by the rider, its row tapped in Home's trip history
    private fun openTripDetails(): String {
        // The backend moves the cash ride through accept, arrive, start and end. The rider then
        // closes it with a PUT to trips/{id}/end.
        val booking = requestRide()
        backend.accept(booking)
        backend.arrive(booking)
        backend.startTrip(booking)
        backend.endTrip(booking)
        post("trips/$booking/end", "{}", session, "PUT")
        openHome()
        click(R.id.c1)
        settle { texts().contains("COMPLETED") }
        // views() lists parents first, so last() is the innermost clickable view that holds
        // COMPLETED.
        views(activity.window.decorView).filter { it.hasOnClickListeners() && views(it).any { v -> v is TextView && v.text.toString() == "COMPLETED" } }.last().performClick()
        settle { activity.findViewById<View>(R.id.tab_layout) != null }
        return booking
    }

    private fun requestRide(): String {
        val estimate = JsonParser.parseString(get("trips/estimate?pick_up_lat=14.6380685&pick_up_lng=121.0251195&drop_off_lat=14.5547&drop_off_lng=121.0244"))
            .asJsonArray[0].asJsonObject["estimateId"].asString
        // A cash booking needs no card, so no card is registered here.
        return JsonParser.parseString(post("bookings/request", """{"estimateId":"$estimate","modeOfPayment":"CASH"}""", session))
            .asJsonObject["id"].asString
    }

    @Test
    fun bookingASeatOnASharedRide() {
        val list = openSchedules()
        // In pre-order, first() gives the outermost clickable view within row 1.
        views(list.findViewHolderForAdapterPosition(1)!!.itemView).first { it.hasOnClickListeners() }.performClick()
        settle { find<SpadeDialogView>() != null && texts().contains("SM Megamall") }
        views(find<SpadeDialogView>()!!).filterIsInstance<TextView>().first { it.text.toString() == "SM Megamall" }.performClick()
        settle { dialogTexts().contains("Okay, Book it") }
        views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<TextView>().first { it.text.toString() == "Okay, Book it" }.performClick()
        // The backend is polled until the rider's schedules include a driver.
        settle { get("schedules/me").contains("driverId") }
        assertTrue(get("schedules/me").contains("driverId"))
        settle { texts().contains("You have booked this schedule.") }
        assertTrue(texts().contains("You have booked this schedule."))
    }

    private fun openSchedules(): androidx.recyclerview.widget.RecyclerView {
        val today = LocalDate.now()
        // The clock is fixed at midnight Manila time on the JVM's current date. Manila is UTC+8,
        // so that midnight is 16:00 UTC on the previous day.
        backend.setClock(Clock.fixed(today.atStartOfDay(ZoneId.of("Asia/Manila")).toInstant(), ZoneOffset.UTC))
        openHome()
        // The tap goes to the first TextView reading exactly "Spade".
        views(activity.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == "Spade" }.performClick()
        settle { find<SchedulesView>() != null && texts().contains("Shared rides on schedule") }
        val list = views(find<SchedulesView>()!!).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().first()
        // More than one item is needed, because callers use the row at position 1.
        settle { list.adapter!!.itemCount > 1 }
        list.scrollToPosition(1)
        // The holder at position 1 must be bound before callers reach into its itemView.
        settle { list.findViewHolderForAdapterPosition(1) != null }
        return list
    }

    private fun openAddCard() {
        click(R.id.E)
        // The "Add Card" text only appears once the card list has loaded.
        settle { texts().contains("Add Card") }
        views(activity.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == "Add Card" }.performClick()
        settle { find<AddCardView>() != null }
    }

    private fun fillCard() {
        // These are the two fields that addingACardWithoutItsNumberIsRefused leaves partly empty.
        activity.findViewById<TextView>(R.id.first_mask_input).text = "4111111111111111"
        activity.findViewById<TextView>(R.id.second_mask_input).text = "123"
    }

    // a rider signed up over HTTP as the app does, its session stored where the app reads it, Home opened from Pickup
    private fun openHome(): HomeView {
        openPickupOrRide()
        settle { activity.findViewById<View>(R.id.menu) != null }
        activity.findViewById<View>(R.id.menu).performClick()
        // Home only counts as open once the view L2 holds text, because the tests read it right
        // away.
        settle { find<HomeView>() != null && text(R.id.L2).isNotEmpty() }
        return find<HomeView>()!!
    }

    // closing Home rebuilds Pickup from the rider's status; Home is opened again from the new Pickup's menu
    private fun reopenHome(close: () -> Unit) {
        // The current menu view is kept so the wait can tell it apart from the one the rebuilt
        // Pickup creates.
        val menu = activity.findViewById<View>(R.id.menu)
        close()
        settle { find<HomeView>() == null && activity.findViewById<View>(R.id.menu).let { it != null && it !== menu } }
        assertEquals(null, find<HomeView>())
        activity.findViewById<View>(R.id.menu).performClick()
        settle { find<HomeView>() != null && text(R.id.L2).isNotEmpty() }
    }

    private fun openPickupOrRide() {
        // This makes sure the session exists before it is stored.
        rider()
        val app = ApplicationProvider.getApplicationContext<Context>()
        // commit() writes synchronously, so the token is in place before the activity starts and
        // reads it.
        app.getSharedPreferences("com.zalveren.riderv2", Context.MODE_PRIVATE).edit().putString("t", session).commit()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3")
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 14.6380685; longitude = 121.0251195; time = System.currentTimeMillis() }
        // The last known GPS fix is set to the same point the estimate requests use.
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here)
        val address = Address(Locale.US).apply { setAddressLine(0, "Scout Ybardolaza"); latitude = here.latitude; longitude = here.longitude }
        // The geocoder answers any lookup with this single address.
        shadowOf(RxGps.geocoder(app)).setFromLocation(listOf(address))
        activity = startRoot()
    }

    private fun rider(): String {
        // The claims are encoded as unpadded base64url and placed as the middle part of the
        // dot-separated token that is exchanged for a session.
        val claims = Base64.getUrlEncoder().withoutPadding()
            .encodeToString("""{"sub":"ana-1","name":"Ana Cruz","email":"ana.cruz@example.com"}""".toByteArray())
        // The guard makes sign-up, registration and the opt-in answer run once per test instance,
        // however often rider() is called.
        if (!::session.isInitialized) {
            session = JsonParser.parseString(post("users/token/exchange", """{"token":"fb-google.com:e30.$claims.x"}""", null))
                .asJsonObject["token"].asString
            post("riders/register", """{"firstName":"Ana","lastName":"Cruz","email":"ana.cruz@example.com","mobileNumber":"09171234567"}""", session)
            // answered at an earlier launch, so the opt-in prompt does not cover the dialogs these tests read
            post("marketing-opt-ins", """{"optIn":false}""", session)
        }
        return session
    }

    private fun get(path: String): String {
        val c = URL(backend.apiUrl() + path).openConnection() as HttpURLConnection
        // Because rider() is called here, any GET signs the rider up first if needed.
        c.setRequestProperty("Authorization", "JWT ${rider()}")
        // For an error status, HttpURLConnection's inputStream throws, which fails the test.
        return c.inputStream.bufferedReader().readText()
    }

    /**
     * A null token sends no Authorization header; only the token exchange does this.
     */
    private fun post(path: String, body: String, token: String?, method: String = "POST"): String {
        val c = URL(backend.apiUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        if (token != null) c.setRequestProperty("Authorization", "JWT $token")
        // The body is written and its stream closed before the response is read.
        c.outputStream.use { it.write(body.toByteArray()) }
        return c.inputStream.bufferedReader().readText()
    }

    private fun tapText(t: String) = views(activity.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == t }.performClick()

    /**
     * This includes every TextView in window order, visible or not.
     */
    private fun texts(): List<String> = views(activity.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }.toList()

    // the texts of the dialog on top
    private fun dialogTexts(): List<String> =
        ShadowDialog.getLatestDialog()?.window?.decorView?.let { views(it).filterIsInstance<TextView>().map { t -> t.text.toString() }.toList() } ?: emptyList()

    /**
     * A missing view reads as an empty string rather than failing.
     */
    private fun text(id: Int): String = activity.findViewById<TextView>(id)?.text?.toString() ?: ""

    private fun click(id: Int) {
        // findViewById returns null for a missing id, and the call then throws.
        activity.findViewById<View>(id).performClick()
    }

    // lets the backend's answers reach the main thread, until the screen shows what is awaited
    private fun settle(done: () -> Boolean) {
        // The loop makes at most 200 passes of 50 ms, about ten seconds. It returns silently on
        // timeout, so the asserts that follow are what fail a test.
        for (i in 0 until 200) {
            // The looper is drained before each check, so work posted by backend answers runs
            // before done() looks at the views.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /**
     * This returns the first match in pre-order, which is the outermost view of type T.
     */
    private inline fun <reified T : View> find(): T? = views(activity.window.decorView).filterIsInstance<T>().firstOrNull()

    /**
     * The walk is depth-first and lazy, and a parent comes before its children. A group with
     * children A and B yields the group, then A and everything inside A, then B and everything
     * inside B.
     */
    private fun views(v: View): Sequence<View> =
        sequenceOf(v) + if (v is ViewGroup) (0 until v.childCount).asSequence().flatMap { views(v.getChildAt(it)) } else emptySequence()
}
