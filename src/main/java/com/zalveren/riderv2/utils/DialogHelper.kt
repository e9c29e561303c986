/*
 * Declares the app's dialogs and loading snackbar as calls a view makes with text and callbacks.
 * The two short-named defaults only forward their arguments unchanged to showConfirmDialog and
 * showWeakConnection, so implementations need not override them.
 */
package com.zalveren.riderv2.utils

import android.view.View

import com.zalveren.riderv2.entity.ErrorModel
import com.zalveren.riderv2.entity.LoadingOptions
import com.zalveren.riderv2.entity.UploadModel

/**
 * The dialogs and the top snackbar that views show; DialogHelperFactory hands out the
 * implementation.
 */
interface DialogHelper {

    fun setLoadingState(loadingOptions: LoadingOptions)

    fun showLoadingSnackbar(view: View)

    /**
     * Unlike the other callbacks, which take no argument, this listener receives a String.
     */
    fun showConfirmCancelTrip(title: String, content: String, listener: (s: String) -> Unit)

    fun showConfirmDialog(title: String, content: String, buttonText: String, listener: () -> Unit)

    fun showError(errorModel: ErrorModel)

    fun showUpload(uploadModel: UploadModel)

    fun confirmAction(title: String, message: String, positiveAction: String, listener: () -> Unit)

    fun showWeakConnection(listener: () -> Unit)

    fun confirmAskSchedBooking(dropoffName: String, listener: () -> Unit)

    fun updateLoadingSnackbar(loadingOptions: LoadingOptions, view: View)

    fun dismissDialog()

    fun dismissSnackbarIfShown()

    // a one-button dialog: the button closes it and runs listener
    fun d(title: String, content: String, buttonText: String, listener: () -> Unit) =
        showConfirmDialog(title, content, buttonText, listener)

    // the weak-connection dialog whose Retry runs listener
    fun h(listener: () -> Unit) = showWeakConnection(listener)
}
