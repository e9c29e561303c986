/*
 * Builds the sign-up screen as a custom layout that collects name, email, mobile and referral
 * code, and only lets the next button act once the terms box is checked. Inflation wires the
 * binding, dialog helper, Saripaar validator and feedback groups. A tap on next runs validation,
 * and only a passing run shows the loading dialog and pushes the fields into a subject that
 * register() exposes. Avatar taps ask for camera permission, open a picker through a headless
 * fragment, compress the chosen image and emit the file. uploadPhoto sends a file to Firebase
 * Storage and resolves its download URL, and hideLoading closes the loading dialog.
 */
package com.zalveren.riderv2.root.loggedout.profilecreation

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.webkit.WebViewClient
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.afollestad.materialdialogs.MaterialDialog
import com.google.firebase.storage.FirebaseStorage
import com.jakewharton.rxbinding2.view.RxView
import com.mobsandgeeks.saripaar.QuickRule
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator
import com.zalveren.riderv2.R
import com.zalveren.riderv2.databinding.ProfileCreationRibBinding
import com.zalveren.riderv2.entity.ErrorModel
import com.zalveren.riderv2.entity.LoadingOptions
import com.zalveren.riderv2.root.AuxFragment
import com.zalveren.riderv2.root.loggedout.profilecreation.validation.ProfileFieldsController
import com.zalveren.riderv2.utils.DialogHelper
import com.zalveren.riderv2.utils.DialogHelperFactory
import com.zalveren.riderv2.utils.GroupFeedbackTextMap
import com.zalveren.riderv2.utils.kotlin_extensions.getActivity
import com.squareup.picasso.Picasso
import com.tbruyelle.rxpermissions2.RxPermissions

import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.default
import id.zelory.compressor.constraint.quality

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

import java.io.File
import java.net.URI

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import pl.aprilapps.easyphotopicker.ChooserType
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

/**
 * Implements the interactor's presenter contract directly on the view, so the interactor drives
 * the screen only through the overridden methods below; every lateinit field is set in
 * onFinishInflate and must not be read before then.
 */
