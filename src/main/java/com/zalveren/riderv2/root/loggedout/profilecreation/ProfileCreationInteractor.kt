/*
 * Drives the profile-creation form. On activation it fills the view from the prefill, then
 * subscribes to photo picks, close taps and register submissions for the interactor's lifetime. A
 * picked photo is kept in photoFile and displayed. Each submit that passes the phone and photo
 * checks registers the account, uploads the photo under the returned userId, and sends the
 * upload's emitted string to updateProfile. Results arrive on the main thread: the listener is
 * told on success, and an error is shown otherwise.
 */
package com.zalveren.riderv2.root.loggedout.profilecreation

import android.annotation.SuppressLint
import android.app.Activity

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalveren.commons.rx.SchedulerProvider
import com.zalveren.riderv2.entity.Profile
import com.zalveren.riderv2.service.AccountRepository
import com.uber.autodispose.ObservableScoper
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import java.io.File
import java.net.URI

import javax.inject.Inject

@SuppressLint("CheckResult")
class ProfileCreationInteractor: Interactor<ProfileCreationInteractor.ProfileCreationPresenter, ProfileCreationRouter>() {

    @Inject lateinit var presenter: ProfileCreationPresenter
    @Inject lateinit var prefill : ProfileCreationScreen.Prefill
    @Inject lateinit var listener : Listener
    @Inject lateinit var schedulerProvider : SchedulerProvider
    @Inject lateinit var activity : Activity
    @Inject lateinit var accountRepository : AccountRepository

    /**
     * Written by photo selections and read by the submit filter and the upload; stays null until
     * the user picks a photo.
     */
    private var photoFile: File? = null

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        presenter.populate(prefill)
        // ObservableScoper disposes this when the interactor deactivates; a stream error goes to
        // Crashlytics and ends the subscription.
        presenter.photoSelections().observeOn(AndroidSchedulers.mainThread()).to(ObservableScoper(this)).subscribe({
            photoFile = it
            presenter.setDisplayedImage(it.toURI())
        }, FirebaseCrashlytics.getInstance()::recordException)


        presenter.closeClicks().observeOn(AndroidSchedulers.mainThread()).to(ObservableScoper(this)).subscribe({listener.onClose()}, FirebaseCrashlytics.getInstance()::recordException)


        // A rejected submit emits nothing downstream, so hideLoading is not called for it.
        presenter
                .register()
                .filter {
                    // Each failed check shows its own error
                    if (it.phone.length != 10) presenter.showError("Invalid phone number.")
                    // Both checks run before the result is returned. For example, a 9-digit phone
                    // with no photo calls showError twice, and the submit is dropped.
                    if (photoFile == null) presenter.showError("Display photo is required.")
                    photoFile != null && it.phone.length == 10
                }
                .flatMap {
                    // A null userId throws inside the flatMap, which becomes an error for this
                    // submit only and is caught by materialize below.
                    accountRepository.register(
                        Profile(null,it.lastName, it.firstName, null, it.email, it.phone, null, null),
                        it.referral
                    ).compose(schedulerProvider.schedulerTransformer<Profile?>()).toObservable()
                    .flatMap { profile ->
                        photoFile?.let { file -> presenter.uploadPhoto(file, profile.userId!!).toObservable() }
                                ?: Observable.error(NullPointerException("null"))
                    }
                    .flatMap { userId -> accountRepository.updateProfile(Profile(null, null, null, null, null, null, userId, null)).toObservable() }
                    // Materialized per submit, so a failed one leaves Next working for the next.
                    .materialize().filter { !it.isOnComplete }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .to(ObservableScoper(this))
                .subscribe({
                    // Every notification reaching here is onNext or onError, because onComplete is
                    // filtered out, so loading is hidden in both cases.
                    presenter.hideLoading()

                    when {
                        it.isOnNext() -> listener.onProfileCreated()
                        it.isOnError() -> {
                            it.error?.let { error -> FirebaseCrashlytics.getInstance().recordException(error) }
                            // Falls back to a generic message when the error carries no message.
                            presenter.showError(it.error?.message ?: "Something went wrong. We're working on it.")
                        }
                    }
                }, FirebaseCrashlytics.getInstance()::recordException)
    }

    /**
     * Needs no cleanup, since every subscription is scoped to this interactor.
     */
    override fun willResignActive() {
        super.willResignActive()
    }

    /**
     * Implemented by the parent, which decides what follows a close or a created profile.
     */
    interface Listener {
        fun onClose()
        fun onProfileCreated()
    }

    interface ProfileCreationPresenter {

        fun populate(prefill: ProfileCreationScreen.Prefill)

        fun closeClicks() : Observable<Unit>

        fun register(): Observable<RegistrationFields>

        fun photoSelections(): Observable<File>

        fun setDisplayedImage(dataUri: URI)

        fun showError(errorMessage: String)

        fun hideLoading()

        /**
         * The emitted string is passed on as the userId field of the profile update.
         */
        fun uploadPhoto(file: File, userId: String): Single<String>

        /**
         * Referral may be null; it is forwarded unchanged to register.
         */
        class RegistrationFields(
                val firstName: String,
                val lastName: String,
                val email: String,
                val phone: String,
                val referral: String?
        )
    }
}
