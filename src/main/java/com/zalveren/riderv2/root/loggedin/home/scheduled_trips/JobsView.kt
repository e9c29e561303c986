/*
 * Shows a rider's advance bookings as a list that switches between upcoming and history views, and
 * serves as the presenter side that an interactor drives through JobsInteractor.JobsPresenter. The
 * interactor pushes state in through showBookings, showLoading, hideLoading and showMessage, and
 * reads user actions back from the Observables returned by cancel, close, history and
 * bookingClicks. showBookings stores the list and the history flag and then asks the RecyclerView
 * to rebuild. The model builder set up in onFinishInflate turns each booking into a row with a
 * derived status, button text and cancel option. Confirmed cancel dialogs raise the loading dialog
 * and push the booking into cancelRelay, while chat taps push the booking id into chatRelay.
 */
package com.zalveren.riderv2.root.loggedin.home.scheduled_trips

import android.app.AlarmManager
import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxrelay2.PublishRelay
import com.zalveren.riderv2.AdvanceBookingBindingModel_
import com.zalveren.riderv2.databinding.JobsRibBinding
import com.zalveren.riderv2.entity.BookingRequest
import com.zalveren.riderv2.utils.kotlin_extensions.createScheduleIntent
import com.zalveren.riderv2.utils.kotlin_extensions.dpToPx
import com.zalveren.riderv2.utils.kotlin_extensions.formatLongDate
import com.zalveren.riderv2.utils.kotlin_extensions.formatPeso
import com.zalveren.riderv2.utils.kotlin_extensions.formatTime
import com.zalveren.riderv2.utils.kotlin_extensions.orRandomId
import com.zalveren.riderv2.utils.kotlin_extensions.setBackButtonListener
import com.zalveren.riderv2.utils.kotlin_extensions.setupModels
import io.reactivex.Observable
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * JvmOverloads supplies the two-argument constructor that layout inflation calls; no child view is
 * touched until onFinishInflate binds the layout.
 */
class JobsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), JobsInteractor.JobsPresenter {

    /**
     * Assigned in onFinishInflate, and read by showBookings, close and history, so calling any of
     * these before inflation finishes throws on the unset lateinit.
     */
    private lateinit var binding: JobsRibBinding

    /**
     * Set by the last showBookings call. It changes row statuses, the CANCEL suffix, chat
     * visibility, cancellability and the action button label.
     */
    private var showingHistory = false

    /**
     * Holds at most one loading dialog. showLoading dismisses the old one before replacing it, and
     * showBookings and hideLoading both dismiss it.
     */
    private var loadingDialog: Dialog? = null

    /**
     * Replaced whole by showBookings and read only inside the model builder, so a change shows
     * only after a rebuild is requested.
     */
    private var bookings: List<BookingRequest> = emptyList()

    /**
     * A PublishRelay never completes or errors and delivers only to current subscribers, so a
     * confirmation made before anyone subscribes to cancel() reaches no one.
     */
    private val cancelRelay = PublishRelay.create<BookingRequest>()
    private val chatRelay = PublishRelay.create<String>()

    /**
     * Supplies the cancel dialog titles and bodies by fixed keys, read each time a dialog is
     * built.
     */
    private val remoteConfig = FirebaseRemoteConfig.getInstance()

