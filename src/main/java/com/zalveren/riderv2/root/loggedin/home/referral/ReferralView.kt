/*
 * Shows the rider's referral code and voucher list, and turns user actions into Rx streams for the
 * referral interactor, which drives this view through the presenter interface. The interactor
 * pushes the code and the vouchers in through the two setData overloads. Each overload stores its
 * value and fills the bound layout, and the voucher list is rebuilt from the stored list every
 * time. The click streams wrap views from the binding, so none of them can be requested before
 * inflation has finished. Copying a voucher or the referral code writes it to the clipboard, shows
 * a toast and logs a share analytics event.
 */
package com.zalveren.riderv2.root.loggedin.home.referral

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.KeyEvent
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.jakewharton.rxbinding2.view.RxView
import com.zalveren.riderv2.databinding.ReferralRibBinding
import com.zalveren.riderv2.entity.Referral
import com.zalveren.riderv2.header
import com.zalveren.riderv2.text
import com.zalveren.riderv2.utils.kotlin_extensions.formatPeso
import com.zalveren.riderv2.utils.kotlin_extensions.withModels
import com.zalveren.riderv2.voucher
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class ReferralView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle),
        ReferralInteractor.ReferralPresenter {

    /**
     * Assigned in onFinishInflate. Any presenter call that touches it before then throws, because
     * the property is still uninitialized.
     */
    private lateinit var binding: ReferralRibBinding
    /**
     * Kept so the send-intent text in cancelClicks can include the code. It stays empty until the
     * first setData call that passes a code.
     */
    private var referralCode: String = ""
    private var promoCodes: List<Referral> = listOf()
    /**
     * Exposed through referralCodeSelects via hide(), so subscribers get a plain Observable and
     * cannot emit into it.
     */
    private val usePromoCodeSubject = PublishSubject.create<String>()


    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = ReferralRibBinding.bind(this)
        binding.toolbar.title.text = "Referrals"
        binding.toolbar.subtitle.text = "Refer a Friend"
        setupKeyListener()
    }

    // The back key acts like the done button.
    private fun setupKeyListener() {
        // The key listener only receives the back key while this view has focus. So the view makes
        // itself focusable even in touch mode and takes focus as soon as it is inflated.
        this.isFocusableInTouchMode = true
        this.requestFocus()
        this.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                binding.referralNav.done.performClick()
            }
            // Back is consumed on both actions, so default back handling never runs and only
            // ACTION_UP of back triggers done; other keys keep their normal handling.
            keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    override fun setData(referralCode: String) {
        this.referralCode = referralCode
        binding.codeText.text = referralCode
        // The copy button is enabled here, once there is a code to copy.
        binding.copyReferral.isEnabled = true
    }

    override fun setData(promoCodes: List<Referral>) {
        this.promoCodes = promoCodes
        updateUi()
    }

    /**
     * Runs after each voucher update. An empty list yields only the no-voucher message. Otherwise
     * it shows a header followed by one voucher row per entry, in list order.
     */
    fun updateUi() {
        binding.vouchers.withModels {
            if (promoCodes.isNotEmpty()) {

                header {
                    id("header")
                    title("Vouchers")
                }

                promoCodes.forEach { referral ->
                    voucher {
                        id(referral.id)
                        setCode(referral.code)
                        // A nonzero fixed amount takes priority. Only an amountOff of exactly 0.0
                        // falls back to the percentage, so a percentOff of 15.0 shows as "15.00%".
                        setValue(if (referral.amountOff != 0.0) referral.amountOff.formatPeso() else "%.2f%%".format(referral.percentOff))
                        // Selecting a voucher copies just its code and logs the same copy/paste
                        // share event that share() logs.
                        setOnSelectListener {
                            val code = referral.code
                            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            clipboard.setPrimaryClip(ClipData.newPlainText(
                                    "Source Text", code))
                            Toast.makeText(context, "Voucher copied to clipboard.", Toast.LENGTH_SHORT).show()

                            FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SHARE, Bundle().apply {
                                putString("share_method", "copy/paste")
                            })
                        }
                    }
                }

            } else {
                text {
                    id("novoucher")
                    text("You have no vouchers yet. \n \uD83E\uDD14")
                }
            }

        }
    }


    /**
     * Any click on the root view is passed to the interactor as a refresh request.
     */
    override fun refreshEvents(): Observable<Unit> =
        RxView.clicks(binding.root).map { }

    override fun done(): Observable<Unit> = RxView.clicks(binding.referralNav.done).map { }

    override fun shareClicks(): Observable<Unit> =
        RxView.clicks(binding.copyReferral).map { }

    override fun share() {
        val clipboard = getContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copies the text shown in the code field, which matches referralCode once setData has
        // run.
        val clip = ClipData.newPlainText("Source Text", binding.codeText.text.toString())
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context, "Referral ID copied!", Toast.LENGTH_SHORT).show()
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SHARE, Bundle().apply {
            putString("share_method", "copy/paste")
        })
    }

    /**
     * The intent work sits inside map, so it runs on each share-button click only while the stream
     * is subscribed, and once per subscriber. Each click logs a social share event and opens a
     * chooser for a plain-text message containing the stored referral code.
     */
    override fun cancelClicks(): Observable<Unit> =
        RxView.clicks(binding.share).map {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_SUBJECT, "Sharing this new app")
            intent.putExtra(Intent.EXTRA_TEXT, "Hey! Want to get cheaper rides? Download Ridely and use my referral code: $referralCode. https://rides.example/download")
            intent.type = "text/plain"
            FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SHARE, Bundle().apply {
                putString("share_method", "social")
            })
            context.startActivity(Intent.createChooser(intent, "Sharing this new app"))
        }

    override fun referralCodeSelects(): Observable<String> =
        usePromoCodeSubject.hide()
}
