/*
 * Drives the referral screen while it is active. It loads vouchers and the profile's referral code
 * off the main thread and pushes them to the presenter. It also turns view events into presenter
 * calls or calls on the parent's listener. Each subscription is scoped to this interactor, so it
 * ends when the interactor deactivates. All dependencies are injected fields, and they must be set
 * before didBecomeActive runs.
 */
package com.zalveren.riderv2.root.loggedin.home.referral

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalveren.riderv2.entity.Profile
import com.zalveren.riderv2.entity.Referral
import com.zalveren.riderv2.service.AccountRepository
import com.uber.autodispose.ObservableScoper
import com.uber.autodispose.SingleScoper
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ReferralInteractor :
    Interactor<ReferralInteractor.ReferralPresenter, ReferralRouter>() {

    /**
     * At runtime this is the ReferralView, through bindPresenter.
     */
    @Inject lateinit var presenter: ReferralPresenter
    /**
     * This comes from the parent component's referralCloseListener.
     */
    @Inject lateinit var referralListener: CloseReferralListener
    @Inject lateinit var accountRepository: AccountRepository

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // Each done emission asks the parent to close the screen. Stream errors go to Crashlytics.
        presenter.done().to(
            ObservableScoper<Unit>(this)
        ).subscribe({ referralListener.close() }, FirebaseCrashlytics.getInstance()::recordException)

        presenter.refreshEvents().to(
            ObservableScoper<Unit>(this)
        ).subscribe({ }, FirebaseCrashlytics.getInstance()::recordException)

        // Vouchers are fetched on the io scheduler and delivered on the main thread because
        // setData updates the view. A failure is only logged at debug level and leaves the list
        // unset.
        accountRepository.vouchers
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .to(SingleScoper<List<Referral>>(this)).subscribe(
                { presenter.setData(it) },
                { Log.d("WTF", "tss") }
            )

        // This runs independently of the voucher load, so the two setData calls may arrive in
        // either order.
        accountRepository.profile
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .to(SingleScoper<Profile>(this)).subscribe(
                {
                    // The !! requires a non-null referralCode. A profile without one throws here
                    // instead of reaching setData.
                    presenter.setData(it.referralCode!!) },
                { Log.d("WTF", "tss") }
            )

        // Share clicks are routed back to the presenter, which performs the share itself.
        presenter.shareClicks().to(
            ObservableScoper<Unit>(this)
        ).subscribe({ presenter.share() }, FirebaseCrashlytics.getInstance()::recordException)

        presenter.cancelClicks().to(
            ObservableScoper<Unit>(this)
        ).subscribe({ }, FirebaseCrashlytics.getInstance()::recordException)

        // A selected code is forwarded to the parent listener and is not handled inside this RIB.
        presenter.referralCodeSelects().to(
            ObservableScoper<String>(this)
        ).subscribe({ referralListener.onCodeSelected(it) }, FirebaseCrashlytics.getInstance()::recordException)

    }

    override fun willResignActive() {
        super.willResignActive()
    }

    /**
     * Presenter interface implemented by this RIB's view.
     */
    interface ReferralPresenter {

        fun done(): Observable<Unit>
        fun refreshEvents(): Observable<Unit>
        fun referralCodeSelects(): Observable<String>
        fun shareClicks(): Observable<Unit>
        fun cancelClicks(): Observable<Unit>
        fun share()
        /**
         * This overload receives the user's own referral code, and the list overload below
         * receives the vouchers.
         */
        fun setData(it: String)
        fun setData(it: List<Referral>)
    }

    /**
     * The parent implements this and provides it through ParentComponent.
     */
    interface CloseReferralListener {

        fun close()
        fun onCodeSelected(selected: String)
    }
}
