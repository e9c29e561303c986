/*
 * Drives the add-card flow by reacting to the presenter's cancel and done streams while the
 * interactor is active. A cancel click goes straight to the listener. A submitted card goes to the
 * account repository, and the result decides between verification in the view, finishing through
 * the listener, or showing an error. Both subscriptions are scoped to the interactor's lifecycle
 * through ObservableScoper, so they are disposed when it deactivates.
 */
package com.zalveren.riderv2.root.loggedin.home.cards.addcard

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalveren.riderv2.service.AccountRepository
import com.paymaya.sdk.android.payment.models.Card
import com.uber.autodispose.ObservableScoper
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class AddCardInteractor : Interactor<AddCardInteractor.AddCardPresenter, AddCardRouter>() {

    @Inject lateinit var presenter: AddCardPresenter
    @Inject lateinit var accountRepository: AccountRepository
    @Inject lateinit var listener: Listener


    override fun didBecomeActive(bundle: Bundle?) {
        super.didBecomeActive(bundle)

        // Each cancel emission is forwarded to the parent. A stream error is only reported to
        // Crashlytics.
        presenter.cancel()
            .to(ObservableScoper(this))
            .subscribe({ listener.cancel() }, FirebaseCrashlytics.getInstance()::recordException)


        // Each emitted card starts its own repository call. materialize turns a failed call into
        // an OnError notification, so the click stream survives and the user can submit again.
        presenter.done()
            .flatMap{
                accountRepository.addCard2(it)
                    .toObservable()
                    .materialize()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .to(ObservableScoper(this))
            .subscribe({
                // The OnComplete notification emitted after each value matches neither branch, so
                // it is ignored.
                if (it.isOnNext) {
                    presenter.hideLoading()

                    val card = it.value

                    // A card whose state is anything other than "VERIFIED" goes through
                    // verification in the view. Only an already verified card ends the flow with
                    // listener.done().
                    if (card!!.state != "VERIFIED") {
                        presenter.startVerification(card)
                    } else listener.done()

                }

                if  (it.isOnError) {
                    // Falls back to a generic text when the error carries no message.
                    val message = it.error?.message ?: "Something went wrong."
                    presenter.showError(message)
                }
            }, {FirebaseCrashlytics.getInstance().recordException(it)})


    }


    override fun willResignActive() {
        super.willResignActive()

    }


    /**
     * Implemented by AddCardView. done() emits the payment SDK's Card built from the form, while
     * startVerification takes the app's own Card entity returned by the repository.
     */
    interface AddCardPresenter {
        fun startVerification(card: com.zalveren.riderv2.entity.Card)
        fun hideLoading()
        fun showError(message: String)
        fun done() : Observable<Card>
        fun cancel() : Observable<Unit>
    }

    /**
     * Supplied by the parent component. The screen reports its outcome through it.
     */
    interface Listener {
        fun cancel()
        fun done()
    }
}
