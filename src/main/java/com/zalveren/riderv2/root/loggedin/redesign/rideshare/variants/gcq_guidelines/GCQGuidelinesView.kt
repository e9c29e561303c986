/*
 * Renders the guidelines panel and acts as its presenter. showContent fills the text and either
 * loads a web page or shows plain text, and the click streams report taps to the interactor. After
 * inflation the view binds its children and takes focus so that the back key reaches it. Releasing
 * back clicks the primary button, so it follows the same dismiss path as a tap.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.gcq_guidelines

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jakewharton.rxbinding2.view.RxView
import com.zalveren.riderv2.databinding.GcqGuidelinesBinding
import io.reactivex.Observable

class GCQGuidelinesView  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), GCQGuidelinesInteractor.GCQGuidelinesPresenter {

    private lateinit var binding: GcqGuidelinesBinding
    val remoteConfig = FirebaseRemoteConfig.getInstance()

    private fun initFocusAndKeys() {
        // The key listener receives key events only while this view has focus.
        this.setFocusableInTouchMode(true);
        this.requestFocus();
        // Every key is consumed; releasing the back key dismisses.
        this.setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        binding.primaryButton.performClick()
                    }
                }
                // Consuming back on both actions keeps the system from handling it itself; other
                // keys keep their normal handling.
                keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = GcqGuidelinesBinding.bind(this)

        initFocusAndKeys()
    }

    override fun showContent(title: String, webpage: String){
        binding.bodyText.setText(title)
        // Only a value starting with http is loaded into the web view. Anything else is shown as
        // text, with each literal backslash-n turned into a line break, so "a\nb" shows on two
        // lines.
        if (webpage.startsWith("http"))
        {
            binding.guidelinesWebView.visibility = View.VISIBLE
            binding.guidelinesWebView.loadUrl(webpage)
        }
        else
        {
            binding.titleText.visibility = View.VISIBLE
            binding.titleText.text = webpage.replace("\\n", "\n")
        }
    }

    override fun confirmClicks(): Observable<Unit> {
        // Taps on the secondary button and taps on the image both count as confirm.
        return Observable.merge(
           RxView.clicks(binding.secondaryButton),
            RxView.clicks(binding.guidelinesImage)
        ).map { Unit }
    }

    override fun dismissClicks(): Observable<Unit> {
        return RxView.clicks(binding.primaryButton)
            .map { Unit }
    }


}
