/*
 * Inflates the shortcut-home layout as a ShortcutHomeView; the parent component declares no
 * dependencies.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.home_shortcut

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalveren.riderv2.R
import com.uber.rib.core.ViewBuilder

class ShortcutHomeBuilder(dependency: ShortcutHomeBuilder.ParentComponent) :
    ViewBuilder<ShortcutHomeView, Any, ShortcutHomeBuilder.ParentComponent>(
        dependency
    ) {

    override fun inflateView(
        layoutInflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): ShortcutHomeView {
        // Passing false leaves attaching to the caller; the cast throws if the layout's root is
        // not a ShortcutHomeView.
        return layoutInflater.inflate(R.layout.shortcut_home_rib, parentViewGroup, false)
                as ShortcutHomeView
    }

    interface ParentComponent
}
