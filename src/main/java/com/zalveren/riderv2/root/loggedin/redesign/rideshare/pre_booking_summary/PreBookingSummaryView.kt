/*
 * Shows the ride's price and options before booking, and serves as the presenter that the
 * interactor drives. The interactor pushes the estimate, the fare summary and the payment method
 * in through setData and setPaymentMethod, which fill the text views. It reads user intent back
 * through Observables for book taps, back taps, promo code entries and retry requests. Book taps
 * pass only after a summary has arrived, and each one logs an analytics event built from the
 * stored estimate, payment mode and promo code, so setData(estimate) and setPaymentMethod must
 * already have run.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.pre_booking_summary

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import ch.hsr.geohash.GeoHash
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.input
import com.elconfidencial.bubbleshowcase.BubbleShowCaseBuilder
import com.google.firebase.analytics.FirebaseAnalytics
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxrelay2.PublishRelay
import com.zalveren.riderv2.R
import com.zalveren.riderv2.databinding.PreBookingSummaryBinding
import com.zalveren.riderv2.entity.Adjustment
import com.zalveren.riderv2.entity.Estimate
import com.zalveren.riderv2.entity.LoadingOptions
import com.zalveren.riderv2.entity.Summary
import com.zalveren.riderv2.utils.DialogHelper
import com.zalveren.riderv2.utils.DialogHelperFactory
import com.zalveren.riderv2.utils.kotlin_extensions.checkInternetConnection
import com.zalveren.riderv2.utils.kotlin_extensions.getActivity
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class PreBookingSummaryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                      defStyleAttr: Int = 0) : CoordinatorLayout(context, attrs, defStyleAttr), PreBookingSummaryInteractor.PreBookingSummaryPresenter {

    private lateinit var binding: PreBookingSummaryBinding
    private val dialogHelper: DialogHelper by lazy { DialogHelperFactory.createHelper(context) }

    // Hardware back key behaves like the on-screen back button
    private fun setupBackKey() {
        // The view must be focusable and hold focus for the key listener below to receive key
        // events at all.
        isFocusableInTouchMode = true
        requestFocus()
        setOnKeyListener { v, keyCode, event ->
            if(event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK ){
                // Acting only on ACTION_UP gives one click per press, while the DOWN event is
                // still consumed by the return value.
                binding.back.performClick()
            }
            // Only back is consumed; other keys keep their normal handling.
            keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    /**
     * Lateinit: the book-tap analytics reads it, so setData(estimate) must run before the first
     * accepted tap.
     */
    private lateinit var estimate: Estimate

    private lateinit var modeOfPayment: String

    /**
     * Only "CASH" and "CARD" change the views; any other value is stored but leaves both texts as
     * they were. For example, a maskedPan ending in 1234 shows "Card **** 1234".
     */
    override fun setPaymentMethod(modeOfPayment: String, maskedPan: String) {
        this.modeOfPayment = modeOfPayment
        if(modeOfPayment == "CASH") {
            binding.dropoffText.visibility = View.VISIBLE
            binding.pickupText.visibility = View.INVISIBLE
        }
        else if(modeOfPayment == "CARD") {
            binding.dropoffText.visibility = View.INVISIBLE
            binding.pickupText.visibility = View.VISIBLE
            binding.pickupText.text = "Card **** "+maskedPan.takeLast(4)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = PreBookingSummaryBinding.bind(this)

        setupBackKey();

        // showOnce keys the showcase to "PROMO_CODE" so it appears a single time, and any
        // exception is swallowed so inflation still completes.
        try {
            BubbleShowCaseBuilder(getActivity())
                    .title("Have Promo Code?")
                    .description("Enter the promo code here.")
                    .backgroundColor(Color.BLUE)
                    .textColor(Color.WHITE)
                    .image(context.getDrawable(R.drawable.ic_promo_code)!!)
                    .showOnce("PROMO_CODE")
                    .targetView(binding.adjustment)
                    .show();
        } catch (ignored: Exception) {}
    }

    override fun observeBookClicks(): Observable<Unit> {
        return RxView.clicks(binding.book)
                .filter { this.summary != null; }
                .throttleFirst(5, TimeUnit.SECONDS)
                .map {
                    val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                    val bundle = Bundle()
                    bundle.putDouble("price", summary?.netFare ?: -1.0)
                    bundle.putString("mode_of_payment", modeOfPayment)
                    // Precision 5 gives a five-character geohash cell, logging a coarse area
                    // rather than exact coordinates.
                    val hash5 = GeoHash.withCharacterPrecision(estimate.pickUpPoint.lat, estimate.pickUpPoint.lng, 5).toString()
                    bundle.putString("pick_up_geo_hash", hash5)
                    val hash5b = GeoHash.withCharacterPrecision(estimate.dropOffPoint.lat, estimate.dropOffPoint.lng, 5).toString()
                    bundle.putString("drop_off_geo_hash", hash5b)
                    bundle.putString("promo_code", promoCode)
                    // The map's result is Unit, so subscribers get one Unit per accepted tap,
                    // emitted after the event is logged.
                    firebaseAnalytics.logEvent("request_ride", bundle)
                }
    }

    /**
     * Stays null until the first summary arrives, which is what gates book taps.
     */
    private var summary: Summary? = null
    override fun setData(summary: Summary) {
        this.summary = summary
        dialogHelper.updateLoadingSnackbar(LoadingOptions(false), this)
        // If sumOfAdjustments is 0.0, distanceText keeps whatever state it had, including being
        // visible from an earlier summary.
        if(summary.sumOfAdjustments != 0.0) {
            // For example, a grossFare of 150.5 is shown as "Php 150.50".
            binding.distanceText.text = String.format("Php %.2f", summary.grossFare)
            binding.distanceText.visibility = View.VISIBLE
        }
        binding.durationText.text = String.format("Php %.2f", summary.netFare)
        // find returns the first matching adjustment; when none matches, fareText keeps its
        // previous text.
        val tmp: Adjustment? = summary.adjustments.find {
            it.type == "GOV_DISCOUNT"
        }

        if(tmp != null) {
            binding.fareText.text = String.format("Php %.2f", tmp.value)
        }

        val tmp2: Adjustment? = summary.adjustments.find {
            it.type == "PROMO_CODES"
        }

        if(tmp2 != null) {
            binding.adjustment.text = String.format("Php %.2f", tmp2.value)
        }
    }

    override fun setData(estimate: Estimate) {
        this.estimate = estimate;
        // Any other variant code leaves noteText unchanged.
        when(estimate.matrix.variantCode) {
            "OWTO_PREMIUM" -> binding.noteText.text = "Premium (1 - 4)"
            "OWTO_CLASS" -> binding.noteText.text = "Class (1 - 4)"
            "OWTO_MORE" -> binding.noteText.text = "More (1 - 6)"
        }
    }

    override fun observeInternetState(): Observable<Boolean> {
        // Each value pushed into the relay triggers a fresh connectivity check, and the pushed
        // value itself is ignored.
        return internetCheckRelay.map { this.checkInternetConnection() }
    }

    override fun showError(requestType: String) {
        dialogHelper.showWeakConnection {
            // The retry re-emits the failed request type on retrySubject, so observeActions
            // subscribers can repeat that request.
            retrySubject.run { onNext(requestType) }
        }
    }

    override fun observeActiveState(): Observable<Unit> {
        return RxView.clicks(binding.back).map { }
    }

    override fun observeActions(): Observable<String> {
        // hide() stops callers from casting the stream back to a subject and emitting into it.
        return retrySubject.hide()
    }


    override fun setLoading(isLoading: Boolean) {
        dialogHelper.updateLoadingSnackbar(LoadingOptions(isLoading), this);
    }

    override fun observePromoCode(): Observable<String> {
        // Each tap opens its own dialog, and codes from every dialog are merged into the single
        // output stream.
        return RxView.clicks(binding.adjustment).flatMap { _ ->
            Observable.create<String> { emitter ->
                MaterialDialog(context).show {
                    title(text = "Promo Code")
                    input(hint = "Enter code...", maxLength = 20) { dialog, charSequence ->
                        promoCode = charSequence.toString()
                    }
                    positiveButton(text = "Apply") {
                        // A blank code emits nothing and does not turn the loading indicator on.
                        if(promoCode.isNotBlank()) {
                            // The snackbar turned on here is turned off by setData(summary) or
                            // showMessage when the result comes back.
                            dialogHelper.updateLoadingSnackbar(LoadingOptions(true), this@PreBookingSummaryView);
                            emitter.onNext(promoCode);
                        }
                    }
                    negativeButton(text = "Cancel") { dialog ->
                        dialog.dismiss()
                    }
                }
            }
        }
    }

    /**
     * Starts empty, so a booking made before any code is entered logs an empty promo_code.
     */
    var promoCode: String = ""

    override fun showMessage(message: String) {
        // The loading indicator is cleared first so it doesn't stay visible behind the error
        // dialog.
        dialogHelper.updateLoadingSnackbar(LoadingOptions(false), this);
        MaterialDialog(context).show {
            title(text = "Sorry")
            message(text = message)
        }
    }

    private val retrySubject: PublishSubject<String> = PublishSubject.create()
    private val internetCheckRelay = PublishRelay.create<Boolean>()

}
