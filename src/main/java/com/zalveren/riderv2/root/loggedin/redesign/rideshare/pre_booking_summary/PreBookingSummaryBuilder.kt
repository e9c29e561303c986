/*
 * Inflates the view_pre_booking_summary layout as a PreBookingSummaryView without attaching it to
 * the parent ViewGroup, and its ParentComponent requires nothing from the parent.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.pre_booking_summary

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalveren.riderv2.R
import com.uber.rib.core.ViewBuilder

class PreBookingSummaryBuilder(dependency: ParentComponent) :
        ViewBuilder<PreBookingSummaryView, Any, PreBookingSummaryBuilder.ParentComponent>(dependency) {
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): PreBookingSummaryView {
        return inflater.inflate(R.layout.view_pre_booking_summary, parentViewGroup, false) as PreBookingSummaryView
    }

    interface ParentComponent {
    }
}
