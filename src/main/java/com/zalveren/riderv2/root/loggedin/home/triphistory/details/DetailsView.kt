/*
 * Root view of the details screen, which also serves as the interactor's presenter. After
 * inflation it binds the layout, sets the toolbar text and turns tab selections into string keys
 * on a relay. Close events come from clicks on the nav button. close() reads binding, so it may
 * only be called after onFinishInflate has run.
 */
package com.zalveren.riderv2.root.loggedin.home.triphistory.details

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxrelay2.PublishRelay
import com.zalveren.riderv2.databinding.DetailsRibBinding
import io.reactivex.Observable

class DetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context,attrs, defStyle), DetailsInteractor.DetailsPresenter {

    private lateinit var binding: DetailsRibBinding
    private val tabSelectedRelay = PublishRelay.create<String>()

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = DetailsRibBinding.bind(this)
        binding.toolbarBinding.title.setText("Trip History")
        binding.toolbarBinding.subtitle.setText("Details")
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Position 0 maps to "overview" and 1 maps to "breakdown"; a null tab or any other
                // position, such as 2, falls back to "overview".
                tabSelectedRelay.accept(when(tab?.position){
                    0 -> "overview"
                    1 -> "breakdown"
                    else -> "overview"
                })
            }
            // Unselect and reselect emit nothing, so tapping the current tab again does not
            // rebuild the child.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

    }

    /**
     * hide() hands out a plain Observable so callers cannot push keys into the relay; a
     * PublishRelay replays nothing, so subscribers see only selections made after they subscribe.
     */
    override fun getTabSelections(): Observable<String> =  tabSelectedRelay.hide()

    override fun close(): Observable<Unit> {
        // Each click is mapped to Unit, the only value the presenter contract carries.
        return RxView.clicks(binding.navBinding.button).map {  }
    }

}
