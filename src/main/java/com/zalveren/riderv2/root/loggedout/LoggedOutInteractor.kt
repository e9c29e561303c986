/*
 * Drives sign-in while the user is logged out. Activity results from Google, Facebook or
 * AccountKit reach a listener that is registered only while the interactor is active. Each result
 * becomes a credential or token and goes to `doSignIn`. That chain signs in to Firebase, fetches a
 * fresh ID token, logs in to the backend with a prefixed token, loads the profile and then
 * notifies the listener. A "User not found." HTTP error opens profile creation instead, prefilled
 * from the Firebase user. Firebase Task callbacks are wrapped in `Observable.create` so they can
 * be chained.
 */
package com.zalveren.riderv2.root.loggedout

import android.app.Activity
import android.content.Intent
import android.util.Log

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.accountkit.AccountKit
import com.github.windsekirun.rxsociallogin.RxSocialLogin
import com.github.windsekirun.rxsociallogin.intenal.model.PlatformType
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalveren.riderv2.entity.Token
import com.zalveren.riderv2.root.loggedout.profilecreation.ProfileCreationInteractor
import com.zalveren.riderv2.root.loggedout.profilecreation.ProfileCreationScreen
import com.zalveren.riderv2.service.AccountRepository
import com.zalveren.riderv2.service.AuthRepository
import com.zalveren.riderv2.utils.ActivityResultService
import com.zalveren.riderv2.utils.AndroidEventsService
import com.uber.autodispose.ObservableScoper
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import retrofit2.HttpException

