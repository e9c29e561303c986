/*
 * Every createHelper call returns a new DialogHelperImpl bound to the given context, with its own
 * dialog tracking.
 */
package com.zalveren.riderv2.utils

import android.content.Context

object DialogHelperFactory {

    fun createHelper(context: Context):DialogHelper =
        DialogHelperImpl(context)
}
