/*
 * Shows a fare breakdown. The binding is set once inflation finishes. setData then fills text
 * fields with two-decimal amounts, including distance and duration charges worked out from unit
 * rates.
 */
package com.zalveren.riderv2.root.loggedin.home.triphistory.details.farebreakdown

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalveren.riderv2.databinding.FareBreakdownRibBinding
import com.zalveren.riderv2.entity.Breakdown

class FareBreakdownView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), FareBreakdownInteractor.FareBreakdownPresenter {

    /**
     * lateinit, so calling setData before onFinishInflate throws.
     */
    private lateinit var binding: FareBreakdownRibBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = FareBreakdownRibBinding.bind(this)
    }

    override fun setData(breakdown: Breakdown) {
        binding.firstValueText.text = "₱%.2f".format(breakdown.fareMatrix.base)
        binding.seventhLabelText.text = "₱%.2f".format(breakdown.totalFare)
        binding.firstLabelText.text = breakdown.paymentMethod
        bindDistanceAndFare(breakdown)
        bindDurationAndFare(breakdown)
        binding.sixthLabelText.text = "₱%.2f".format(breakdown.surgeTotal)
        binding.thirdLabelText.text = "₱%.2f".format(breakdown.adjustmentsTotal)
    }

    private fun bindDistanceAndFare(breakdown: Breakdown) {
        // distance is given in metres
        val distance = breakdown.distance / 1000.0
        val baseDistance = breakdown.fareMatrix.perKm
        binding.fourthValueText.text = "%.2f km x ₱%.2f".format(distance, baseDistance)
        binding.sixthValueText.text = "₱%.2f".format(distance * baseDistance)
    }

    private fun bindDurationAndFare(breakdown: Breakdown) {
        // duration is given in seconds
        val duration = breakdown.duration / 60.0
        binding.eighthValueText.text = "%.2f min x ₱%.2f".format(duration, breakdown.fareMatrix.perMinute)
        binding.seventhValueText.text = "₱%.2f".format(duration * breakdown.fareMatrix.perMinute)
    }
}