class LoggedOutInteractor :
    Interactor<LoggedOutInteractor.LoggedOutPresenter, LoggedOutRouter>() {

  @Inject
  internal lateinit var androidEventsService: AndroidEventsService

  @Inject
  lateinit var presenter: LoggedOutPresenter

  @Inject
  lateinit var listener: Listener

  @Inject
  lateinit var authRepository: AuthRepository

  @Inject
  lateinit var accountRepository: AccountRepository

  @Inject
  lateinit var activity: Activity

  /**
   * Recreated on each activation and fed every forwarded activity result.
   */
  private var callbackManager: CallbackManager? = null

  private val disposables = CompositeDisposable()

  /**
   * Keeps its previous value whenever the Firebase user or its provider data is absent.
   */
  private var prefill = ProfileCreationScreen.Prefill()

  val tag = "Google"

  /**
   * Any tokenType other than the three handled yields an empty stream, so no login request is made
   * and only the completion handler runs.
   */
  private fun doSignIn(tokenType: String, signInObject: Any?) {
    presenter.showProgress("Logging in", "Please wait...")
    val tokenObservable: Observable<String> =
      when (tokenType) {
        "facebook", "google" -> {
          createSignInObservable(signInObject as AuthCredential)
            .flatMap { createIdTokenObservable(it) }
        }
          "accountKit" -> {
              Observable.just(signInObject as String)
          }
        else -> Observable.empty()
      }
    // Google and Facebook both end in a Firebase ID token, hence the shared prefix
    val prefix: String =
      when (tokenType) {
        "google", "facebook" -> "fb"
        "accountKit" -> "ak"
        else -> ""
      }
    // The backend token is "prefix-token". For example, a Google ID token "abc" becomes "fb-abc",
    // and an AccountKit token "xyz" becomes "ak-xyz".
    tokenObservable
        .flatMap { tokenString ->
          login2("$prefix-$tokenString")
        }
        .flatMap {
          accountRepository
              .getProfile()
              .toObservable()
        }
        .observeOn(AndroidSchedulers.mainThread())
        .to(ObservableScoper(this))
        .subscribe(
            {
              // Success is reported only after both the login and the profile fetch succeed.
              presenter.hideProgress()
              listener.onSignedIn()
            },
            { throwable ->
              Log.e("WTF", throwable.message, throwable)
              FirebaseCrashlytics.getInstance().recordException(throwable)
              if (throwable is HttpException) {
                // A missing error body falls back to "Invalid account.". That text lacks the
                // marker, so it leads to the generic HTTP error branch.
                val message: String = throwable.response()?.errorBody()?.string() ?: "Invalid account."
                if (message.contains("User not found.")) {
                  presenter.hideProgress()

                  val u = FirebaseAuth.getInstance().currentUser
                  // Only the first provider entry is used. Its display name is split on spaces:
                  // "Ana Maria Lopez" gives first "Ana" and last "Lopez", and a one-word name
                  // fills both fields with that word.
                  val user = u?.providerData?.get(0)
                  if (user != null) {
                    prefill = ProfileCreationScreen.Prefill(
                        (user.displayName?.split(" ")?.firstOrNull()  ?: ""),
                        (user.displayName?.split(" ")?.lastOrNull()  ?: ""),
                        (user.email  ?: ""),
                        (user.phoneNumber  ?: "")
                    )
                  }

                  router?.attachProfileCreation(prefill)
                } else {

                  // Falls back to code 1 when there is no response. For example, a 500 shows "500
                  // Error. Don't worry…".
                  presenter.showError(
                      "${(throwable.response()?.code() ?: 1).toString()} Error. Don't worry, it's not your fault, we're working on it.")
                }
              } else {

                // Non-HTTP failures, including the wrapped Firebase errors below, reach here with
                // no message.
                presenter.showError(null)
              }
            },
            { clearSocialLogins() })
  }

  private val activityResultListener = object : ActivityResultService.Listener {
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
      // Results are forwarded to the social-login library and the Facebook callback manager before
      // this code matches its own request codes.
      RxSocialLogin.activityResult(requestCode, resultCode, data)
      callbackManager?.onActivityResult(requestCode, resultCode, data)
      when (requestCode) {
        RC_GOOGLE -> {
          val task = GoogleSignIn.getSignedInAccountFromIntent(data)

          try {
            // `getResult` throws ApiException on failure. The catch records it and `doSignIn` is
            // never reached.
            val account = task.getResult(ApiException::class.java)!!

            val credential = GoogleAuthProvider.getCredential(account.idToken, null)
            doSignIn("google", credential)
            Log.d(tag, "account token received")
          } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e(tag, "doSignIn $e")
          }
        }
        RC_FACEBOOK -> {
          // Reads the SDK's current token rather than the intent data; if there is no token,
          // nothing happens.
          AccessToken.getCurrentAccessToken()?.let {
            val credential = FacebookAuthProvider.getCredential(it.token)
            doSignIn("facebook", credential)
          }
        }
        RC_FACEBOOK_ACCOUNT_KIT -> {
          AccountKit.getCurrentAccessToken()?.let {
            val codeAccessToken: String = it.token
            doSignIn("accountKit", codeAccessToken)
          }
        }
      }
    }
  }

  override fun didBecomeActive(savedInstanceState: Bundle?) {
    super.didBecomeActive(savedInstanceState)
    callbackManager = CallbackManager.Factory.create()
    // Paired with the removal in `willResignActive`, so results arriving while the interactor is
    // inactive are ignored.
    androidEventsService.addActivityResultListener(activityResultListener)
  }

  override fun willResignActive() {
    super.willResignActive()
    androidEventsService.removeActivityResultListener(activityResultListener)
  }

  private fun createSignInObservable(credential: AuthCredential): Observable<FirebaseUser> {
    // The emitter is driven from Firebase's completion listener, so emission happens
    // asynchronously after subscription.
    return Observable.create { emitter -> emitSignIn(credential, emitter) }
  }

  private fun emitSignIn(credential: AuthCredential, emitter: ObservableEmitter<FirebaseUser>) {
    FirebaseAuth.getInstance().signInWithCredential(credential)
        .addOnCompleteListener { task -> handleSignInTask(emitter, task) }
  }

  private fun createIdTokenObservable(user: FirebaseUser): Observable<String> {
    return Observable.create<String> { emitter ->
      emitIdToken(user, emitter)
    }
  }

  private fun emitIdToken(user: FirebaseUser, emitter: ObservableEmitter<String>) {
    // Passing true forces a token refresh instead of reusing a cached one.
    user.getIdToken(true).addOnCompleteListener { task -> handleIdTokenTask(emitter, task) }
  }

  private fun handleIdTokenTask(emitter: ObservableEmitter<String>, task: Task<GetTokenResult>) {
    if (task.isSuccessful) {
      val idToken = task.result!!.token!!
      // Emits exactly one token and then completes, so the downstream flatMap issues exactly one
      // login.
      emitter.onNext(idToken)
      emitter.onComplete()
      Log.d("getIdToken", "token received")
    } else {
      task.exception?.let { FirebaseCrashlytics.getInstance().recordException(it) }
      // The Firebase exception becomes the cause of a plain Throwable, so the HttpException check
      // downstream never matches it.
      emitter.onError(Throwable(task.exception))
      Log.e("getIdToken", "${task.exception}")
    }
  }

  private fun handleSignInTask(emitter: ObservableEmitter<FirebaseUser>, task: Task<AuthResult>) {
    if (task.isSuccessful) {
      Log.d("FTW", "signInWithCredential:success")
      val newUser = task.result!!.user
      emitter.onNext(newUser!!)
      emitter.onComplete()
    } else {
      Log.w("WTF", "signInWithCredential:failure", task.exception)
      val malformedOrExpiredCredential = task.exception is FirebaseAuthInvalidCredentialsException
      task.exception?.let { FirebaseCrashlytics.getInstance().recordException(it) }
      // Only the message survives here, not the exception itself.
      emitter.onError(Throwable(task.exception?.message))
    }
  }

  private fun login2(idToken: String): Observable<Token> {
    // The returned Token is ignored by the next flatMap, which only uses the emission as a trigger
    // for the profile fetch.
    return authRepository.login(Token(idToken)).toObservable()
  }

  private fun clearSocialLogins() {
    RxSocialLogin.logout(PlatformType.GOOGLE, true)
    RxSocialLogin.logout(PlatformType.FACEBOOK, true)
  }

  interface LoggedOutPresenter {
    fun showError(errorMessage: String?)

    fun showProgress(title: String, message: String)

    fun hideProgress()
  }

  interface Listener {
    fun onSignedIn()
  }

  /**
   * Declared inner so it can reach this interactor's listener and router.
   */
  inner class ProfileCreationListener : ProfileCreationInteractor.Listener {

    override fun onProfileCreated() {
      listener.onSignedIn()
    }

    override fun onClose() {
      // Closing profile creation detaches the child and returns to the logged-out view.
      router.detachProfileCreation()
    }
  }

  companion object {
    /**
     * Compared against requestCode in the activity-result listener to choose the provider branch.
     */
    private const val RC_GOOGLE = 64207
    private const val RC_FACEBOOK = 64206
    private const val RC_FACEBOOK_ACCOUNT_KIT = 99
  }
}
