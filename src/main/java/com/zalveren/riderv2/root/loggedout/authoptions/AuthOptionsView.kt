/*
 * A ConstraintLayout subclass with no behavior of its own; its two-argument constructor lets
 * layout inflation create it with a zero default style.
 */
package com.zalveren.riderv2.root.loggedout.authoptions

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

open class AuthOptionsView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr)  {

    // Used when the view is inflated from XML
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    override fun onFinishInflate() {
        super.onFinishInflate()

    }

}
