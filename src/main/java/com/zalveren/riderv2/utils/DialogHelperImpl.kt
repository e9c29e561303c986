/*
 * Implements DialogHelper with MaterialDialog popups and top-pinned TSnackbar banners for loading,
 * errors, confirmations and bookings. Every popup method first dismisses the dialog held in
 * currentDialog and then stores the new one there. That way, dismissDialog or setLoadingState with
 * isLoading false can close whichever popup was shown last. The snackbar methods likewise keep
 * their latest banner in currentSnackbar so it can be dismissed later. Button callbacks run only
 * after their dialog has dismissed itself.
 */
package com.zalveren.riderv2.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.androidadvance.topsnackbar.TSnackbar
import com.google.android.material.textfield.TextInputEditText
import com.zalveren.riderv2.R
import com.zalveren.riderv2.entity.ErrorModel
import com.zalveren.riderv2.entity.LoadingOptions
import com.zalveren.riderv2.entity.UploadModel

class DialogHelperImpl(private val context: Context):DialogHelper
{

    // This is only ever assigned and never reset to null, so it can point at a dialog that has
    // already closed.
    private  var currentDialog: Dialog?=null
    // Each new make call overwrites this reference without dismissing the banner that was stored
    // before.
    private  var currentSnackbar: TSnackbar?=null


   // Non-cancelable, button-less popup used as the loading indicator. It closes only through code,
   // such as setLoadingState with isLoading false or another popup method.
   private fun showMessageDialog(title: String, message: String)
    {
        currentDialog?.dismiss()
        MaterialDialog(context).show {
            title(text=title)
            message(text=message)
            cancelable(false)
        }.also { currentDialog=it }
    }


    override fun setLoadingState(loadingOptions: LoadingOptions) {
        if(loadingOptions.isLoading) showMessageDialog(loadingOptions.title, loadingOptions.message)
        else currentDialog?.dismiss()


    }

    override fun showLoadingSnackbar(view: View)
    {
        // The text is fixed here, unlike updateLoadingSnackbar, which builds it from the loading
        // options.
        currentSnackbar= TSnackbar.make(view,"Loading...", TSnackbar.LENGTH_INDEFINITE)
        currentSnackbar?.view?.let {
            val sbView = it

            val textView =
                sbView.findViewById<TextView>(com.androidadvance.topsnackbar.R.id.b)
            textView.setTextColor(Color.WHITE)
            sbView.setBackgroundColor(ContextCompat.getColor(context,
                R.color.b))
            // The cast requires FrameLayout params; if the snackbar view sits under any other
            // layout type, it throws here.
            val params = it.layoutParams as FrameLayout.LayoutParams
            params.gravity = Gravity.TOP
            sbView.layoutParams = params
            // The banner is shown only when it has a view, after its text color, background and
            // top gravity are set.
            currentSnackbar?.show()


        }

    }

    // The listener gets the text of the custom layout's input field as a string, which may be
    // empty. The No button and a cancel both close the dialog without calling it.
    override fun showConfirmCancelTrip(title: String, content: String, listener: (s:String) -> Unit)
    {
        currentDialog?.dismiss()


        MaterialDialog(context).show {
            title(text = title)
            message(text = content)
            customView(R.layout.b)
            positiveButton(text="Yes, cancel"){
                dismiss()
                // The non-null assertion relies on the custom view set above still being attached
                // when the button fires.
                val view=it.getCustomView()!!
                val customViewET=view.findViewById<TextInputEditText>(R.id.h0)
                val otherRes="${customViewET.text}"
                listener(otherRes)

            }
            negativeButton(text="No, go back"){
                dismiss()

            }
            cancelable(true)

        }.also { currentDialog=it }
    }



    // cancelable(false) leaves the positive button as the only exit; it dismisses the dialog and
    // then calls the listener.
    override fun showConfirmDialog(title: String, content: String,buttonText:String,listener: () -> Unit) {
        currentDialog?.dismiss()
        MaterialDialog(context).show {
            title(text = title)
            message(text = content)
            positiveButton(text=buttonText){
                dismiss()
                listener()

            }
            cancelable(false)

        }.also { currentDialog=it }
    }

