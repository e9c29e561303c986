/*
 * Shows the ride-variant picker: a horizontal model-built list of fare estimates, the fare
 * summary, the payment option and the booking controls, and hands each user action to the
 * interactor as an Rx observable. Estimates arrive through setData(List), which clears the
 * selection and the no-match flag and requests a model build. The build picks the first estimate,
 * emits it on selectedSubject and redraws every row. One shared click stream on the now button
 * feeds both bookClicks and refreshClicks, split by isNoMatch. A weak-connection retry republishes
 * its command on retryInternetSubject, which commands() exposes. binding is only set in
 * onFinishInflate, so any binding access must come after inflation.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.AlarmManagerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.elconfidencial.bubbleshowcase.BubbleShowCaseBuilder
import com.elconfidencial.bubbleshowcase.BubbleShowCaseSequence
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jakewharton.rxbinding2.view.RxView
import com.zalveren.riderv2.NoItemBindingModel_
import com.zalveren.riderv2.R
import com.zalveren.riderv2.VariantSmallBindingModel_
import com.zalveren.riderv2.databinding.Variant2Binding
import com.zalveren.riderv2.entity.Estimate
import com.zalveren.riderv2.entity.Summary
import com.zalveren.riderv2.utils.CustomDialog
import com.zalveren.riderv2.utils.DialogHelper
import com.zalveren.riderv2.utils.DialogHelperFactory
import com.zalveren.riderv2.utils.kotlin_extensions.createScheduleIntent
import com.zalveren.riderv2.utils.kotlin_extensions.formatPeso
import com.zalveren.riderv2.utils.kotlin_extensions.getActivity
import com.zalveren.riderv2.utils.kotlin_extensions.withModels
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.Date
import java.util.concurrent.TimeUnit

class VariantView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr), VariantInteractor.VariantPresenter {
    /**
     * Assigned in onFinishInflate; reading it earlier, including through the nowClicks lazy,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: Variant2Binding
    /**
     * Null means the next model build selects the first estimate; setData(List) resets it to null.
     */
    var selected: Estimate? = null
    /**
     * Set by showNoDrivers and cleared only by setData(List); it decides whether a now-button
     * click books or retries.
     */
    var isNoMatch = false
    /**
     * Feeds the "Book OWTO" label; it becomes "" when the selected variant code is not one of the
     * three known codes.
     */
    var name: String = "Premium"
    /**
     * Replaced in place by setData(List) and read on every model build.
     */
    val estimates: MutableList<Estimate> = mutableListOf()
    /**
     * Internal so NoInternetRetry can push into it; commands() hands out a hidden view of it.
     */
    internal val retryInternetSubject: PublishSubject<String> = PublishSubject.create()
    /**
     * Emits on both the automatic first selection and every row click.
     */
    private val selectedSubject: PublishSubject<Estimate> = PublishSubject.create()
    /**
     * Built on first use, which is the first showRetry call.
     */
    private val dialogHelper: DialogHelper by lazy { DialogHelperFactory.createHelper(context) }
    private val remoteConfig = FirebaseRemoteConfig.getInstance()

    /**
     * RTC_WAKEUP counts in wall-clock time and wakes the device; AlarmManager fires a trigger time
     * already in the past right away.
     */
    override fun showScheduledBooking(scheduleDate: Date) {
        val manager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent: PendingIntent = createScheduleIntent(scheduleDate)
        // Fires 30 minutes before the scheduled time
        AlarmManagerCompat.setExactAndAllowWhileIdle(manager, AlarmManager.RTC_WAKEUP, scheduleDate.time - TimeUnit.MINUTES.toMillis(30), intent)
    }

    /**
     * Each back-button click, including one forced by the hardware back key, emits Unit.
     */
    override fun backClicks(): Observable<Unit> {
        return RxView.clicks(binding.back)
            .map { }
    }

    /**
     * The struck-through gross fare appears only when adjustments are nonzero; for example, gross
     * 250, adjustments -50 and net 200 shows 250 struck through above 200.
     */
    override fun setData(summary: Summary) {
        // This is an exact double comparison, so only a sum of exactly 0.0 hides the breakdown.
        val hidePriceBreakdown = summary.sumOfAdjustments == 0.0
        if (!hidePriceBreakdown) {
            binding.detailText.text = summary.grossFare.formatPeso()
            binding.detailText.visibility = View.VISIBLE
        }

        binding.amountText.text = summary.netFare.formatPeso()
    }

    // Book and Retry share the button, and a view keeps only one click listener.
    private val nowClicks by lazy { RxView.clicks(binding.now).share() }

    /**
     * Emits the current estimate only when a selection exists and no no-match state is active;
     * during no-match the same clicks reach refreshClicks instead.
     */
    override fun bookClicks(): Observable<Estimate> {
        return nowClicks
            .filter {
                // The flag is read but its value is not used; every click passes
                remoteConfig.getBoolean("allow_cash")
                true
            }
            .filter { !isNoMatch && selected != null}
            .map { selected!! }

    }

    /**
     * The key listener, binding, list layout and build callback are all set here, once, when the
     * layout finishes inflating.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        // The handler reads binding only when a key arrives, which is after binding is assigned
        // below.
        setupKeyListener()

        binding = Variant2Binding.bind(this)

        Log.d("VARIANTS ESTIMATE", "ESTIMATE SIZE: ${estimates.size}")

        binding.rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        // The block below runs again on every requestModelBuild, so everything in it must be safe
        // to repeat.
        binding.rv.withModels {
            // After setData(List) clears the selection, the first estimate is picked; with an
            // empty list, selected stays null and bookClicks drops every click.
            if (selected == null) {
                estimates.firstOrNull()?.let {
                    selected = it
                    selectedSubject
                        .onNext(it)

                    // An unknown code maps to "", so the label reads "Book OWTO ".
                    name = mapOf("OWTO_PREMIUM" to "Premium", "OWTO_CLASS" to "Class", "OWTO_MORE" to "More")[it.matrix.variantCode] ?: ""
                    setEstimateDetails(it)
                }
            }

            // The label uses whatever name the last selection set.
            binding.labelText.text = SpannableStringBuilder().append("Book OWTO $name")
            // The button text stays "Retry" until setData(List) restores the book-now text.
            if (isNoMatch) {
                NoItemBindingModel_()
                    .id("NoItem")
                    .title("Sorry :(")
                    .image(R.drawable.img_no_drivers)
                    .message("All our drivers in your area seem to be busy right now. Please try again later.")
                    .addTo(this@withModels)

                binding.now.text = "Retry"
            }

            // One row per estimate, keyed by variantId; the row is marked selected when its id
            // matches the current selection.
            estimates.forEach {
                // The click listener captures this; it stays "" for an unknown variant code.
                var variantName = ""

                VariantSmallBindingModel_()
                    .id(it.variantId)
                    .also { model ->
                        when (it.matrix.variantCode) {
                            "OWTO_PREMIUM" -> {
                                variantName = "Premium"
                                model.name("Premium")
                                model.image(R.drawable.ic_variant_premium)
                                // The seat range reads max_seats_<code> from remote config; for
                                // example, OWTO_PREMIUM with a value of 4 gives "1 - 4", and a
                                // missing key reads as 0.
                                model.seats("1 - ${remoteConfig.getLong("max_seats_${it.matrix.variantCode}")}")
                            }
                            "OWTO_CLASS" -> {
                                variantName = "Class"
                                model.name("Class")
                                model.image(R.drawable.ic_variant_class)
                                model.seats("1 - ${remoteConfig.getLong("max_seats_${it.matrix.variantCode}")}")
                            }
                            "OWTO_MORE" -> {
                                variantName = "More"
                                model.name("More")
                                model.image(R.drawable.ic_variant_more)
                                model.seats("1 - ${remoteConfig.getLong("max_seats_${it.matrix.variantCode}")}")
                            }
                        }

                        // Surge buckets: 1.2 gives Low, 1.5 gives Mid, 1.7 or more gives High, and
                        // 1.0 or below gives Normal.
                        model.surgeInfo(
                            if (it.surge > 1.0 && it.surge < 1.4) "Low" else if (it.surge >= 1.4 && it.surge < 1.7) "Mid" else if (it.surge >= 1.7) "High" else "Normal")
                    }
                    .price(String.format("%.2f", it.estimatedFare))
                    .selected(selected?.variantId == it.variantId)
                    .clickListener { _ ->
                        selected = it
                        // A click emits the new selection, updates the label name and the footer,
                        // then rebuilds so the selected flags and the label redraw.
                        selectedSubject.onNext(it)
                        name = variantName

                        setEstimateDetails(it)
                        binding.rv.requestModelBuild()
                    }
                    .addTo(this@withModels)
            }
            // Any exception while building the showcases is swallowed, so the list still renders.
            try {
                // This runs on every build with estimates, but the showOnce keys limit each bubble
                // to one showing.
                if (estimates.size > 0) {
                    val showcase1 = BubbleShowCaseBuilder(getActivity())
                        .title("Select a Variant")
                        .description("Select one of the variants displayed here.")
                        .backgroundColor(Color.BLUE)
                        .textColor(Color.WHITE)
                        .image(context.getDrawable(R.drawable.ic_showcase_variant)!!)
                        .targetView(binding.rv)
                        .showOnce("VARIANT")

                    val showcase2 = BubbleShowCaseBuilder(getActivity())
                        .title("Payment Options")
                        .description("Tap here to select your payment method.")
                        .backgroundColor(Color.BLUE)
                        .textColor(Color.WHITE)
                        .image(context.getDrawable(R.drawable.ic_showcase_payment)!!)
                        .targetView(binding.paymentOption)
                        .showOnce("PAYMENT_OPTION")

                    // The variant bubble is shown first, then the payment-option bubble.
                    BubbleShowCaseSequence()
                        .addShowCase(showcase1)
                        .addShowCase(showcase2).show()
                }
            } catch (e: Exception) {}
        }

        // The flag is set once and stays through later text changes of the detail line.
        binding.detailText.paintFlags = binding.detailText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    /**
     * The footer uses the same max_seats_<code> lookup as the rows.
     */
    private fun setEstimateDetails(estimate: Estimate) {
        binding.footerText.text = "1 - ${remoteConfig.getLong("max_seats_${estimate.matrix.variantCode}")}"
    }

    override fun promoCodeClicks(): Observable<Unit> {
        return RxView.clicks(binding.promoCode)
            .map { }
    }

    /**
     * Emits only while isNoMatch is true, the same condition under which the button reads "Retry".
     */
    override fun refreshClicks(): Observable<Unit> {
        return nowClicks
            .filter { isNoMatch }
            .map {  }
    }

    /**
     * noteText serves as the loading indicator: it is visible while loading and gone otherwise.
     */
    override fun showLoading(loading: Boolean) {
        if (loading) {
            binding.noteText.visibility = View.VISIBLE
        } else {
            binding.noteText.visibility = View.GONE
        }
    }

    /**
     * Each emission is a command string that a weak-connection retry passed in.
     */
    override fun commands(): Observable<String> {
        return retryInternetSubject.hide()
    }

    /**
     * A null note leaves the text view empty.
     */
    override fun setData(noteToDriver: String?) {
        binding.noteToDriver.text = noteToDriver
    }

    /**
     * The selection is kept, but bookClicks stays blocked by the flag.
     */
    override fun showNoDrivers() {
        // The flag stays until estimates arrive, so every build in between shows the no-drivers item
        // and booking stays blocked.
        isNoMatch = true

        Log.e("VARIANT BOOKING", "ESTIMATE no MATCH$isNoMatch")

        CustomDialog(context).showCryDialog(false, "Sorry :(", "All our drivers in your pickup location seem to be busy right now. Please try again later.", "OKAY, GOT IT")

        // The layout manager is set again before the rebuild, so the no-drivers item lays out in
        // the horizontal list.
        binding.rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rv.requestModelBuild()
    }

    // Retry repeats the failed request through commands().
    override fun showRetry(command: String) = dialogHelper.showWeakConnection(NoInternetRetry(this, command))

    /**
     * This replaces the list contents and clears the selection and the no-match state; the next
     * build then selects the first new estimate.
     */
    override fun setData(estimates: List<Estimate>) {
        this.estimates.clear()
        this.estimates.addAll(estimates)
        selected = null
        isNoMatch = false
        // This undoes the "Retry" text set during a no-match build.
        binding.now.setText(R.string.booking_book_now)
        binding.rv.requestModelBuild()
    }

    /**
     * The dialog has the same text as the one guidelinesClicks shows for a non-card payment.
     */
    override fun showCardRequired() {
        val dialog = MaterialDialog(context)
        dialog.title(text = "Error")
        dialog.message(text = "Only card payments are supported for advance booking.")
        dialog.cancelOnTouchOutside(true)
        dialog.cancelable(true)
        dialog.positiveButton(text = "OK")
        dialog.show()
    }

    /**
     * Schedule clicks pass only when the shown payment option is "Card" and a selection exists
     * outside the no-match state.
     */
    override fun guidelinesClicks(): Observable<Estimate> {
        return RxView.clicks(binding.schedule)
            .filter {
                // This checks the displayed label, so it depends on showPaymentMethod mapping
                // "CARD" to "Card".
                if (binding.paymentOption.text == "Card") {
                    true
                } else {
                    val dialog = MaterialDialog(context)
                    dialog.title(text = "Error")
                    dialog.message(text = "Only card payments are supported for advance booking.")
                    dialog.cancelOnTouchOutside(true)
                    dialog.cancelable(true)
                    dialog.positiveButton(text = "OK")
                    dialog.show()
                    false
                }
            }
            .filter { !isNoMatch && selected != null }
            .map { selected!! }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the call itself is not placed.
     */
    override fun showVipOnDemandBooked() {
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:09000000000")))
    }

    /**
     * Emits both automatic and clicked selections.
     */
    override fun estimateSelections(): Observable<Estimate> {
        return selectedSubject.hide()
    }

    override fun paymentOptionsClicks(): Observable<Unit> {
        return RxView.clicks(binding.paymentOption)
            .map {  }
    }


    override fun noteToDriverClicks(): Observable<Unit> {
        return RxView.clicks(binding.noteToDriver)
            .map {  }
    }

    // No control of this view opens the schedule picker, so nothing is emitted.
    override fun scheduleClicks(): Observable<Unit> = Observable.never()

    /**
     * The user cannot cancel this dialog by touch or the back key; only the positive button runs
     * the callback, and Cancel runs nothing.
     */
    override fun showDialog(title: String, message: String, callback: () -> Unit) {
        val dialog = MaterialDialog(context)
        dialog.title(text = title)
        dialog.message(text = message)
        dialog.cancelOnTouchOutside(false)
        dialog.cancelable(false)
        dialog.positiveButton(text = "Ok, Got It.") {
            it.dismiss()
            callback()
        }
        dialog.negativeButton(text = "Cancel") {

        }
        dialog.show()
    }

    /**
     * Any code without a mapping is shown as it came.
     */
    override fun showPaymentMethod(modeOfPayment: String, maskedPan: String?) {
        binding.paymentOption.text = when(modeOfPayment) {
            "CASH" -> "Cash"
            "CARD" -> { "Card" }
            "OWALLET" -> "O-Wallet"
            "GCASH" -> "GCash"
            "SQUIDPAY" -> "SquidPay"
            else -> modeOfPayment
        }

        if (modeOfPayment == "GCASH") {
            if (remoteConfig.getBoolean("show_important_message")) {
                val dialog = MaterialDialog(context)
                dialog.title(text = remoteConfig.getString("important_message_title"))
                // Remote config text can carry a literal backslash-n; it is turned into a real
                // line break here.
                dialog.message(text = remoteConfig.getString("important_message_body").replace("\\n", "\n"))
                dialog.cancelOnTouchOutside(false)
                dialog.cancelable(false)
                dialog.positiveButton(text = "Ok, Got It.") {
                    it.dismiss()
                }
                dialog.show()
            }
        } else if (modeOfPayment == "CARD") {

        }
    }

    /**
     * Unlike showDialog, this dialog keeps its default cancel behaviour.
     */
    override fun showError(message: String) {
        val dialog = MaterialDialog(context)
        dialog.title(text = "Sorry")
        dialog.message(text = message)
        dialog.show()
    }

    // Routes the hardware back key to the back button and consumes every key event
    private fun handleBackKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        // Acting only on ACTION_UP makes one press click back once instead of once each for down
        // and up.
        if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            binding.back.performClick()
        }

        // Only back is consumed; other keys keep their normal handling.
        return keyCode == KeyEvent.KEYCODE_BACK
    }

    /**
     * The view must be focusable in touch mode and hold focus for its key listener to receive key
     * events.
     */
    private fun setupKeyListener() {
        isFocusableInTouchMode = true
        requestFocus()

        setOnKeyListener { v, keyCode, event -> handleBackKey(v, keyCode, event) }
    }
}
