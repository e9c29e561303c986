/*
 * Runs a profile screen: on activation it loads the profile from the account repository into the
 * presenter, then subscribes to the presenter's retry, edit, image, save and close streams, each
 * bound by ObservableScoper to the interactor's active lifetime. The image stream and the profile
 * load each fill a field, and the save stream reads both. A save click uploads the picked file
 * through the presenter and then updates the profile with the returned string as displayPhoto.
 * Outcomes go back to the presenter as messages, and listener.close ends the screen.
 */
package com.zalveren.riderv2.root.loggedin.home.profile

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalveren.riderv2.entity.Profile
import com.zalveren.riderv2.service.AccountRepository
import com.zalveren.riderv2.utils.kotlin_extensions.isRetryable
import com.uber.autodispose.ObservableScoper
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import retrofit2.HttpException
import java.io.File
import javax.inject.Inject

class ProfileInteractor : Interactor<ProfileInteractor.ProfilePresenter, ProfileRouter>() {

    @Inject
    lateinit var presenter: ProfilePresenter
    @Inject
    lateinit var listener: Listener
    @Inject
    lateinit var accountRepository : AccountRepository

    private val logTag = "ProfileInteractor"
    /**
     * Holds the most recently picked file, replaced on every imageChanges emission; save clicks
     * are dropped while it is null.
     */
    private var imageFile: File? = null
    /**
     * Set only by a successful load; the save filter and the userId lookup in the upload depend on
     * it.
     */
    private var profile: Profile? = null

    /**
     * Each call starts a new scoped fetch, so a retry adds a subscription rather than replacing
     * one. Errors are always recorded in Crashlytics, but the "profile" load-error key is shown
     * only when isRetryable holds. That key is what the retries stream matches to call this method
     * again.
     */
    private fun loadProfile(){
        try {
            accountRepository.getProfile()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .to(ObservableScoper(this))
                .subscribe({ each ->
                    if (each != null) {
                        profile = each
                        presenter.setData(each)
                        Log.d(logTag, "${each.displayPhoto}")
                    }else
                        Log.e(logTag, "No profile...")
                }, { error ->
                    FirebaseCrashlytics.getInstance().recordException(error)
                    if(error.isRetryable())
                        presenter.showLoadError("profile")
                })
        }catch (e: java.lang.Exception){
            Log.e(logTag, "ProfileInteractor : $e")
        }

    }

    override fun didBecomeActive(bundle: Bundle?) {
        super.didBecomeActive(bundle)
        try {
            loadProfile()
        }catch (e: Exception){
            Log.e(logTag, "getProfile() $e")
        }

        try {

            presenter.retries()
                .to(ObservableScoper(this))
                .subscribe{ value ->
                    if (value != null) {
                        // Only the "profile" key triggers a reload; any other string is ignored.
                        when(value){
                            "profile"-> loadProfile()
                        }
                    }else
                        Log.e(logTag, "$value")
                }

        }catch (e: Exception){
            Log.e(logTag, "presenter.retry() $e")
        }

        try {
            presenter.edit()
                .to(ObservableScoper(this))
                .subscribe({
                    presenter.showEditor()
                }, FirebaseCrashlytics.getInstance()::recordException)
        }catch (e: Exception){
            Log.e(logTag, "presenter.edit() $e")
        }

        try {
            presenter.imageChanges()
                .to(ObservableScoper(this))
                .subscribe({ file ->
                    imageFile = file
                }, FirebaseCrashlytics.getInstance()::recordException)
        }catch (e: Exception){
            Log.e(logTag, "presenter.image() $e")
        }

        try {
            // Save only once a photo has been picked and the profile is loaded
            presenter.saveClicks()
                .filter { imageFile != null && profile!= null }
                .flatMap { Observable.defer { val f = imageFile ?: return@defer Observable.error<String>(NullPointerException("null"))
                    presenter.uploadPhoto(f, profile!!.userId!!).toObservable()
                }
                .flatMap {
                    // The update carries only displayPhoto; its result is the onNext value seen by
                    // the subscriber.
                    accountRepository.updateProfile(Profile(displayPhoto = it)).toObservable()
                }
                .materialize() }
                .observeOn(AndroidSchedulers.mainThread())
                .to(ObservableScoper(this))
                .subscribe({

                    // materialize turns each save's errors into events, so a failed upload reaches
                    // this branch and does not end the stream.
                    when {
                        // A save also emits an onComplete event after its value, and no branch
                        // handles it, so it is ignored.
                        it.isOnNext -> {
                            Log.d("isOnNext", "upload success")
                            presenter.showMessage("Upload success")
                            listener.close()
                        }
                        it.isOnError -> {

                            it.error?.let {error ->
                                FirebaseCrashlytics.getInstance().recordException(error)
                            }

                            // A missing file or userId closes the screen instead of showing an
                            // error.
                            if(it.error is NullPointerException){
                                listener.close()
                                Log.d("isOnError - NPE", "${it.error}")
                            }else if( it.error is HttpException){

                                val response = (it.error as HttpException).response()
                                // Shows the server's error body text, for example a JSON message
                                // from a 4xx response; if there is no response or body, it falls
                                // back to "Upload failed.".
                                val responseBody = response?.errorBody()?.string() ?: "Upload failed."
                                presenter.showError(responseBody)
                                Log.d("isOnError-HttpException", responseBody)

                            }else {
                                presenter.showError("Upload interrupted.")
                                Log.d("isOnError-Upload", "upload interrupted")
                            }

                        }
                    }

                }, FirebaseCrashlytics.getInstance()::recordException)
        }catch (e: Exception){
            Log.e(logTag, "presenter.save() $e")
        }

        try {
            presenter.close()
                .to(ObservableScoper(this))
                .subscribe({
                   listener.close()
                }, FirebaseCrashlytics.getInstance()::recordException)
        }catch (e: Exception){
            Log.e(logTag, "presenter.close() $e")
        }

    }

    /**
     * Nothing is disposed here; the scoped subscriptions from didBecomeActive end on deactivation.
     */
    override fun willResignActive() {
        super.willResignActive()

    }

    /**
     * uploadPhoto's String result is stored as displayPhoto, and retries emits the keys given to
     * showLoadError.
     */
    interface ProfilePresenter {
        fun retries(): Observable<String>
        fun edit(): Observable<Unit>
        fun showEditor()
        fun setData(profile: Profile)
        fun showLoadError(error: String)
        fun saveClicks(): Observable<Unit>
        fun uploadPhoto(file: File, userId: String): Single<String>
        fun showError(error: String)
        fun showMessage(message: String)
        fun imageChanges(): Observable<File>
        fun close(): Observable<Unit>
    }

    /**
     * Called after a successful save, on a missing file or userId, and on the presenter's close
     * stream.
     */
    interface Listener {
        fun close()
    }
}