    /**
     * Looks up the AlarmManager and cancels any alarm matching the intent that
     * createScheduleIntent builds for this date. The view itself is left unchanged.
     */
    override fun highlightDate(scheduleDate: Date) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(
            createScheduleIntent(scheduleDate)
        )
    }

    override fun showMessage(
        title: String,
        message: String
    ) {
        // A one-button dialog; tapping Ok or outside closes it, and nothing is reported back to
        // the interactor.
        val materialDialog = MaterialDialog(context)
            .title(text = title)
            .message(text = message)
            .positiveButton(text = "Ok") {
                it.dismiss()
            }
            .cancelOnTouchOutside(cancelable = true)

        materialDialog.show()
    }

    override fun showBookings(
        bookings: List<BookingRequest>,
        history: Boolean
    ) {
        // Arriving results end any pending load, so the spinner goes away before the list changes.
        loadingDialog?.dismiss()

        showingHistory = history
        this.bookings = bookings
        binding.jobsRecyclerView.requestModelBuild()

        // The action button label names the list not on screen, so in the history view it reads
        // Upcoming, and in the upcoming view it reads History.
        if (showingHistory) {
            binding.actionButton.setText("Upcoming")
            binding.toolbarBinding.subtitle.setText("History")
        } else {
            binding.actionButton.setText("History")
            binding.toolbarBinding.subtitle.setText("Upcoming Job Orders")
        }
    }

    override fun showLoading() {
        loadingDialog?.dismiss()
        // Tapping outside dismisses this dialog, and nothing here reports that dismissal or stops
        // the load.
        loadingDialog = MaterialDialog(context).apply {
            title(text = "Please wait...")
            customView(
                view = ProgressBar(context).apply {
                    isIndeterminate = true
                    // Bottom padding of 16dp, converted to pixels, keeps the spinner off the
                    // dialog's lower edge.
                    setPadding(0, 0, 0, 16f.dpToPx(context).toInt())
                }
            )
            cancelOnTouchOutside(cancelable = true)
            show()
        }

        loadingDialog?.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding = JobsRibBinding.bind(this)
        setBackButtonListener(binding.closeNavBinding.closeText)

        binding.toolbarBinding.title.setText("Advance Bookings")
        // The subtitle stays blank until the first showBookings call sets it.
        binding.toolbarBinding.subtitle.setText("")

        // The models read the bookings and showingHistory fields at build time. Both must be
        // assigned before the rebuild in showBookings.
        binding.jobsRecyclerView.setupModels {
            // Runs on every model build and maps each booking, in list order, to one row.
            bookings.forEach { request ->
                var isCancellable = !showingHistory

                // The ADVANCE_BOOKING prefix is stripped and underscores become spaces, so
                // ADVANCE_BOOKING_CANCELLED_BY_RIDER turns into _CANCELLED_BY_RIDER and then
                // CANCELLED BY RIDER after trim. A bare ADVANCE_BOOKING leaves an empty string for
                // the time check below, and a null type matches neither case and ends as an empty
                // status.
                val status = when (
                    val bookingStatus = request.bookingType?.replace("ADVANCE_BOOKING", "")?.replace("_", " ")?.trim()
                ) {
                    "CLAIMED" -> {
                        // The same CLAIMED type reads differently per list. In the history list
                        // it is shown as EXPIRED, and in the other list as DRIVER ASSIGNED.
                        if (showingHistory) {
                            "EXPIRED"
                        } else {
                            "DRIVER ASSIGNED"
                        }
                    }
                    "" -> {
                        // A missing scheduleDate counts as epoch 0, so a booking with a driver but
                        // no date always shows DRIVER NO SHOW.
                        val scheduleTime = request.scheduleDate?.time ?: 0L
                        val currentTime = Calendar.getInstance().time.time

                        // The window opens two minutes before pickup. For a 10:00 pickup with a
                        // driverId, the row shows DRIVER NO SHOW at 9:58 and loses its cancel
                        // option. Without a driverId it stays SCHEDULED.
                        if (currentTime >= scheduleTime - TimeUnit.MINUTES.toMillis(2)
                            && request.driverId != null) {
                            isCancellable = false
                            "DRIVER NO SHOW"
                        } else {
                            "SCHEDULED"
                        }
                    }
                    else -> bookingStatus ?: ""
                }.trim()

                // The CANCEL suffix is left off in the history list and for cancelled bookings,
                // since those rows offer no cancellation. If netFare is null, the text starts with
                // the literal "null".
                val btnText = if (showingHistory || status == "CANCELLED BY RIDER" || status == "CANCELLED") {
                    "${request.netFare?.formatPeso()}"
                } else {
                    "${request.netFare?.formatPeso()}   CANCEL"
                }

                // Computed once here so the cancel handler below can check it without deriving the
                // status again.
                val isCancelledByRider = status == "CANCELLED BY RIDER"

                // The ref ID is the first five characters of the booking id and reads Ref ID: null
                // when there is no id. Chat appears only on upcoming rows that have a driver name,
                // and carModel prints null for any missing part.
                AdvanceBookingBindingModel_()
                    .id(request.id?.orRandomId())
                    .pickupDateTime("Pickup date and time: ${request.scheduleDate?.formatLongDate()} ${request.scheduleDate?.formatTime()}")
                    .refId("Ref ID: ${request.id?.take(5)}")
                    .pickUpAddress(request.pickUpAddress)
                    .dropOffAddress(request.dropOffAddress)
                    .status(status)
                    .buttonText(btnText)
                    .showChat(!showingHistory && !request.displayNameDriver.isNullOrEmpty())
                    .cancellable(isCancellable)
                    .hasDriver(!request.displayNameDriver.isNullOrEmpty())
                    .driverName(request.displayNameDriver)
                    .plateNumber(request.plateNumber)
                    .carModel("${request.carManufacturer} ${request.carMake}")
                    .apply {
                        // Each row's derived values go to the debug log under a single tag as the
                        // row is built.
                        Log.d("Schedules Time", "${request.id?.orRandomId()}")
                        Log.d("Schedules Time", "${request.scheduleDate}")
                        Log.d("Schedules Time", "${request.id?.take(5)}")
                        Log.d("Schedules Time", "${request.pickUpAddress}")
                        Log.d("Schedules Time", "${status}")
                        Log.d("Schedules Time", "${btnText}")
                        Log.d("Schedules Time", "${request.displayNameDriver.isNullOrEmpty()}")
                        Log.d("Schedules Time", "${isCancellable}")
                        Log.d("Schedules Time", "${request.displayNameDriver.isNullOrEmpty()}")
                        Log.d("Schedules Time", "${request.displayNameDriver}")
                        Log.d("Schedules Time", "${request.plateNumber}")
                        Log.d("Schedules Time", "${request.carManufacturer} ${request.carMake}")
                    }
                    .onCancelClick {
                        // What cancelling offers depends on how far away the scheduled pickup is
                        val scheduleTime = request.scheduleDate?.time ?: 0L
                        // This is positive while pickup is still ahead, and zero or negative once
                        // it has passed.
                        val diffMillis = scheduleTime - Calendar.getInstance().time.time
                        val mindDef = "Please confirm"
                        when {
                            // A pickup 30 or more minutes ahead, such as 10:00 checked at 9:15,
                            // gets a confirm dialog. A row already CANCELLED BY RIDER returns
                            // silently here, and only this branch checks that flag.
                            diffMillis >= TimeUnit.MINUTES.toMillis(30) -> {
                                if (isCancelledByRider) return@onCancelClick
                                MaterialDialog(context)
                                    .title(
                                        text = remoteConfig.getString("rider_cancel_advance_booking_title") ?: mindDef
                                    )
                                    .message(
                                        text = remoteConfig.getString("rider_cancel_advance_booking_body") ?: "Cancelling a trip more than 5 minutes after you booked it in advance can may be subject to charge fees. Are you sure you want to cancel this trip?"
                                    )
                                    .positiveButton(text = "Yes, sure") {
                                        // The spinner goes up before the relay emits, so it covers
                                        // the interactor's work, and it stays until hideLoading or
                                        // showBookings runs.
                                        showLoading()
                                        cancelRelay.accept(request)
                                        it.dismiss()
                                    }
                                    .negativeButton(text = "No") {
                                        it.dismiss()
                                    }
                                    .cancelOnTouchOutside(cancelable = true)
                                    .show()
                            }
                            // When under 30 minutes remain before pickup, the user only gets a
                            // refusal and nothing is sent.
                            diffMillis > 0 -> {
                                MaterialDialog(context)
                                    .title(text = "Invalid request")
                                    .message(text = "The permitted time to cancel this trip has already passed.")
                                    .positiveButton(text = "Okay") {
                                        it.dismiss()
                                    }
                                    .cancelOnTouchOutside(cancelable = true)
                                    .show()
                            }
                            // This branch applies once the scheduled time has passed. A null
                            // scheduleDate (epoch 0) always lands here.
                            Calendar.getInstance().time.time >= scheduleTime -> {
                                // Seven or more minutes past pickup uses the driver-no-show body
                                // key, so a 10:00 pickup checked at 10:08 gets it. Before that, at
                                // 10:03 for example, the plain after-schedule key is used.
                                val message = if (Calendar.getInstance().time.time - scheduleTime >= TimeUnit.MINUTES.toMillis(7)) {
                                    remoteConfig.getString("rider_cancel_advance_booking_after_schedule_driver_no_show_body") ?: "Are you sure you want to cancel? Make sure to contact the driver first as you might incur cancellation charges if you cancel and the driver did show up on schedule."
                                } else {
                                    remoteConfig.getString("rider_cancel_advance_booking_after_schedule_body") ?: "Are you sure you want to cancel? Make sure to contact the driver first as you might incur cancellation charges if you cancel and the driver did show up on schedule."
                                }
                                MaterialDialog(context)
                                    .title(
                                        text = remoteConfig.getString("rider_cancel_advance_booking_after_schedule_title") ?: mindDef
                                    )
                                    .message(
                                        text = message
                                    )
                                    .positiveButton(text = "Yes, sure") {
                                        // This follows the same confirm path as the early branch:
                                        // raise the spinner, emit the booking, then close the
                                        // dialog.
                                        showLoading()
                                        cancelRelay.accept(request)
                                        it.dismiss()
                                    }
                                    .negativeButton(text = "No") {
                                        it.dismiss()
                                    }
                                    .cancelOnTouchOutside(cancelable = true)
                                    .show()
                            }
                        }
                    }
                    .onChatClick {
                        // The full id is sent here, not the five-character ref shown on the row.
                        request.id?.let { chatRelay.accept(it) }
                    }
                    .addTo(this)
            }
        }
    }

    /**
     * Emits a booking for each confirmed cancel dialog. The view never removes the row itself and
     * waits for the next showBookings.
     */
    override fun cancel(): Observable<BookingRequest> {
        return cancelRelay
    }

    /**
     * Each tap on the close text becomes one Unit, because map with an empty lambda drops the
     * click value.
     */
    override fun close(): Observable<Unit> = RxView.clicks(binding.closeNavBinding.closeText).map { }

    /**
     * This emits the booking id of the row whose chat was tapped. Rows without an id emit nothing.
     */
    override fun bookingClicks(): Observable<String> = chatRelay

    /**
     * Taps on the action button are forwarded as Unit. The view never switches lists by itself and
     * waits for showBookings with the other history flag.
     */
    override fun history(): Observable<Unit> = RxView.clicks(binding.actionButton).map { }
}
