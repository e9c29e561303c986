/*
 * Seat-count picker view that also serves as the interactor's presenter. Once inflated, it binds
 * the layout, limits the radio options to a remotely configured maximum and preselects the first
 * option. It then takes focus so the hardware back key reaches it, and its click streams feed the
 * interactor.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.seats

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.widget.RadioButton
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jakewharton.rxbinding2.view.RxView
import com.zalveren.riderv2.databinding.SeatsBinding
import io.reactivex.Observable

class SeatsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(
        context,
        attrs,
        defStyleAttr
), SeatsInteractor.SeatsPresenter {

    private lateinit var binding: SeatsBinding
    private val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    private fun setupKeyListener() {
        //Route the hardware back key to the back button and consume all keys
        isFocusableInTouchMode = true
        requestFocus()
        // Returns true only for the back key, so that key is consumed on both press and release
        // while the click fires once, on release. Other keys pass through.
        setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    binding.back.performClick()
                }
            }
            keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = SeatsBinding.bind(this)
        // Each option's label must parse as a whole number. For example, with max_seats 3 and
        // labels 1 to 4, only option 4 is hidden. The first child is checked even if it ends up
        // hidden.
        val maxSeats = remoteConfig.getLong("max_seats")
        val count = binding.seatGroup.childCount

        // Only show seat options up to the remotely configured maximum
        for (i in 0 until count) {
            val view = binding.seatGroup.getChildAt(i) as RadioButton
            if (i == 0) view.isChecked = true
            if (view.text.toString()
                    .toInt() <= maxSeats) view.visibility = View.VISIBLE else view.visibility =
                View.GONE
            view.invalidate()
        }
        binding.seatGroup.invalidate()
        setupKeyListener()
    }

    override fun backClicks(): Observable<Unit> {
        return RxView.clicks(binding.back).map {}
    }

    override fun selectClicks(): Observable<Int> {
        return RxView.clicks(binding.select).map {
            // Looks up the checked option at click time and parses its label, so the emitted value
            // is that label's number.
            findViewById<RadioButton>(binding.seatGroup.checkedRadioButtonId).text.toString().toInt()
        }
    }
}
