/*
 * Shows validation errors in grouped feedback views: each key view displays messages from errors
 * on its listed input views. showErrors hides every key, then per key joins the first failed
 * rule's message of each matching error with newlines, shows the key only when a message exists,
 * and otherwise clears its text.
 */
package com.zalveren.riderv2.utils

import android.view.View
import com.mobsandgeeks.saripaar.ValidationError
import com.zalveren.riderv2.utils.kotlin_extensions.setErrorText

class GroupFeedbackTextMap private constructor(
    private val viewRules: Map<View, List<View>>
) {

    companion object {
        fun of(vararg pairs: Pair<View, List<View>>): GroupFeedbackTextMap {
            // When a key view appears twice, the last pair's list wins.
            return GroupFeedbackTextMap(pairs.toMap())
        }
    }

    fun hideAll() {
        viewRules.keys.forEach { it.visibility = View.GONE }
    }

    fun showErrors(errors: List<ValidationError>) {
        hideAll()

        viewRules.forEach { (key, value) ->
            val messages = errors.filter {
                value.contains(it.view)
            }.map { it.failedRules.first().getMessage(key.context) }

            if (messages.isNotEmpty()) {
                key.visibility = View.VISIBLE
            }

            key.setErrorText(
                text = if (messages.isEmpty()) {
                    null
                } else {
                    messages.joinToString(separator = "\n")
                }
            )
        }
    }
}
