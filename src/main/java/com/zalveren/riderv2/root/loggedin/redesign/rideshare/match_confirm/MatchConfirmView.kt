/*
 * Layout that acts as the confirm screen's presenter: it shows the countdown on the confirm
 * button, clicks that button on request and shows an error dialog on failure.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.match_confirm

import android.content.Context
import android.util.AttributeSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.zalveren.riderv2.databinding.ConfirmMatchBinding
import com.zalveren.riderv2.entity.ErrorModel
import com.zalveren.riderv2.utils.DialogHelperFactory

class MatchConfirmView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : CoordinatorLayout(context, attrs, defStyle), MatchConfirmInteractor.MatchConfirmPresenter {

    private lateinit var binding: ConfirmMatchBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The binding is set only here, so presenter calls made before inflation finishes would
        // hit an uninitialised lateinit.
        binding = ConfirmMatchBinding.bind(this)
    }

    override fun performConfirmClick() {
        binding.confirmButton.performClick()
    }

    override fun showCountdown(seconds: Int) {
        // For example, 3 gives "Confirm (3)".
        binding.confirmButton.text = "Confirm (${seconds})"
    }

    override fun showConfirmFailed() {
        // Uses a default ErrorModel, so the dialog carries no detail from the failed call.
        DialogHelperFactory.createHelper(context).showError(ErrorModel())
    }
}
