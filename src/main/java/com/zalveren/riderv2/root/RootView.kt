/*
 * Implements the root screen's presenter: it binds the layout, loads the logo, sets a version
 * label and turns user choices into events for the interactor. Two publish subjects carry the
 * output. Error and retry codes go through actionEvents. A validated mobile number, converted to
 * E.164, goes through phoneNumberEvents. The number flow loops: invalidMobileNumber hands
 * showMobileNumberDialog as its callback, so input is asked for again until it passes. openSupport
 * opens the Zendesk request list with app and device details attached as custom fields.
 */
package com.zalveren.riderv2.root

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.PhoneNumberUtils
import android.text.InputType
import android.util.AttributeSet
import android.util.Patterns
import android.widget.FrameLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.input
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.i18n.phonenumbers.Phonenumber
import com.zalveren.riderv2.R
import com.zalveren.riderv2.databinding.RootRibBinding
import com.zalveren.riderv2.utils.DialogHelper
import com.zalveren.riderv2.utils.DialogHelperFactory
import com.zalveren.riderv2.utils.OpenPlayStoreApp
import com.squareup.picasso.Picasso
import dev.turingcomplete.kotlinonetimepassword.HmacAlgorithm
import dev.turingcomplete.kotlinonetimepassword.HmacOneTimePasswordConfig
import dev.turingcomplete.kotlinonetimepassword.HmacOneTimePasswordGenerator
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk
import zendesk.support.CustomField
import zendesk.support.request.RequestActivity
import zendesk.support.requestlist.RequestListActivity

