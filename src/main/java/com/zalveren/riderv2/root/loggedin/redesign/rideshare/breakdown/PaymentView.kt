/*
 * Shows the end-of-trip fare breakdown for a ride and passes the rider's actions back to
 * PaymentInteractor through the PaymentPresenter methods. onFinishInflate binds the layout, opens
 * a loading dialog and wires the rate view to the app store. Later, showBreakdown stores the
 * breakdown and booking, closes that dialog, fills the views and builds the analytics bundle. The
 * rate-us dialog, the support request and the report flow all read state set by showBreakdown, so
 * they rely on it having run first. Clicks on the report and end-trip views reach the interactor
 * as Unit streams.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.breakdown

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ch.hsr.geohash.GeoHash
import com.afollestad.materialdialogs.MaterialDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jakewharton.rxbinding2.view.RxView
import com.zalveren.riderv2.databinding.PaymentRibBinding
import com.zalveren.riderv2.entity.BookingRequest
import com.zalveren.riderv2.entity.Breakdown
import com.zalveren.riderv2.entity.ErrorModel
import com.zalveren.riderv2.entity.LoadingOptions
import com.zalveren.riderv2.utils.DialogHelper
import com.zalveren.riderv2.utils.DialogHelperFactory
import io.reactivex.Observable
import zendesk.support.CustomField
import zendesk.support.request.RequestActivity

class PaymentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle), PaymentInteractor.PaymentPresenter {
    /**
     * Both stay null until showBreakdown runs; bindBreakdownViews does nothing while breakdown is
     * null, and showAccountName throws on a null bookingRequest.
     */
    private var breakdown: Breakdown? = null
    private var bookingRequest: BookingRequest? = null

    private lateinit var binding: PaymentRibBinding
    private lateinit var dialogHelper: DialogHelper
    private lateinit var analyticsBundle: Bundle

    private fun bindBreakdownViews() {
        breakdown?.let {
            // Distance is divided by 1000 and duration by 60 to show kilometres and minutes. For
            // example, a distance of 5300 at a per-km rate of 12 shows "5.30 km x ₱12.00" and a
            // distance fare of ₱63.60. A duration of 540 at 2 per minute shows "9.00 min x ₱2.00"
            // and a duration fare of ₱18.00.
            binding.distanceComputation.text = String.format("%.2f km x ₱%.2f", (it.distance / 1000.0), it.fareMatrix.perKm)
            binding.durationComputation.text = String.format("%.2f min x ₱%.2f", it.duration / 60.0, it.fareMatrix.perMinute)
            binding.baseFare.text = String.format("₱%.2f", it.fareMatrix.base)
            binding.distanceFare.text = String.format("₱%.2f", (it.distance / 1000.0) * it.fareMatrix.perKm)
            binding.durationFare.text = String.format("₱%.2f", (it.duration / 60.0) * it.fareMatrix.perMinute)
            binding.surgeFare.text = String.format("₱%.2f", it.surgeTotal)
            binding.adjustments.text = String.format("₱%.2f", it.adjustmentsTotal)
            // The total is shown as the breakdown gives it, not recomputed from the lines above.
            binding.totalFare.text = String.format("₱%.2f", it.totalFare)
            binding.paymentMethod.text = it.paymentMethod.uppercase()
        }
    }

    override fun showBreakdown(breakdown: Breakdown, bookingRequest: BookingRequest) {
        this.breakdown = breakdown
        this.bookingRequest = bookingRequest

        // Closes the loading dialog that onFinishInflate opened while no breakdown had arrived.
        dialogHelper.dismissDialog()
        bindBreakdownViews()

        // analyticsBundle is built only here, and the rate-us and report buttons log it, so
        // setRateUsListener must not be answered before showBreakdown has run or the lateinit read
        // throws.
        analyticsBundle = Bundle().apply {
            putString("car_manufacturer", bookingRequest.carManufacturer)
            putString("car_make", bookingRequest.carMake)
            putString("car_color", bookingRequest.carColor)
            putString("mode_of_payment", bookingRequest.modeOfPayment)
            // Precision 5 gives a five-character geohash, a cell a few kilometres across, so only
            // the rough pick-up and drop-off areas are logged; the !! reads throw if either point
            // is missing.
            putString(
                "pick_up_geo_hash",
                GeoHash.withCharacterPrecision(
                    bookingRequest.pickUpPoint!!.lat,
                    bookingRequest.pickUpPoint!!.lng,
                    5
                ).toString()
            )
            putString(
                "drop_off_geo_hash",
                GeoHash.withCharacterPrecision(
                    bookingRequest.dropOffPoint!!.lat,
                    bookingRequest.dropOffPoint!!.lng,
                    5
                ).toString()
            )
            putDouble("base_fare", breakdown.fareMatrix.base)
            putDouble("duration", breakdown.duration)
            putDouble("distance", breakdown.distance)
            putDouble("surge", breakdown.surge)
            putDouble("surge_total", breakdown.surgeTotal)
            putDouble("adjustment", breakdown.adjustmentsTotal)
            putDouble("fare", breakdown.totalFare)
        }
    }

    override fun showAccountName(userId: String) {
        // Opens a support request prefilled with the booking id, driver name, user id and device
        // details, so showBreakdown must have stored bookingRequest first.
        val bookingId = bookingRequest!!.bookingId
        // Keys are Zendesk ticket field ids
        RequestActivity.builder()
            .withRequestSubject("Support Request For Booking Id: $bookingId")
            .withTags("android", "rider")
            .withCustomFields(
                listOf(
                    CustomField(360004637994L, bookingId),
                    CustomField(360004579413L, bookingRequest!!.displayNameDriver),
                    CustomField(360014442393L, "Android Rider"),
                    CustomField(360014442573L, "3.1.0"),
                    CustomField(360014442733L, Build.VERSION.SDK_INT.toString()),
                    CustomField(360014532913L, userId),
                    CustomField(360014579674L, Build.MANUFACTURER.toString() + " " + Build.MODEL)
                )
            ).show(context)
    }

    override fun setRateUsListener(result: (success: Boolean) -> Unit) {
        val dialog = MaterialDialog(context)
        dialog.title(text = "Rate us, please?")
        dialog.message(
            text = "Happy with our service? Please rate us. If not, please select report so we can improve our services."
        )
        dialog.positiveButton(text = "Rate us") {
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(dialog.context)

            mFirebaseAnalytics.logEvent(
                "rate_us_clicked",
                analyticsBundle
            )

            it.dismiss()
            result(true)

            // After result(true), this click runs the store listener set on the rate view in
            // onFinishInflate.
            binding.paymentRibNav.rateUs.performClick()
        }
        dialog.negativeButton(text = "Not now") {
            it.dismiss()
            result(false)
        }
        dialog.neutralButton(text = "Report") {
            // Any exception from logging, dismissing, result or the report click is caught and
            // only printed; if it happens before dismiss, the dialog stays open.
            try {
                val mFirebaseAnalytics = FirebaseAnalytics.getInstance(dialog.context)

                mFirebaseAnalytics.logEvent(
                    "report_driver",
                    analyticsBundle
                )

                it.dismiss()
                result(false)

                // Clicking the report view also emits on accountClicks, so subscribers there handle
                // the report flow.
                binding.paymentRibNav.report.performClick()
                println("Report: Success")
            } catch (e: Exception) {
                println("Report: Error")
            }
        }
        dialog.cancelOnTouchOutside(false)
        dialog.show()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = PaymentRibBinding.bind(this)
        dialogHelper = DialogHelperFactory.createHelper(context)

        // The loading dialog opens only when no breakdown has arrived yet; if one has,
        // bindBreakdownViews fills the views at once.
        if (breakdown == null)
            dialogHelper.setLoadingState(LoadingOptions(true, "Loading breakdown", "Please wait..."))
        bindBreakdownViews()

        // A trip_progress event with trip_status set to trip_end is logged each time the view
        // finishes inflating.
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)

        val params = Bundle()
        params.putString("trip_status", "trip_end")

        mFirebaseAnalytics.logEvent("trip_progress", params)

        binding.paymentRibNav.rateUs.setOnClickListener {
            val uri = Uri.parse("market://details?id=com.example.rider")
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            // NO_HISTORY keeps the store screen out of the back stack, and NEW_DOCUMENT with
            // MULTIPLE_TASK opens it in its own task.
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
            try {
                ContextCompat.startActivity(context, goToMarket, null)
            } catch (e: ActivityNotFoundException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                ContextCompat.startActivity(
                    context,
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=com.example.rider")
                    ),
                    null
                )
            }
        }
    }

    /**
     * Each read builds a new stream over the report view, so it must come after onFinishInflate
     * has set binding; map {} turns each click into Unit.
     */
    override val accountClicks: Observable<Unit>
        get() = RxView.clicks(binding.paymentRibNav.report).map {}

    // The loading dialog is shown as a side effect of each click, and the mapped value is
    // Unit; dismiss hides it.
    override val endClicks: Observable<Unit>
        get() = RxView.clicks(binding.paymentRibNav.endTrip).map {
            dialogHelper.setLoadingState(LoadingOptions(true, "Ending trip", "Please wait..."))
        }

    override fun dismiss() {
        dialogHelper.dismissDialog()
    }

    /**
     * Shows the helper's error dialog with an ErrorModel built from its default arguments, so no
     * detail of the failure is passed on.
     */
    override fun showError() {
        dialogHelper.showError(ErrorModel())
    }
}
