/*
 * Drives the logged-in home screen. On activation it loads the rider profile and article content
 * into the presenter, restores two toggle settings from SharedPreferences, and subscribes to each
 * presenter event stream, routing each event to the router, to the shared action relay or to a
 * preference write. Every subscription is scoped to this interactor through ObservableScoper, so
 * it ends when the interactor is deactivated. Child screens opened by the router report back
 * through the inner listener classes, most of which detach the current child. The profile listener
 * reloads the profile first.
 */
package com.zalveren.riderv2.root.loggedin.home

import android.content.SharedPreferences
import android.util.Log
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.facebook.login.LoginManager
import com.jakewharton.rxrelay2.PublishRelay
import com.zalveren.riderv2.entity.Card
import com.zalveren.riderv2.entity.Ghost
import com.zalveren.riderv2.entity.Profile
import com.zalveren.riderv2.entity.action.Action
import com.zalveren.riderv2.entity.action.Back
import com.zalveren.riderv2.root.loggedin.home.payment_options_2.PaymentOptions2Interactor
import com.zalveren.riderv2.root.loggedin.home.profile.ProfileInteractor
import com.zalveren.riderv2.root.loggedin.home.referral.ReferralInteractor
import com.zalveren.riderv2.root.loggedin.home.scheduled_trips.JobsInteractor
import com.zalveren.riderv2.root.loggedin.home.triphistory.TripHistoryInteractor
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.PickupInteractor
import com.zalveren.riderv2.root.loggedin.spade.SchedulesInteractor
import com.zalveren.riderv2.service.AccountRepository
import com.zalveren.riderv2.service.AuthRepository
import com.zalveren.riderv2.service.GhostService
import com.uber.autodispose.ObservableScoper
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class HomeInteractor : Interactor<HomeInteractor.HomePresenter, HomeRouter>() {

    @Inject lateinit var presenter: HomePresenter
    @Inject lateinit var accountRepository: AccountRepository
    @Inject lateinit var authRepository: AuthRepository
    @Inject lateinit var ghostService: GhostService
    /**
     * Shared action relay. Both Back actions sent from here carry this class's simple name and
     * PickupInteractor's simple name.
     */
    @Inject lateinit var action: PublishRelay<Action>
    /**
     * Holds the two boolean keys that are read on activation and rewritten by the toggle streams.
     */
    @Inject lateinit var prefs: SharedPreferences
    private val TAG = "HomeInteractor"

    /**
     * Called on activation and again when the profile child closes. The profile and article
     * requests run independently. materialize turns each result, error or completion into an
     * onNext notification, so a failed request reaches the first lambda rather than the
     * Crashlytics handler. The catch sees only exceptions thrown while building or subscribing,
     * never later request failures.
     */
    private fun loadProfile() {
        try {
            accountRepository.getProfile()
                    .toObservable()
                    .materialize()
                    .observeOn(AndroidSchedulers.mainThread())
                    .to(ObservableScoper(this))
                    .subscribe({
                        // Completion and error notifications carry no value, so only the onNext
                        // case may use the !!.
                        if(it.isOnNext){
                            presenter.setData(it.value!!)
                        } else {
                            val response = it.isOnError()
                        }
                    }, FirebaseCrashlytics.getInstance()::recordException)

            // Runs as soon as the subscription is set up, before any profile arrives.
            println("getProfile: Success")
            // An empty Ghost with id "1" is shown at once. An articles result replaces it if one
            // arrives.
            presenter.setGhost(Ghost("1", listOf()))
            ghostService.getArticles()
                    .toObservable()
                    .materialize()
                    .observeOn(AndroidSchedulers.mainThread())
                    .to(ObservableScoper(this))
                    .subscribe({
                        // Error and completion notifications are dropped, so the empty Ghost stays
                        // on failure.
                        if (it.isOnNext) presenter.setGhost(it.value!!)
                    }, FirebaseCrashlytics.getInstance()::recordException)
        } catch (e:Exception){
            println("getProfile: Error")
        }
    }


    /**
     * Data loading starts before the presenter streams are subscribed.
     */
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        loadProfile()

        // A missing key defaults to true for notifications and to false for dark mode.
        presenter.setupNotifications(prefs.getBoolean("is_non_important_notifications_on", true))
        presenter.setupDarkMode(prefs.getBoolean("is_dark_mode_on", false))

        // Closing does not detach a child. It only publishes a Back action for another part of the
        // app to handle.
        presenter.close()
                .to(ObservableScoper(this))
                .subscribe({action.accept(Back(this.javaClass.simpleName, PickupInteractor::class.java.simpleName))},
                        FirebaseCrashlytics.getInstance()::recordException)

        presenter.paymentOptionsClicks()
                .to(ObservableScoper(this))
                .subscribe({router.attachPaymentOptions()},
                        FirebaseCrashlytics.getInstance()::recordException)

        // The maps run three sign-outs in order: the repository, then Firebase, then Facebook.
        // Their return values are discarded. An exception in any step skips the restart, goes to
        // Crashlytics and ends this logout subscription.
        presenter.logoutClicks()
                .map { authRepository.logout() }
                .map { FirebaseAuth.getInstance().signOut() }
                .map { LoginManager.getInstance().logOut() }
                .to(ObservableScoper(this))
                .subscribe({
                    // A failing restart is logged locally instead of reaching the error handler,
                    // so the logout subscription stays alive.
                    try{
                        router.restart()
                        Log.d("Balik", "Restart")
                    }catch (e: Exception){
                        Log.e("Balik", e.toString())
                    }
                },
                        FirebaseCrashlytics.getInstance()::recordException)

        // Both the primary and the secondary click read userId. A null id makes the !! throw,
        // which goes to Crashlytics and ends that click subscription.
        presenter.primaryUserIdClicks()
                .map{accountRepository.userId}
                .to(ObservableScoper(this))
                .subscribe({presenter.onPrimaryUserIdClick(it!!)},
                        FirebaseCrashlytics.getInstance()::recordException)
        presenter.secondaryUserIdClicks()
                .map{accountRepository.userId}
                .to(ObservableScoper(this))
                .subscribe({presenter.onSecondaryUserIdClick(it!!)},
                            FirebaseCrashlytics.getInstance()::recordException)

        // The catch covers only exceptions thrown while subscribing. Stream errors after that go
        // to Crashlytics.
        try {
            presenter.profileClicks()
                    .to(ObservableScoper(this))
                    .subscribe({
                        router.attachProfile()
                    }, FirebaseCrashlytics.getInstance()::recordException)
        }catch (ex: Exception){
            Log.e(TAG, "HomeInteractor: " + ex)
        }

        presenter.tripHistoryClicks()
                .to(ObservableScoper(this))
                .subscribe({router.attachTripHistory()},
                        FirebaseCrashlytics.getInstance()::recordException)

        presenter.referralClicks()
                .to(ObservableScoper(this))
                .subscribe({router.attachReferral()},
                        FirebaseCrashlytics.getInstance()::recordException)

        // Always opens jobs with showBookings false. JobsInteractorListener may reopen it with
        // true.
        presenter.scheduledTripsClicks()
                .to(ObservableScoper(this))
                .subscribe({router.attachJobs(false)},
                        FirebaseCrashlytics.getInstance()::recordException)

        // Only the two listed strings do anything, and any other value is ignored. "Book a Ride"
        // sends the same Back action as close. No error handler is passed here, so a stream error
        // is not routed to Crashlytics.
        presenter.getHotFeature()
                .to(ObservableScoper(this))
                .subscribe{
                    hotFeature -> when(hotFeature){
                        "Spade" -> router.attachSpade()
                        "Book a Ride" -> action.accept(Back(this.javaClass.simpleName, PickupInteractor::class.java.simpleName))
                        }
                }


        presenter.notificationsToggles()
                .to(ObservableScoper(this))
                .subscribe({isOn ->
                    val editor = prefs.edit()
                    // commit writes synchronously, so the stored value is saved before the topic
                    // subscription changes.
                    editor.putBoolean("is_non_important_notifications_on", isOn).commit()
                    // The Firebase Messaging topic subscription follows the toggle: on subscribes,
                    // off unsubscribes.
                    if(isOn){
                        FirebaseMessaging.getInstance().subscribeToTopic("jam")
                    } else {
                        FirebaseMessaging.getInstance().unsubscribeFromTopic("jam")
                    }}, FirebaseCrashlytics.getInstance()::recordException)

        presenter.darkModeToggles()
                .to(ObservableScoper(this))
                .subscribe({isOn ->
                    val editor = prefs.edit()
                    // The value is only persisted. The presenter reads it back through
                    // setupDarkMode on the next activation.
                    editor.putBoolean("is_dark_mode_on", isOn).commit()
                    },
                        FirebaseCrashlytics.getInstance()::recordException)
    }

    interface Listener {

    }


    /**
     * No manual cleanup is needed, because the scoped subscriptions end on deactivation.
     */
    override fun willResignActive() {
        super.willResignActive()

    }

    /**
     * Methods returning Observable are event sources, each subscribed once in didBecomeActive. The
     * remaining methods are sinks that the interactor pushes data into.
     */
    interface HomePresenter {
        fun primaryUserIdClicks(): Observable<Unit>
        fun onPrimaryUserIdClick(id: String)
        fun secondaryUserIdClicks(): Observable<Unit>
        fun onSecondaryUserIdClick(id: String)
        fun close(): Observable<Unit>
        fun paymentOptionsClicks(): Observable<Unit>
        fun logoutClicks(): Observable<Unit>
        fun profileClicks(): Observable<Unit>
        fun tripHistoryClicks(): Observable<Unit>
        fun referralClicks(): Observable<Unit>
        fun scheduledTripsClicks(): Observable<Unit>
        fun getHotFeature(): Observable<String>
        fun notificationsToggles(): Observable<Boolean>
        fun darkModeToggles(): Observable<Boolean>
        fun setGhost(ghost: Ghost)
        fun setupNotifications(boolean: Boolean)
        fun setupDarkMode(boolean: Boolean)
        fun setData(profile: Profile)
    }

    /**
     * Only onClose has an effect. A selected card is ignored.
     */
    inner class OWalletDetailsListener: PaymentOptions2Interactor.Listener{
        override fun onClose() {
            (router as HomeRouter).detachCurrentChild()
        }

        override fun onCardSelected(card: Card) {

        }

    }

    /**
     * The profile is reloaded before the child is detached, so the home screen picks up the latest
     * profile data.
     */
    inner class ProfileListener: ProfileInteractor.Listener{
        override fun close() {
            loadProfile()
            (router as HomeRouter).detachCurrentChild()
        }
    }
    inner class CloseHistoryListener: TripHistoryInteractor.CloseListener{
        override fun close() {
            (router as HomeRouter).detachCurrentChild()
        }
    }

    inner class CloseReferralListener: ReferralInteractor.CloseReferralListener{
        override fun onCodeSelected(promoCode: String) {

        }

        override fun close() {
            (router as HomeRouter).detachCurrentChild()
        }
    }

    inner class CloseScheduleListener : SchedulesInteractor.CloseScheduleListener {
        override fun close() {
            (router as HomeRouter).detachCurrentChild()
        }
    }

    inner class JobsInteractorListener : JobsInteractor.Listener {

        /**
         * A true showSpade reattaches jobs with the given showBookings flag, for example (true,
         * true) calls attachJobs(true). A false showSpade detaches whatever child is current.
         */
        override fun onTabSelected(showSpade : Boolean, showBookings: Boolean) {
            if (showSpade) {
                (router as HomeRouter).attachJobs(showBookings)
            } else {
                (router as HomeRouter).detachCurrentChild()
            }
        }
    }
}
