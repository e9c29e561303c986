/*
 * Supplies a dialog callback object whose invoke does nothing with the dialog it is given.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup

import com.afollestad.materialdialogs.MaterialDialog

internal
object NoNearbyDriversDialogAction : (MaterialDialog) -> Unit {
    override
    fun invoke(dialog: MaterialDialog) {

    }
}
