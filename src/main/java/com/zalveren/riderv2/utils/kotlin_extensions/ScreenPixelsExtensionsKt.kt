/*
 * Converts density-independent pixels to pixels with the context's display density, e.g. 8 at
 * density 2 gives 16.
 */
package com.zalveren.riderv2.utils.kotlin_extensions

import android.content.Context
import android.util.TypedValue

fun Float.dpToPx(context: Context): Float = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    this,
    context.resources.displayMetrics
)
