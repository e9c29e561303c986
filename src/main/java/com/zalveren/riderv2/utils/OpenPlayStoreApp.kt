/*
 * Opens this app's store page through a market URI built from the package name.
 */
package com.zalveren.riderv2.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens this app's page in the store app.
 */
object OpenPlayStoreApp {

    fun openPlayStore(context: Context) {
        try {
            // If no installed app handles the market scheme, the ActivityNotFoundException is
            // caught and nothing happens.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}")))
        } catch (e: ActivityNotFoundException) {
        }
    }
}
