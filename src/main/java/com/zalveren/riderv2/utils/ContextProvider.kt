/*
 * Holds an Android Context in a private constructor property; the class body is empty.
 */
package com.zalveren.riderv2.utils

import android.content.Context

class ContextProvider(private val context: Context)
{
}
