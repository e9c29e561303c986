/*
 * A fragment that passes each onActivityResult call, after the base handling, on to the callback
 * given at construction; the default callback does nothing.
 */
package com.zalveren.riderv2.root

import android.content.Intent

import androidx.fragment.app.Fragment

class AuxFragment(
    private val activityResult: (requestCode: Int, resultCode: Int, data: Intent?) -> Unit = { _, _, _ ->

    }
) : Fragment() {
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        activityResult(requestCode, resultCode, data)
    }
}
