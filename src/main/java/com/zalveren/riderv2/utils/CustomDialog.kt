/*
 * Shows a custom-layout popup with a title, a message, a picture and an action button, and
 * animates a card as it opens and closes. The smiley and cry entry points only set the type string
 * passed to showDialog. showDialog inflates the layout with this AlertDialog's inflater and places
 * it in a separate untitled Dialog. It shows that Dialog and then fills its views. animateDialog
 * serves both directions: on open it only animates, while on close, reached from the action
 * button, it also dismisses that separate Dialog.
 */
package com.zalveren.riderv2.utils

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.zalveren.riderv2.R

class CustomDialog(context: Context) : AlertDialog(context)
{

    /**
     * Click handler for the action button. The clicked view is ignored; the card and Dialog
     * captured in showDialog are passed on so the close animation runs on them.
     */
    private fun onCloseClicked(view: CardView, dialog: Dialog,v:View)
    {
        animateDialog(view,"Close",dialog)
    }


    fun showSmileyDialog(isSticky:Boolean, title: String,
                         message: String,
                         actionText:String)
    {
        showDialog(isSticky,title,message,actionText,"SMILEY")
    }

    fun showCryDialog(isSticky:Boolean,title: String,
                      message: String,
                      actionText:String)
    {
        showDialog(isSticky,title,message,actionText,"CRY")
    }



    /**
     * isSticky goes straight to setCancelable, so true lets the user cancel the dialog by back
     * press.
     */
    fun showDialog(isSticky:Boolean,title: String,
                   message: String,
                   actionText:String,type:String)
    {
        val dialogView=layoutInflater.inflate(R.layout.g, null)
        val builder = Dialog(context)
        builder.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE)
        builder.setContentView(dialogView)
        builder.setCancelable(isSticky)
        // The dialog is shown before its views are filled in. The content view is already set, so
        // the lookups below still find the inflated children.
        builder.show()
        builder.window?.setBackgroundDrawableResource(R.drawable.z)
        // This assigns the lookup to a non-null CardView, so a layout without this id fails here
        // at runtime.
        val simpleCardView: CardView = builder.findViewById(R.id.n0)
        animateDialog(simpleCardView,"Open",builder)

        val imageMedia=dialogView.findViewById<ImageView>(R.id.X1)
        val titleTxt=dialogView.findViewById<TextView>(R.id.U4)
        val msgTxt=dialogView.findViewById<TextView>(R.id.T4)

        titleTxt.text=title
        msgTxt.text=message


        // SMILEY, CRY, SAD and HEART each pick a drawable. Any other string leaves the ImageView
        // with whatever the layout gives it.
        when (type) {
            "SMILEY" -> {
                imageMedia.setImageResource(R.drawable.e)
            }
            "CRY" -> {
                imageMedia.setImageResource(R.drawable.b)
            }
            "SAD" -> {
                imageMedia.setImageResource(R.drawable.d)
            }
            "HEART" -> {
                imageMedia.setImageResource(R.drawable.c)
            }
        }


        val actionButton=dialogView.findViewById<Button>(R.id.A)
        actionButton.text=actionText

        // A non-cancelable dialog shows its action button; a cancelable one hides it
        if(isSticky)
        {
            actionButton.visibility=View.GONE

        }
        else
        {
            actionButton.visibility=View.VISIBLE

        }

        // The listener captures this Dialog and its card, so each click animates and dismisses
        // only this instance.
        actionButton.setOnClickListener {v-> onCloseClicked(simpleCardView,builder,v)  }


    }

    /**
     * A status other than Open or Close does nothing. For Close, the animation starts and the
     * dismiss follows in the same call, without waiting for the animation to end.
     */
    private  fun animateDialog(view: CardView,status: String,dlg: Dialog)
    {
        if (status == "Open")
        {
            val displayAnimation =
                AnimationUtils.loadAnimation(context, R.anim.a)
            view.startAnimation(displayAnimation)

        } else if (status == "Close") {
            val closeAnimation =
                AnimationUtils.loadAnimation(context,R.anim.b)

            view.startAnimation(closeAnimation)
            dlg.dismiss()
        }
    }
}
