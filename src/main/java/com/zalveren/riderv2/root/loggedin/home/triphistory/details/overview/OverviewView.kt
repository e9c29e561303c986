/*
 * ScrollView that serves as the overview presenter. After inflation it binds the generated layout,
 * fills its text fields from a Trip, exposes copy-button clicks as a stream, and copies the
 * displayed reference id to the clipboard. The binding exists only after onFinishInflate, so
 * setData and copyClicks must run after inflation.
 */
package com.zalveren.riderv2.root.loggedin.home.triphistory.details.overview

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView
import android.widget.Toast
import com.jakewharton.rxbinding2.view.RxView
import com.zalveren.riderv2.databinding.OverviewRibBinding
import com.zalveren.riderv2.entity.Trip
import com.zalveren.riderv2.utils.kotlin_extensions.formatLongDate
import com.zalveren.riderv2.utils.kotlin_extensions.formatTime
import com.zalveren.riderv2.utils.kotlin_extensions.orRandomId
import io.reactivex.Observable

class OverviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr),
    OverviewInteractor.OverviewPresenter {
    private lateinit var binding: OverviewRibBinding


    override fun onFinishInflate() {
        super.onFinishInflate()
        // Until this runs, reading binding throws UninitializedPropertyAccessException.
        binding = OverviewRibBinding.bind(this)
    }

    override fun setData(trip: Trip) {
        binding.also {
            it.textView9.text = trip.pickUpAddress
            it.textView8.text = trip.dropOffAddress
            it.textView7.text = trip.bookingId.orRandomId()
            // A null start or end date makes the safe call yield null, which leaves the TextView
            // empty.
            it.textView5.text = trip.tripStartDate?.formatTime()
            it.textView4.text = trip.tripStartDate?.formatLongDate()
            it.textView3.text = trip.tripEndDate?.formatTime()
            it.textView2.text = trip.tripEndDate?.formatLongDate()
        }
    }

    /**
     * The map drops each click event down to Unit to match the presenter interface.
     */
    override fun copyClicks(): Observable<Unit> = RxView.clicks(binding.copy).map { }
    override fun copyReferenceId() {
        val clipboard: ClipboardManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copies whatever textView7 currently shows, which setData filled from
        // bookingId.orRandomId().
        val clip = ClipData.newPlainText("Source Text", binding.textView7.text.toString())
        clipboard.setPrimaryClip(clip)
        // A short toast confirms each copy.
        Toast.makeText(context, "Reference ID copied to clipboard", Toast.LENGTH_SHORT).show()

   }
}