    // There are no buttons and no cancelable call, so this popup closes through the Dialog's
    // default cancel behavior or a later dismiss from this helper.
    override fun showError(errorModel: ErrorModel)
    {
        currentDialog?.dismiss()
        MaterialDialog(context).show {
            title(text = errorModel.title)
            message(text = errorModel.message)

        }.also { currentDialog=it }



    }

    // Built the same way as showError, but from an UploadModel's title and message.
    override fun showUpload(uploadModel: UploadModel) {
        currentDialog?.dismiss()
        MaterialDialog(context).show {
            title(text = uploadModel.title)
            message(text = uploadModel.message)

        }.also { currentDialog=it }

    }

    override fun confirmAction(title: String, message: String, positiveAction: String, listener:() -> Unit)
     {
         currentDialog?.dismiss()
        MaterialDialog(context).show {
            title(text = title)
            message(text = message)
            positiveButton(text=positiveAction){
                dismiss()
                listener()

            }
            negativeButton(text="Cancel"){
                dismiss()

            }
            cancelable(true)

        }.also { currentDialog=it }


    }

    override fun showWeakConnection(listener: () -> Unit)
    {
        // Retry goes through showConfirmDialog, so the popup can't be cancelled and the listener
        // runs only after Retry is pressed.
        showConfirmDialog("Weak Internet Connection","Please check your internet connection and try again.","Retry",listener )
    }

    override fun confirmAskSchedBooking(dropoffName: String, listener: () -> Unit)
    {
        currentDialog?.dismiss()

        MaterialDialog(context).show {
            title(text = "Confirm Booking")
            // For example, dropoffName "Airport" gives the message "Are you sure you want to book
            // to Airport?".
            message(text = "Are you sure you want to book to $dropoffName?")
            positiveButton(text="Okay, Book it"){
                dismiss()
                listener()

            }
            negativeButton(text="Cancel"){
                dismiss()

            }
            cancelable(true)

        }.also { currentDialog=it }
    }

    // With isLoading true, it builds a new banner whose text is the title, a period and the
    // message; for example, title "Booking" and message "Please wait" give "Booking. Please wait".
    // With false, it dismisses the last stored banner. The params are checked by type here, and
    // any other layout type keeps its own gravity.
    override fun updateLoadingSnackbar(loadingOptions: LoadingOptions, view: View)
    {
        if(loadingOptions.isLoading)
        {
            currentSnackbar=TSnackbar.make(view,"${loadingOptions.title}. ${loadingOptions.message}", TSnackbar.LENGTH_INDEFINITE)
            currentSnackbar?.view?.let {
                val sbView = it

                val textView =
                    sbView.findViewById<TextView>(com.androidadvance.topsnackbar.R.id.b)
                textView.setTextColor(Color.WHITE)
                sbView.setBackgroundColor(ContextCompat.getColor(context,
                    R.color.b))
                val params = it.layoutParams

                // Pin the snackbar to the top for whichever parent layout it sits in
                when(params)
                {
                    is CoordinatorLayout.LayoutParams ->
                    {
                        val params = it.layoutParams as CoordinatorLayout.LayoutParams
                        params.gravity = Gravity.TOP
                        sbView.layoutParams = params

                    }
                    is FrameLayout.LayoutParams ->
                    {
                        val params = it.layoutParams as FrameLayout.LayoutParams
                        params.gravity = Gravity.TOP
                        sbView.layoutParams = params
                    }
                }
                // The banner is shown only after its gravity is set for either supported parent,
                // so it appears at the top from its first frame.
                currentSnackbar?.show()
            }
        }
        else
        {
            currentSnackbar?.dismiss()

        }
    }


    override fun dismissDialog() {
        currentDialog?.dismiss()
    }

    override fun dismissSnackbarIfShown()
    {
        // The == true check skips both a null reference and a banner that is no longer on screen.
        if(currentSnackbar?.isShown == true) currentSnackbar?.dismiss()
    }
}
