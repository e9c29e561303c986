/*
 * Decides what the root screen shows at startup. didBecomeActive configures Firebase Remote
 * Config, fetches and activates it, then calls validateVersion, which checks the backend version.
 * If the version passes, checkLogin runs. With a stored token it loads the profile and sets the
 * support identity, analytics user id and push id. It then looks up the account's devices and
 * attaches the logged-in router only when this device's entry is allowed, registering the device
 * when no entry matches or the lookup returns 404; otherwise it attaches the logged-out router or
 * asks the presenter to show an error. The presenter's action events drive login retries and
 * support through the shared retryCount and userId fields.
 */
package com.zalveren.riderv2.root

import android.content.SharedPreferences
import android.os.Build
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.onesignal.OneSignal
import com.zalveren.riderv2.R
import com.zalveren.riderv2.entity.ErrorBody
import com.zalveren.riderv2.entity.ErrorBody2
import com.zalveren.riderv2.entity.MobileNumber
import com.zalveren.riderv2.entity.Profile
import com.zalveren.riderv2.entity.Version
import com.zalveren.riderv2.entity.profile.DeviceInformation
import com.zalveren.riderv2.root.loggedout.LoggedOutInteractor
import com.zalveren.riderv2.service.AccountRepository
import com.zalveren.riderv2.service.AppFunctionsRepository
import com.zalveren.riderv2.service.AuthRepository
import com.zalveren.riderv2.utils.kotlin_extensions.isConnectionError
import com.uber.autodispose.ObservableScoper
import com.uber.autodispose.SingleScoper
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.uber.rib.core.Optional
import com.uber.rib.workflow.core.Step
import io.reactivex.Notification
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import retrofit2.HttpException
import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk

class RootInteractor :
    Interactor<RootInteractor.RootPresenter, RootRouter>(),
    RootActionableItem {

    @Inject lateinit var presenter: RootPresenter
    @Inject lateinit var prefs: SharedPreferences
    @Inject lateinit var appFunctionsRepository: AppFunctionsRepository
    @Inject lateinit var authRepository: AuthRepository
    @Inject lateinit var accountRepository: AccountRepository
    @Inject lateinit var analytics: FirebaseAnalytics
    /**
     * Registered with the logged-out child. After sign-in it removes that child and reruns the
     * full login check instead of attaching the logged-in router directly, so the device check
     * still applies.
     */
    inner class LoggedOutListener : LoggedOutInteractor.Listener {
        override fun onSignedIn() {
            router.detachLoggedOut()
            checkLogin()
        }
    }
    /**
     * Counts retry actions and is never reset. The values 0, 1 and 2 each rerun checkLogin, so the
     * fourth retry sends the user to the logged-out screen.
     */
    var retryCount = 0
    /**
     * Set once the profile loads. Until then the support action sends "no-user-id".
     */
    private var userId: String? = null
    override fun proceedToNormalAppFlow(): Step<Step.NoValue, RootActionableItem> {
        // The login check already runs from didBecomeActive; the step itself carries no value.
        return Step.fromOptional(Single.just(Optional.absent()))
    }

    override fun saveEstimateId(estimateId: String): Step<Step.NoValue, RootActionableItem> {
        // Deferred so the write happens only when the step is subscribed. commit() writes
        // synchronously, so the id is stored before the step emits this interactor as the next
        // actionable item.
        return Step.from(Single.defer<Step.Data<Step.NoValue, RootActionableItem>> {
            prefs
                .edit()
                .putString("pending_booking", estimateId)
                .commit()
            Single.just(Step.Data.toActionableItem<RootActionableItem>(this))
        })
    }

    /**
     * Without a token the user goes straight to the logged-out screen. With one, profile failures
     * reach the second handler: a 404 means logged out, other HTTP codes show the status code from
     * the parsed error body, connection errors show the connection message, and anything else
     * shows the exception's class name.
     */
    private fun checkLogin() {
        val token = authRepository.token
        if (token != null) {
            accountRepository
                .profile
                .observeOn(AndroidSchedulers.mainThread())
                .to(SingleScoper<Profile>(this))
                .subscribe({ t ->
                    Zendesk.INSTANCE.setIdentity(
                        AnonymousIdentity
                            .Builder()
                            .withNameIdentifier("${t.firstName} ${t.lastName}")
                            .withEmailIdentifier(t.email)
                            .build()
                    )
                    // Only registers a callback with OneSignal, so the profile update it sends
                    // runs independently of the device check below.
                    savePlayerId(t)
                    // Takes the second dash-separated segment of the user id, so "ab-cd-ef" gives
                    // "cd". A null user id passes null to analytics.
                    val addDefaultAttributes = t.userId?.split("-")?.get(1)
                    analytics.setUserId(addDefaultAttributes)
                    userId = t.userId
                    // materialize turns a failed lookup into an error notification, so HTTP errors
                    // are handled in the first lambda and the second lambda only sees errors
                    // thrown while handling notifications. The completion notification matches no
                    // branch and is ignored.
                    accountRepository
                        .deviceInformation()
                        .toObservable()
                        .materialize()
                        .observeOn(AndroidSchedulers.mainThread())
                        .to(ObservableScoper<Notification<List<DeviceInformation>>>(this@RootInteractor))
                        .subscribe({ notification ->
                            val deviceId = presenter.deviceId
                            when {
                                notification.isOnNext() -> {
                                    val t2: List<DeviceInformation> = notification.getValue() ?: emptyList()
                                    // Compares each entry's local uid with the presenter's device
                                    // id. If several entries match, the first one decides.
                                    val found = t2.firstOrNull { it.deviceLocalUid == deviceId }
                                    when {
                                        // No entry for this device, so it is registered, with the
                                        // last field true only when the account has no devices at
                                        // all.
                                        found == null -> registerDevice(t, t2.isEmpty())
                                        found.isAllowed == true -> {
                                            router.attachLoggedIn()
                                            Log.d("xUV", "User id: $userId")
                                            if (t.mobileNumber == null) {
                                                // A profile without a mobile number starts listening
                                                // for the number the presenter collects.
                                                subscribeToPhoneNumberEvents()
                                            }
                                        }
                                        // A null isAllowed is treated like false: the device is
                                        // blocked and the dialog offers the support action instead
                                        // of retry.
                                        found.isAllowed == false || found.isAllowed == null -> {
                                            val errorMessage = "Device | ${found.deviceBrand} ${found.deviceModel} | is not allowed for this account. Please contact support."
                                            presenter.showHttpError(errorMessage, "Contact Support", "support")
                                        }
                                    }
                                }
                                notification.isOnError() -> {
                                    val throwable: Throwable? = notification.getError()
                                    when (throwable) {
                                        is HttpException -> {
                                            when (throwable.code()) {
                                                // A 404 on the device list is handled like an empty
                                                // list, registering this device with the last field
                                                // set to true.
                                                404 -> registerDevice(t, true)
                                                else -> {
                                                    val errorMessage = throwable.message ?: "Failed to get device information."
                                                    presenter.showHttpError(errorMessage)
                                                }
                                            }
                                        }
                                        else -> {
                                            val errorMessage = throwable?.message ?: "Failed to get device information."
                                            presenter.showHttpError(errorMessage)
                                        }
                                    }
                                }
                            }
                        }, { e ->
                            val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
                            // Reached only for errors raised while handling a notification, since
                            // lookup failures arrive as notifications.
                            crashlytics.recordException(e)
                            presenter.showConnectionError()
                        })
                }, { e ->
                    val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
                    crashlytics.recordException(e)
                    when (e) {
                        is HttpException -> {
                            when (e.code()) {
                                404 -> router.attachLoggedOut()
                                else -> {
                                    // Falls back to a 500 body when the response has no error body
                                    // or the body fails to parse as ErrorBody. Either way only the
                                    // status code is shown.
                                    val errorBody = try {
                                        if (e.response()?.errorBody() != null) {
                                            Gson().fromJson(e.response()!!.errorBody()!!.string(), ErrorBody::class.java) as ErrorBody
                                        } else {
                                            ErrorBody(ErrorBody2(500, "Something went wrong.", "500"))
                                        }
                                    } catch (err: Throwable) {
                                        ErrorBody(ErrorBody2(500, "Something went wrong.", "500"))
                                    }
                                    presenter.showHttpError(errorBody.error.statusCode.toString())
                                }
                            }
                        }
                        else -> {
                            when {
                                e.isConnectionError -> {
                                    presenter.showConnectionError()
                                }
                                else -> {
                                    presenter.showHttpError(e.javaClass.simpleName)
                                }
                            }
                        }
                    }
                })
        } else {
            router.attachLoggedOut()
        }
    }

    /**
     * Posts this device's identifiers together with the profile's user id, which must be non-null
     * here. A successful post attaches the logged-in router, and a failed one shows its message
     * with the default retry action.
     */
    private fun registerDevice(otpSuccess: Profile, toBool: Boolean) {
        accountRepository
            .deviceInformation(DeviceInformation(
                otpSuccess.userId!!,
                null,
                presenter.deviceId,
                Build.MODEL,
                Build.MANUFACTURER,
                Build.BRAND,
                Build.DEVICE,
                toBool
            ))
            .toObservable()
            .materialize()
            .observeOn(AndroidSchedulers.mainThread())
            .to(ObservableScoper<Notification<Unit>>(this@RootInteractor))
            .subscribe({ notification ->
                when {
                    notification.isOnNext() -> router.attachLoggedIn()
                    notification.isOnError() -> {
                        val throwable = notification.getError()
                        val errorMessage = throwable?.message ?: "Failed to register device."
                        presenter.showHttpError(errorMessage)
                    }
                }
            }, { e ->
                FirebaseCrashlytics.getInstance().recordException(e)
                presenter.showConnectionError()
            })
    }

    /**
     * switchMap drops an update still running when the presenter emits a new number. materialize
     * keeps a single failed update from ending the stream, so later numbers can still be
     * submitted.
     */
    private fun subscribeToPhoneNumberEvents() {
        presenter.phoneNumberEvents
            .switchMap {
                val number = it
                this.accountRepository.updateProfile(MobileNumber(number)).toObservable().materialize()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .to(ObservableScoper<Notification<Unit>>(this@RootInteractor))
            .subscribe({ notification ->
                when {
                    notification.isOnNext() -> presenter.showPhoneUpdated()
                    notification.isOnError() -> presenter.showHttpError("Failed to update mobile number please check your internet connection.")
                }
            }, FirebaseCrashlytics.getInstance()::recordException)
    }

    override fun willResignActive() {
        super.willResignActive()
    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        // Read before the remote fetch, so validateVersion can fall back to this booking when the
        // version request fails for a reason other than the connection.
        val lastBookingId = prefs.getString("last_booking_id", null)
        val remoteConfig = Firebase.remoteConfig
        // The settings and defaults are applied asynchronously, and neither task is awaited before
        // fetchAndActivate.
        remoteConfig.setConfigSettingsAsync(
            remoteConfigSettings {
                setMinimumFetchIntervalInSeconds(15 * 60.toLong()) // 15 minutes in seconds.
            }
        )
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        remoteConfig
            .fetchAndActivate()
            .addOnCompleteListener {
                validateVersion(lastBookingId)
            }.addOnFailureListener { error ->
                when {
                    error.isConnectionError -> presenter.showConnectionError()
                }
            }
        // Action strings come from the presenter: "retry" reruns the login check and "support"
        // opens support. Any other string is ignored.
        presenter.actionEvents
            .observeOn(AndroidSchedulers.mainThread())
            .to(ObservableScoper<String>(this@RootInteractor))
            .subscribe({
                when (it) {
                    "retry" -> {
                        if (retryCount < 3) {
                            checkLogin()
                            retryCount++
                        } else {
                            router.attachLoggedOut()
                        }
                    }
                    "support" -> {
                        presenter.openSupport(userId ?: "no-user-id")
                    }
                }
            }, FirebaseCrashlytics.getInstance()::recordException)
    }

    /**
     * Runs checkLogin only after the backend version passes. On failure a connection error takes
     * priority, then a stored last booking is shown, and otherwise the exception's class name.
     */
    private fun validateVersion(lastBookingId: String?) {
        fetchVersion()
            .observeOn(AndroidSchedulers.mainThread())
            .to(SingleScoper<Version>(this@RootInteractor))
            .subscribe({ t ->
                when {
                    // A backend that asks for a newer version than this app's (302) blocks it.
                    t.version > 302 -> {
                        presenter.showUpdateAppMessage()
                    }
                    else -> {
                        checkLogin()
                    }
                }
            }, { e ->
                val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
                crashlytics.recordException(e)
                when {
                    e.isConnectionError -> {
                        presenter.showConnectionError()
                    }
                    lastBookingId != null -> {
                        presenter.showBooking(lastBookingId)
                    }
                    else -> {
                        presenter.showHttpError(e.javaClass.simpleName)
                    }
                }
            })
    }

    private fun fetchVersion(): Single<Version> {
        return appFunctionsRepository
            .version()
    }

    // Sends the profile with the device's push id.
    fun updateDeviceToken(profile: Profile) {
        // Both outcomes go to no-op handlers, so the result is discarded and the call is not tied
        // to this interactor's scope.
        accountRepository.updateProfile(profile).subscribe(SavePlayerIdSuccess, SavePlayerIdError)
    }

    private fun savePlayerId(profile: Profile) {
        // OneSignal calls back once its ids are known. The profile update then sends the mobile
        // number and the push user id, using "0" for whichever is missing. The lambda's userId
        // shadows the userId field.
        OneSignal.idsAvailable { userId, registrationId ->
            accountRepository
                .updateProfile(MobileNumber(profile.mobileNumber ?: "0", pushNotificationId = userId ?: "0"))
                .subscribe(SavePlayerIdSuccess, SavePlayerIdError)
        }
    }

    interface RootPresenter {
        fun showConnectionError()
        /**
         * The action value is one of the strings didBecomeActive handles from actionEvents:
         * "retry" by default, or "support" for blocked devices.
         */
        fun showHttpError(
            errorMessage: String,
            retry: String = "Retry",
            action: String = "retry"
        )
        fun showPhoneUpdated()
        fun showBooking(bookingId: String)
        fun showUpdateAppMessage()
        fun openSupport(userId: String)
        val actionEvents: Observable<String>
        val phoneNumberEvents: Observable<String>
        /**
         * Matched against each DeviceInformation's local uid and sent when registering this
         * device.
         */
        val deviceId: String
    }
}
