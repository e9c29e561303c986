/*
 * Presents the logged-out screen, where a user picks Facebook, Google or phone sign-in, or taps
 * one of three links to the Play Store. onFinishInflate does all the setup: it binds the views,
 * prepares the Google client, creates the dialog helper and wires the click handlers. Each sign-in
 * click logs a Firebase Analytics LOGIN event tagged with its method. The Google and phone flows
 * start activities for a result, so their results arrive at the hosting activity and not at this
 * view. The interactor shows progress and errors through the presenter methods, and subscribers of
 * the lifecycle relay get "onFinishInflate" once inflation is done.
 */
package com.zalveren.riderv2.root.loggedout

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import com.facebook.accountkit.ui.AccountKitActivity
import com.facebook.accountkit.ui.AccountKitConfiguration
import com.facebook.accountkit.ui.LoginType
import com.facebook.login.LoginManager
import com.github.windsekirun.rxsociallogin.RxSocialLogin
import com.github.windsekirun.rxsociallogin.intenal.model.PlatformType
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.jakewharton.rxrelay2.PublishRelay
import com.zalveren.riderv2.R
import com.zalveren.riderv2.databinding.LoggedOutRibBinding
import com.zalveren.riderv2.entity.ErrorModel
import com.zalveren.riderv2.entity.LoadingOptions
import com.zalveren.riderv2.utils.DialogHelper
import com.zalveren.riderv2.utils.DialogHelperFactory
import com.zalveren.riderv2.utils.OpenPlayStoreApp
import com.zalveren.riderv2.utils.kotlin_extensions.getActivity
import com.squareup.picasso.Picasso

class LoggedOutView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), LoggedOutInteractor.LoggedOutPresenter {

    private lateinit var binding: LoggedOutRibBinding
    private lateinit var googleSignInClient: GoogleSignInClient

    private lateinit var dialogHelper: DialogHelper

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = LoggedOutRibBinding.bind(this)

        Picasso.get()
            .load(R.drawable.logo)
            .fit()
            .centerCrop()
            .into(binding.logoImage)

        // Throws ClassCastException if the host activity is not a FragmentActivity.
        RxSocialLogin.initialize(getActivity() as FragmentActivity)
        val googleSignInOptions = GoogleSignInOptions
            .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(context.getString(R.string.default_web_client_id))
            .requestEmail()
            .build()

        // Kept in a field because onGoogleLoginClicked signs out through this same client and then
        // takes its sign-in intent from it.
        googleSignInClient = GoogleSignIn.getClient(context, googleSignInOptions)

        // A Google account is already signed in on this device
        val acct = GoogleSignIn.getLastSignedInAccount(context)
        // Signing out clears the cached account, so the next Google sign-in does not reuse it
        // silently.
        if (acct != null) {
            googleSignInClient.signOut()
        }

        binding.footerLinkText.text = "v3.1.0"

        // This fires before dialogHelper is set. A subscriber that reacts synchronously must not
        // call the progress or error methods.
        viewLifecycleRelay.accept("onFinishInflate")

        // `showProgress`, `showError` and `hideProgress` throw
        // `UninitializedPropertyAccessException` if called before this line.
        dialogHelper = DialogHelperFactory.createHelper(context)

        // The top layout starts Facebook sign-in, the middle layout starts Google sign-in, and the
        // nav button starts phone sign-in.
        binding.topLayout.setOnClickListener(this::onFacebookLoginClicked)
        binding.middleLayout.setOnClickListener(this::onGoogleLoginClicked)
        binding.navBinding.phoneLoginButton.setOnClickListener(this::onPhoneLoginClicked)


        binding.footerLinkText.text = "3.1.0"

        bindClickListeners()
    }

    /**
     * All three targets run the same Play Store action.
     */
    private fun bindClickListeners() {
        binding.iconImage
            .setOnClickListener(this::onRateClicked)
        binding.closeButton.setOnClickListener(this::onStoreLinkClicked)
        binding.firstLayout.setOnClickListener(this::onStoreBannerClicked)
    }


    /**
     * Created in init, which runs before inflation, so it is never uninitialised when
     * onFinishInflate emits. A relay passed to the setter gets the event only if it is set before
     * inflation.
     */
    private lateinit var viewLifecycleRelay: PublishRelay<String>

    init {
        viewLifecycleRelay =  PublishRelay.create()
    }

    fun getViewLifecycleCallbacks() = viewLifecycleRelay

    fun setViewLifecycleCallbacks(viewLifecycleRelay: PublishRelay<String>) {
        this.viewLifecycleRelay = viewLifecycleRelay
    }



    /**
     * Requests phone login with a token response. The hosting activity gets the result under
     * request code 99.
     */
    fun startAccountKitLogin() {
        val intent = Intent(context, AccountKitActivity::class.java)
        val builder = AccountKitConfiguration.AccountKitConfigurationBuilder(
            LoginType.PHONE,
            AccountKitActivity.ResponseType.TOKEN
        )
        intent.putExtra(
            AccountKitActivity.ACCOUNT_KIT_ACTIVITY_CONFIGURATION,
            builder.build()
        )
        ActivityCompat.startActivityForResult(
            getActivity(), intent,
            99, null
        )
    }

    override fun showProgress(title: String, message: String) {
        dialogHelper.setLoadingState(LoadingOptions(true, title, message))
    }

    /**
     * A null message falls back to a generic text under a fixed title.
     */
    override fun showError(errorMessage: String?) {
        dialogHelper.showError(
            ErrorModel(
                "Oops",
                errorMessage ?: "Something went wrong."
            )
        )
    }

    override fun hideProgress() {
        dialogHelper.dismissDialog()
    }

    private fun onPhoneLoginClicked(view: View) {
        FirebaseAnalytics.getInstance(context)
            .logEvent(
                FirebaseAnalytics.Event.LOGIN,
                Bundle().apply { putString("method", "phone") }
            )
        this.startAccountKitLogin()
    }

    private fun onRateClicked(view: View) {
        OpenPlayStoreApp.openPlayStore(context)
    }

    private fun onStoreLinkClicked(view: View) {
        OpenPlayStoreApp.openPlayStore(context)
    }

    private fun onStoreBannerClicked(view: View) {
        OpenPlayStoreApp.openPlayStore(context)
    }

    /**
     * The Firebase and Facebook sessions are cleared first, so the login below starts without a
     * signed-in user.
     */
    private fun onFacebookLoginClicked(view: View) {
        FirebaseAuth.getInstance()
            .signOut()
        LoginManager.getInstance()
            .logOut()
        // The apply receiver is unused. login is called right after logout is invoked and does not
        // wait on the logout result.
        RxSocialLogin.logout(PlatformType.FACEBOOK, true)
            .apply {
                RxSocialLogin.login(PlatformType.FACEBOOK)
            }
        FirebaseAnalytics.getInstance(context)
            .logEvent(
                FirebaseAnalytics.Event.LOGIN,
                Bundle().apply { putString("method", "facebook") }
            )
    }

    private fun onGoogleLoginClicked(view: View) {
        FirebaseAuth.getInstance()
            .signOut()
        googleSignInClient.signOut()
        // The Google result is delivered to the hosting activity under request code 64207.
        ActivityCompat.startActivityForResult(
            getActivity(), googleSignInClient.signInIntent,
            64207, null)
        FirebaseAnalytics.getInstance(context)
            .logEvent(
                FirebaseAnalytics.Event.LOGIN,
                Bundle().apply { putString("method", "google") }
            )
    }
}
