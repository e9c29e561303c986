/*
 * Once invoked as a MaterialDialog callback, it opens a separate AlertDialog showing the given
 * layout with OK and Cancel buttons, both of which only close it.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare

import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import com.afollestad.materialdialogs.MaterialDialog

internal class SeatsPickerCallback(
    private val dialog: MaterialDialog,
    private val layout: FrameLayout
) :
    ((MaterialDialog) -> Unit) {

    override fun invoke(it: MaterialDialog) {
        AlertDialog.Builder(dialog.context)
            .setView(layout)
            .setPositiveButton(android.R.string.ok) { _, _ -> }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
