/*
 * Keeps the parent ViewGroup and an ArrayDeque of screens, which accepts entries of any type.
 */
package com.zalveren.riderv2

import android.view.ViewGroup
import java.util.ArrayDeque

class ScreenStack(
	private val parentViewGroup: ViewGroup
) {

	private val screens: ArrayDeque<Any> = ArrayDeque()
}
