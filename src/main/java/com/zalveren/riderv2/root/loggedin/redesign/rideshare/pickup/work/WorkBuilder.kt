/*
 * Builds the work-location screen by inflating the work_rib layout as a WorkView without attaching
 * it to the parent, and it requires nothing from its parent component.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.work

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalveren.riderv2.R
import com.uber.rib.core.ViewBuilder

class WorkBuilder(
    dependency: ParentComponent
): ViewBuilder<WorkView, Any, WorkBuilder.ParentComponent>(dependency) {

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): WorkView {
        return inflater.inflate(R.layout.work_rib, parentViewGroup, false) as WorkView
    }

    interface ParentComponent {

    }
}