@SuppressLint("CheckResult")
class ProfileCreationView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttrs: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttrs),
        ProfileCreationInteractor.ProfileCreationPresenter {

    private lateinit var binding: ProfileCreationRibBinding
    private lateinit var dialogHelper: DialogHelper
    private lateinit var validator: Validator
    private lateinit var groupFeedbackTextMap: GroupFeedbackTextMap
    /**
     * Carries one RegistrationFields per passing validation; a PublishSubject keeps no value, so a
     * submission made before register() is subscribed never reaches that subscriber.
     */
    private val subject = PublishSubject.create<ProfileCreationInteractor.ProfileCreationPresenter.RegistrationFields>()

    private val validationListener = object : Validator.ValidationListener {
        // Passes the failed rules to groupFeedbackTextMap; nothing is emitted and no loading
        // dialog opens on this path.
        override fun onValidationFailed(errors: MutableList<ValidationError>) =
                groupFeedbackTextMap.showErrors(errors)

        // Runs only after every rule passes: it clears all group feedback, also hides the email
        // layout, opens a loading dialog, then emits the current text of all five inputs. The
        // referral input is never handed to the validator, so an empty referral is sent as an
        // empty string.
        override fun onValidationSucceeded() {
            groupFeedbackTextMap.hideAll()
            binding.emailFeedback.feedbackLayout.visibility = View.GONE
            dialogHelper.setLoadingState(LoadingOptions(
                    true,
                    "Processing registration",
                    "please wait..."
            ))
            subject.onNext(
                ProfileCreationInteractor.ProfileCreationPresenter.RegistrationFields(
                binding.fragmentProfileCreationFirstName.text.toString(),
                binding.fragmentProfileCreationLastName.text.toString(),
                binding.fragmentProfileCreationEmail.text.toString(),
                binding.fragmentProfileCreationNumber.text.toString(),
                binding.referralCodeInput.text.toString()
                )
            )
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Binding must come first, because every later step and every presenter method reads views
        // through it.
        binding = ProfileCreationRibBinding.bind(this)
        dialogHelper = DialogHelperFactory.createHelper(context)
        initValidation()
        initFieldGroups()
        // setOnClickListener makes the button clickable again, so setupTermsSpans must run after
        // it for its isClickable = false to hold until the terms box is checked.
        binding.footer.nextButton.setOnClickListener(::onSubmitClicked)
        binding.submitButton.setOnClickListener(::hideWebPage)
        setupTermsSpans()
    }

    private fun setupTermsSpans() {
        val text = binding.skipText.text.toString()
        val spannableString = SpannableString(text)
        // highlight and link the "Terms of Service" and "Privacy Notice" parts of the text
        val purple: ForegroundColorSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.purple))
        // Setting the same span object twice only moves it, so each coloured range needs its own
        // instance.
        val purple2 = ForegroundColorSpan(ContextCompat.getColor(context, R.color.purple))
        // These are fixed character offsets into the layout's skipText string: 55 to 71 spans 16
        // characters, the length of "Terms of Service", and 76 to 90 spans 14, the length of
        // "Privacy Notice". If that text changes, these numbers must move with it, or the colour
        // and links land on the wrong words.
        spannableString.setSpan(purple, 55, 71, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(purple2, 76, 90, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(object: ClickableSpan() {
            override fun onClick(widget: View) {
                showWebPage("Terms of Service")
            }
        }, 55, 71, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(object: ClickableSpan() {
            override fun onClick(widget: View) {
                showWebPage("Privacy Notice")
            }
        }, 76, 90, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.skipText.setText(spannableString)
        // Without LinkMovementMethod the ClickableSpans receive no taps.
        binding.skipText.movementMethod = LinkMovementMethod.getInstance()

        // The next button stays inert until the terms box is checked, and the listener below
        // copies every later checked state onto its clickability.
        binding.footer.nextButton.isClickable = false
        binding.termsCheckBox.setOnCheckedChangeListener{ _: CompoundButton, checked: Boolean ->
            Log.d("TERMS", checked.toString())
            if (checked)
                binding.footer.nextButton.isClickable = true
            else if (!checked)
                binding.footer.nextButton.isClickable = false
        }
             }

    private fun initValidation() {
        (context as FragmentActivity).supportFragmentManager.run {
            val fragment =  ProfileFieldsController().apply {
                firstNameInput = binding.fragmentProfileCreationFirstName
                lastNameInput = binding.fragmentProfileCreationLastName
                emailInput = binding.fragmentProfileCreationEmail
                mobileInput = binding.fragmentProfileCreationNumber
            }
            beginTransaction()
                    .add(
                            fragment,
                            "FRAGMENT_TAG"
                    )
                    .commitNow()
            executePendingTransactions()

            validator = Validator(fragment).apply {
                // This QuickRule always returns true, so it never adds an error and its message is
                // never shown.
                put(binding.fragmentProfileCreationNumber, object : QuickRule<EditText>() {
                    override fun isValid(view: EditText?): Boolean {
                        return true
                    }
                    override fun getMessage(context: Context?): String {
                        return "This error should never happen"
                    }
                })
                setValidationListener(validationListener)
            }
        }
    }


    /**
     * Shows the web view with its button bar. Only the two labels passed by the spans load a page;
     * any other string leaves whatever page was already loaded. WebViewClient keeps link
     * navigation inside the web view instead of handing it to a browser.
     */
    private fun showWebPage(option: String) {
        binding.buttonsLayout.visibility = View.VISIBLE
        binding.termsWebView.apply {
            visibility = View.VISIBLE
            when (option) {
                "Privacy Notice" -> loadUrl("https://rider-app.example/privacy.html")

                "Terms of Service" -> loadUrl("https://rider-app.example/terms.html")
            }
            settings.javaScriptEnabled = true
            webViewClient = WebViewClient()
        }
    }


    private fun onSubmitClicked(v: View) {
        // The outcome arrives asynchronously through validationListener, not as a return value.
        validator.validate()
    }

    /**
     * Bound to submitButton, this closes the terms page; registration itself is submitted from the
     * footer's next button.
     */
    private fun hideWebPage(v: View) {
        binding.buttonsLayout.visibility = View.GONE
        binding.termsWebView.visibility = View.GONE
    }

    private fun initFieldGroups() {
        // Maps each feedback layout to the inputs whose errors it shows; the mobile input is
        // listed under both the name group and the number group.
        groupFeedbackTextMap = GroupFeedbackTextMap.of(
                binding.nameFeedback.feedbackLayout to listOf(
                        binding.fragmentProfileCreationFirstName,
                        binding.fragmentProfileCreationNumber,
                        binding.fragmentProfileCreationLastName
                ),
                binding.emailFeedback.feedbackLayout to listOf(binding.fragmentProfileCreationEmail),
                binding.numberFeedback.feedbackLayout to listOf(binding.fragmentProfileCreationNumber)
        )
    }

    /**
     * Wraps the interactor's message in an ErrorModel titled "Oops" for the dialog helper.
     */
    override fun showError(message: String) {
        dialogHelper.showError(
                ErrorModel(
                "Oops",
                message
        ))
    }

    /**
     * Each avatar tap asks for camera permission, then opens a camera-or-gallery chooser (the
     * gallery alone when it is refused) whose result comes back through a headless fragment.
     */
    override fun photoSelections(): Observable<File> =
            RxView.clicks(binding.avatarImage).flatMap {
                // RxPermissions emits true when camera permission is granted and false when it is
                // refused, and that Boolean chooses between the chooser and the gallery below.
                RxPermissions(getActivity())
                        .request(Manifest.permission.CAMERA)
            }.flatMap { granted ->
            Observable.create<File> { emitter ->
                val easyImage = EasyImage.Builder(context)
                        .setChooserType(ChooserType.CAMERA_AND_GALLERY)
                        .setCopyTakenPhotosToPublicGalleryAppFolder(false)
                        .setFolderName("riderapp")
                        .allowMultiple(false)
                        .build()

                // headless fragment that forwards the picker's activity result
                val auxFragment =
                (this.getActivity() as FragmentActivity).supportFragmentManager.run {
                    // A new EasyImage and aux fragment are built on each tap, so each picker
                    // result reaches the callback bound to that tap's own emitter.
                    AuxFragment({ requestCode: Int, resultCode: Int, data: Intent? ->
                        easyImage.handleActivityResult(
                                requestCode,
                                resultCode,
                                data,
                                getActivity(),
                                object : DefaultCallback() {
                                    override fun onMediaFilesPicked(
                                            imageFiles: Array<MediaFile>,
                                            source: MediaSource
                                    ) {
                                         // Only the first picked file is used, which matches
                                         // allowMultiple(false). Compression is a suspend call, so
                                         // it runs in a main-dispatcher coroutine, and the
                                         // emission and avatar update happen on the main thread
                                         // after it returns.
                                         GlobalScope.launch(Dispatchers.Main.immediate) {
                                             val compressedImageFile =
                                                     Compressor.compress(
                                                             context,
                                                             imageFiles[0].file
                                                     ) {
                                                         // Quality 80 with PNG output at width 480 defines
                                                         // the emitted file; PNG matches the .png name
                                                         // uploadPhoto gives the file in storage.
                                                         quality(80)
                                                         default(
                                                                 format = Bitmap.CompressFormat.PNG,
                                                                 width = 480
                                                         )
                                                     }
                                             // The inner Observable never completes, so each tap's
                                             // stream stays open after emitting, and flatMap
                                             // merges every tap's files into one stream.
                                             emitter.onNext(compressedImageFile)
                                             setDisplayedImage(compressedImageFile.toURI())
                                         }
                                    }
                                }
                        )
                    }).also { fragment ->
                        beginTransaction()
                                .add(fragment, "FRAGMENT_TAG")
                                .commitNow()
                        executePendingTransactions()
                    }
                }
                // Launching the chooser from the aux fragment sends the result to its callback
                // instead of to the activity. Without the camera permission the gallery alone is
                // offered.
                if (granted) easyImage.openChooser(auxFragment) else easyImage.openGallery(auxFragment)
            }
        }

    /**
     * Picasso shows the placeholder until the image at the URI loads; picked avatars arrive here
     * as file URIs of the compressed image.
     */
    override fun setDisplayedImage(imageUri: URI) {
        Picasso.get()
                .load(imageUri.toString())
                .placeholder(R.drawable.avatar_placeholder)
                .into(binding.avatarImage)
    }

    /**
     * Fills four inputs from the prefill and leaves the referral input untouched.
     */
    override fun populate(prefill: ProfileCreationScreen.Prefill) {
        binding.fragmentProfileCreationEmail.setText(prefill.email)
        binding.fragmentProfileCreationFirstName.setText(prefill.firstName)
        binding.fragmentProfileCreationLastName.setText(prefill.lastName)
        binding.fragmentProfileCreationNumber.setText(prefill.number)
    }

    /**
     * Clicks are read from the footer's back button, not from the next button that starts
     * validation.
     */
    override fun closeClicks(): Observable<Unit> =
            RxView.clicks(binding.footer.backButton).map { }!!

    /**
     * hide() exposes the subject only as an Observable, so subscribers cannot push fields into it.
     */
    override fun register(): Observable<ProfileCreationInteractor.ProfileCreationPresenter.RegistrationFields> =
            subject.hide()!!

    /**
     * Nothing runs until the Single is subscribed, and each subscription starts a fresh upload to
     * display-photo/<id>/<id>.png, so repeated uploads for one id write to the same path.
     */
    override fun uploadPhoto(imageFile: File, id: String): Single<String> =
            Single.create<String> { emitter ->
                val compressedImageUri = Uri.fromFile(imageFile)
                val imageRef = FirebaseStorage.getInstance()
                        .reference
                        .child("display-photo/${id}/${id}.png")

                // Holds the latest progress toast so each progress event cancels it before showing
                // the next one, keeping toasts from queueing behind each other.
                var uploadProgressToast: Toast? = null
                val uploadTask = imageRef.putFile(compressedImageUri)
                        .addOnProgressListener { taskSnapshot ->
                            uploadProgressToast?.cancel()
                            // Percent as a Double: for example, 512 of 2048 bytes gives 25.0, and
                            // only exactly 100.0 counts as complete.
                            val progress = (100.0 * taskSnapshot.getBytesTransferred()) /
                                    taskSnapshot.getTotalByteCount()

                            updateUploadProgress(taskSnapshot.getBytesTransferred(), taskSnapshot.getTotalByteCount(), progress == 100.0)
                            uploadProgressToast = Toast.makeText(
                                    context,
                                    "Upload progress: $progress%",
                                    Toast.LENGTH_SHORT
                            )
                                    .apply {
                                        show()
                                    }
                        }
                        .addOnFailureListener { emitter.onError(it)}

                // A successful upload triggers a second request for the download URL, and the
                // Single succeeds with that URL as a string. If that request fails, a dialog is
                // shown first and then the error is signalled.
                uploadTask.addOnSuccessListener {
                    imageRef.getDownloadUrl()
                            .addOnCompleteListener { task ->
                                if (task.isSuccessful())
                                    emitter.onSuccess(task.getResult()!!.toString())
                                else {
                                    // Taps outside the dialog do not dismiss it, so the user must
                                    // press Ok.
                                    MaterialDialog(context).apply {
                                        title(text = "Oops")
                                        message(text = "Failed to upload image please try again")
                                        positiveButton(text = "Ok") { dialog ->
                                            dialog.dismiss()
                                        }
                                        cancelOnTouchOutside(false)
                                        show()
                                    }
                                    emitter.onError(task.getException()!!)
                                }
                            }
                }


            }


    fun updateUploadProgress(current: Long, total: Long, complete: Boolean) {
        // Integer percent from Long arithmetic: 333 of 1000 bytes gives 33300 / 1000 = 33,
        // truncated rather than rounded.
        binding.progressBar.progress = (current * 100 / total).toInt()
    }

    /**
     * Closes the loading dialog opened by a passing validation; nothing else in this view
     * dismisses it.
     */
    override fun hideLoading() =
        dialogHelper.dismissDialog()


}
