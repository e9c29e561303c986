/*
 * Layout that acts as the matching screen's presenter: it exposes clicks on the cancel button and
 * writes the elapsed seconds into a text view.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.matching

import android.content.Context
import android.util.AttributeSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.jakewharton.rxbinding2.view.RxView
import com.zalveren.riderv2.databinding.MatchingBinding
import io.reactivex.Observable

class MatchingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : CoordinatorLayout(context, attrs, defStyle), MatchingInteractor.MatchingPresenter {

    private lateinit var binding: MatchingBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = MatchingBinding.bind(this)
    }

    override fun cancel(): Observable<Unit> {
       // Mapping with an empty block turns each click into Unit, matching the presenter's
       // Observable<Unit>.
       return RxView.clicks(binding.cancel).map {  }
    }

    override fun setTimeElapsed(timeElapsed: Long) {
        // For example, 4 gives "Looking for drivers... 4".
        binding.textView2.text = "Looking for drivers... $timeElapsed"
    }
}