class RootView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), RootInteractor.RootPresenter {
    private lateinit var binding: RootRibBinding
    private lateinit var dialogHelper: DialogHelper
    /**
     * PublishSubject delivers only to current subscribers, so codes emitted before the interactor
     * subscribes to actionEvents are lost.
     */
    private val errorActionSubject = PublishSubject.create<String>()
    private val phoneNumberSubject = PublishSubject.create<String>()
    /**
     * The input listener overwrites this on every text change, and the Update button reads it, so
     * the button checks whatever was typed last.
     */
    private var mobileNumber = ""

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The lateinit fields are assigned here, so presenter methods that use dialogHelper fail
        // if called before inflation finishes.
        binding = RootRibBinding.bind(this)
        dialogHelper = DialogHelperFactory.createHelper(context)
        Picasso.get()
                .load(R.drawable.logo)
                .fit()
                .centerCrop()
                .into(binding.logoImage)
        binding.titleText.text = "Version 3.1.0"
    }

    override fun openSupport(userId: String) {
        // An anonymous identity is set only for the "no-user-id" marker and only when Zendesk has
        // none yet, so an existing identity is never replaced.
        if (userId == "no-user-id") {
            Zendesk.INSTANCE.let {
                if (it.identity == null) {
                    Zendesk.INSTANCE.setIdentity(AnonymousIdentity.Builder().withNameIdentifier("Not logged in").build())
                }
            }
        }

        // Values are fixed strings plus the device SDK level, manufacturer and model, and userId,
        // which may be the "no-user-id" marker itself.
        val customFields = mutableListOf<CustomField>()
        customFields.add(CustomField(360004637994, "N/A"))
        customFields.add(CustomField(360004579413, "N/A"))
        customFields.add(CustomField(360014442393, "Android Rider"))
        customFields.add(CustomField(360014442573, "3.1.0"))
        customFields.add(CustomField(360014442733, Build.VERSION.SDK_INT.toString()))
        customFields.add(CustomField(360014532913, userId))
        customFields.add(CustomField(360014579674, Build.MANUFACTURER + " " + Build.MODEL))

        val config = RequestActivity.builder()
                .withRequestSubject("Help and Support Ticket - Android Rider")
                .withCustomFields(customFields)
                .config()
        RequestListActivity.builder().show(context, config)
    }

    /**
     * hide() exposes only the Observable side, so subscribers cannot push codes into the subject.
     */
    override val actionEvents: Observable<String>
        get() = errorActionSubject.hide()

    override fun showHttpError(showHttpError: String, buttonText: String, actionCode: String) {
        dialogHelper.d("We're having some problems", showHttpError, buttonText) {
            // Non-retry actions keep the error dialog on screen
            if (actionCode != "retry") {
                this@RootView.showHttpError(showHttpError, buttonText, actionCode)
            }
            // The code is emitted after the optional re-show, once for each tap.
            errorActionSubject.onNext(actionCode)
        }
    }

    override val phoneNumberEvents: Observable<String>
        // Prompt for the number as soon as someone subscribes
        get() = phoneNumberSubject.hide().doOnSubscribe {
            dialogHelper.d("Please update your mobile number",
                    "For our partner drivers to be able to contact you upon pickup, we need to update your phone number.",
                    "Ok") {
                showMobileNumberDialog()
            }
        }

    override fun showPhoneUpdated() {
        dialogHelper.d("Your mobile number is updated.", "Thank you for updating your mobile number.", "Ok") {
        }
    }

    override fun showConnectionError() {
        // Connection errors reuse the actionEvents stream with the fixed code "retry", so the
        // interactor handles them like a retry from showHttpError.
        dialogHelper.h { errorActionSubject.onNext("retry") }
    }

    /**
     * Read from Settings.Secure on every access and not cached.
     */
    override val deviceId: String
        get() = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    override fun showBooking(secret: String) {
        // Pin is the 6-digit HOTP of the secret at counter 0
        val algorithm = HmacAlgorithm.SHA1
        val config = HmacOneTimePasswordConfig(codeDigits = 6, hmacAlgorithm = algorithm)
        // The secret's UTF-8 bytes are the HMAC key, and the counter is fixed at 0, so the same
        // secret always yields the same six digits.
        val hotpGenerator = HmacOneTimePasswordGenerator(secret.toByteArray(), config)

        dialogHelper.d("Confirmation pin",
                "Your confirmation pin is:\n\n${hotpGenerator.generate(0)}.", "Retry") {
            errorActionSubject.onNext("retry")
        }
    }

    /**
     * Public but not part of the presenter contract; its callback reopens the input dialog.
     */
    fun invalidMobileNumber() {
        dialogHelper.d("Oops", "Invalid mobile number.", "Ok") {
            showMobileNumberDialog()
        }
    }

    private fun showMobileNumberDialog() {
        val phoneNumber = Phonenumber.PhoneNumber()
        val dialog = MaterialDialog(context).apply {
            title(text = "Enter mobile number")

            input(hint = "mobile number (09 or +63)", inputType = InputType.TYPE_CLASS_PHONE, waitForPositiveButton = false, allowEmpty = false) { _, phone ->
                mobileNumber = phone.toString()

                // Runs on each keystroke because waitForPositiveButton is false, so clearing the
                // field calls invalidMobileNumber at once.
                if (mobileNumber.isBlank()) {
                    invalidMobileNumber()
                }
            }

            positiveButton(text = "Update") {
                phoneNumber.setRawInput(mobileNumber)
                // Requires a match with Android's PHONE pattern and at least 11 characters, for
                // example "09171234567" (11) passes and "0917123456" (10) fails.
                if (!Patterns.PHONE.matcher(mobileNumber).matches() || mobileNumber.length < 11) {
                    invalidMobileNumber()
                } else {
                    // With region "PH", "09171234567" becomes "+639171234567" before it reaches
                    // subscribers of phoneNumberEvents.
                    phoneNumberSubject.onNext(PhoneNumberUtils.formatNumberToE164(mobileNumber, "PH"))
                }
                FirebaseCrashlytics.getInstance().log("Rootview: Log phone number: ${PhoneNumberUtils.formatNumberToE164(mobileNumber, "PH")}")
            }

            // Back presses and outside touches do not dismiss the dialog.
            cancelable(false)
            cancelOnTouchOutside(false)
        }

        dialog.show()
    }

    override fun showUpdateAppMessage() {
        dialogHelper.d("Outdated.", "Your app version is not supported anymore. Please update to our latest version from the Play Store.", "Ok") {
            // Show the message again so the outdated app stays blocked
            showUpdateAppMessage()
            // The Play Store is opened after the re-show call, so the blocking message is already
            // requested when the store appears.
            OpenPlayStoreApp.openPlayStore(context)
        }
    }
}
