/*
 * Runs a card-list screen: on activation it loads the account's cards and connects the presenter's
 * event streams to repository calls and to the parent listener. Load and delete results are
 * materialized into notifications, so failures arrive as ordinary items instead of ending the
 * streams. Each subscription is scoped to this interactor's active lifetime. A retry tagged
 * "get_cards" and each successful delete both trigger a fresh load.
 */
package com.zalveren.riderv2.root.loggedin.home.cards

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalveren.riderv2.entity.Card
import com.zalveren.riderv2.service.AccountRepository
import com.zalveren.riderv2.utils.kotlin_extensions.isRetryable
import com.uber.autodispose.ObservableScoper
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class CardsInteractor: Interactor<CardsInteractor.CardsPresenter, Any>() {

    @Inject
    lateinit var presenter: CardsPresenter

    @Inject
    lateinit var accountRepository: AccountRepository

    @Inject
    lateinit var listener: Listener

    interface Listener {
        fun cardsDone()
    }


    override fun didBecomeActive(bundle: Bundle?) {
        super.didBecomeActive(bundle)

        // The first load starts before the retry subscription exists, which is fine because a
        // retry is only offered after a failed load.
        getCards()

        presenter
            .retryEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .to(ObservableScoper(this))
            .subscribe { requestType ->
                if (requestType == "get_cards")
                    // The tag matches the one passed to showError in getCards, so only a retryable
                    // load failure leads back here.
                    getCards()
            }

        presenter
            .done()
            .to(ObservableScoper(this))
            .subscribe({
                       // Done events go straight to the parent through the listener, with no local
                       // state change.
                       listener.cardsDone()
            }, FirebaseCrashlytics.getInstance()::recordException)

        presenter
            .cardSelections()
            .observeOn(AndroidSchedulers.mainThread())
            .to(ObservableScoper(this))
            .subscribe({
                // No handler is available here; every selection fails and is reported
                router!!
                throw NullPointerException()
            },FirebaseCrashlytics.getInstance()::recordException)

        presenter
            .cardDeleteRequests()
            .flatMap {
                // Materializing inside flatMap turns a failed delete into an item, so later delete
                // requests still run; overlapping deletes are not serialized.
                accountRepository.deleteCard(it.cardTokenId)
                    .toObservable()
                    .materialize()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }.observeOn(AndroidSchedulers.mainThread())
            .to(ObservableScoper(this))
            .subscribe({
                presenter.hideProgress()
                // The Completable emits no value, so success appears only as an onComplete
                // notification, which reloads the list.
                if (it.isOnComplete)
                    getCards()
                else if (it.isOnError)
                    presenter.showCardError()
            },{
                FirebaseCrashlytics.getInstance().recordException(it)
                // Reached only if the outer request stream itself fails, which ends it.
                presenter.showCardError()
            })

    }

    fun getCards(){

        accountRepository.getCards()
            .toObservable()
            .materialize()
            .observeOn(AndroidSchedulers.mainThread())
            .to(ObservableScoper(this))
            .subscribe({
                // The Single yields onNext then onComplete; the onComplete notification is
                // ignored.
                if (it.isOnNext){
                    presenter.setData(it.value!!)
                    presenter.hideLoading()
                }
                else if (it.isOnError && it.error.isRetryable())
                    presenter.showError("get_cards")
            }, FirebaseCrashlytics.getInstance()::recordException)

    }


    override fun willResignActive() {
        super.willResignActive()
    }

    /**
     * User actions come in through the Observable methods; the other methods update the display.
     */
    interface CardsPresenter {
        fun setData(data: List<Card>)
        fun retryEvents(): Observable<String>
        fun showError(type: String)
        fun hideLoading()


        fun cardSelections():Observable<Any>

        fun done(): Observable<Any>
        fun hideProgress()
        fun cardDeleteRequests(): Observable<Card>
        fun showCardError()
    }
}
