/*
 * Drives a payment-options screen: on activation it loads the user's cards and connects the
 * presenter's click streams to the listener, the router or the account repository. getCards keeps
 * only VERIFIED cards and pushes them to the presenter. Deleting a card, or leaving the add-card
 * child, reloads the list. Every subscription goes through ObservableScoper(this), so it ends when
 * the interactor deactivates. The add-card and cash-in screens are shown through the router, which
 * holds one child at a time.
 */
package com.zalveren.riderv2.root.loggedin.home.payment_options_2

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalveren.riderv2.entity.Card
import com.zalveren.riderv2.root.loggedin.home.cards.addcard.AddCardInteractor
import com.zalveren.riderv2.root.loggedin.home.cash_in.CashInInteractor
import com.zalveren.riderv2.service.AccountRepository
import com.uber.autodispose.ObservableScoper
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class PaymentOptions2Interactor : Interactor<PaymentOptions2Interactor.OWalletDetailsPresenter,
    PaymentOptions2Router>() {

    @Inject
    lateinit var presenter: OWalletDetailsPresenter
    @Inject
    lateinit var accountRepository: AccountRepository
    @Inject
    lateinit var listener: Listener

    interface OWalletDetailsPresenter {
        fun closeClicks(): Observable<Unit>
        fun addCardClicks(): Observable<Unit>
        fun cashInClicks(): Observable<Unit>
        fun deleteCardClicks(): Observable<Card>
        fun cardSelections(): Observable<Card>
        fun setData(data: List<Card>)
        fun showError(message: String)
    }

    interface Listener {
        fun onClose()
        fun onCardSelected(card: Card)
    }

    /**
     * Handed to the add-card child. Both cancel and done detach that child and reload the cards,
     * so any card just added appears in the list.
     */
    inner class AddCardListener : AddCardInteractor.Listener {

        override fun cancel() {
            router?.detachCurrent()
            getCards()
        }

        override fun done() {
            router?.detachCurrent()
            getCards()
        }
    }

    inner class CashInListener : CashInInteractor.Listener {

    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // Starts the first card load before the click streams are wired.
        getCards()

        presenter.closeClicks()
            .to(ObservableScoper(this))
            .subscribe({
                listener.onClose()
            }, FirebaseCrashlytics.getInstance()::recordException)

        presenter.addCardClicks()
            .to(ObservableScoper(this))
            .subscribe({
                router.attachAddCard()
            }, FirebaseCrashlytics.getInstance()::recordException)

        presenter.cashInClicks()
            .to(ObservableScoper(this))
            .subscribe({
                router.attachCashIn()
            }, FirebaseCrashlytics.getInstance()::recordException)
        
        // Each delete click becomes a repository call on the io scheduler. materialize turns a
        // failed call into a notification, so one failed delete does not end the click stream and
        // later clicks still work. flatMap lets several deletes be in flight at once.
        presenter.deleteCardClicks()
            .flatMap{
                accountRepository.deleteCard(it.cardTokenId)
                    .toObservable()
                    .materialize()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
            .to(ObservableScoper(this))
            .subscribe({
                // Only a value notification triggers a reload. A completion notification matches
                // neither branch.
                if (it.isOnNext()){
                    getCards()
                } else if (it.isOnError()){
                    presenter.showError("Error deleting card. Please try again.")
                }
            },
                {
                    // Reached only if the outer click stream errors, since inner call failures
                    // arrive as materialized notifications.
                    FirebaseCrashlytics.getInstance().recordException(it)
                    presenter.showError("Error deleting card. Please try again.")
                }
            )

        presenter.cardSelections()
            .to(ObservableScoper(this))
            .subscribe({
                listener.onCardSelected(it)
            }, { FirebaseCrashlytics.getInstance().recordException(it) })
    }

    override fun willResignActive() {
        super.willResignActive()
    }

    /**
     * Each call adds its own scoped subscription. If loads overlap, each result reaches setData as
     * it arrives, so the last one to arrive decides what is shown.
     */
    private fun getCards() {
        accountRepository.getCards()
            .toObservable()
            .materialize()
            .observeOn(AndroidSchedulers.mainThread())
            .to(ObservableScoper(this))
            .subscribe({ paymentMethodsNotification ->
                if (paymentMethodsNotification.isOnNext()) {
                    // Only verified cards are shown
                    val filteredCards = paymentMethodsNotification.getValue()!!.filter {
                        // The comparison is exact and case-sensitive. For example, from cards in
                        // states VERIFIED and PENDING, only the first is kept.
                        it.state == "VERIFIED"
                    }

                    presenter.setData(filteredCards)
                } else if (paymentMethodsNotification.isOnError()) {
                    // In the error branch, isOnError means getError holds the failure.
                    FirebaseCrashlytics.getInstance().recordException(paymentMethodsNotification.getError()!!)
                    presenter.showError("Error loading cards. Please try again.")
                }
            }, FirebaseCrashlytics.getInstance()::recordException)
    }
}
