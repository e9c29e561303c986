/*
 * Drives the payment-option screen. On activation it loads the account's cards and shows only
 * verified ones. It turns the presenter's card selection, add-card and back events into actions on
 * the shared relay, each addressed from this class to VariantInteractor. All subscriptions end
 * when the interactor resigns active.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.payment_option

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jakewharton.rxrelay2.PublishRelay
import com.zalveren.riderv2.entity.AddCard
import com.zalveren.riderv2.entity.Card
import com.zalveren.riderv2.entity.action.Action
import com.zalveren.riderv2.entity.action.Back
import com.zalveren.riderv2.entity.action.Response
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.VariantInteractor
import com.zalveren.riderv2.service.AccountRepository
import com.uber.autodispose.ObservableScoper
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import javax.inject.Inject
import javax.inject.Named

class PaymentOptionInteractor :
  Interactor<PaymentOptionInteractor.PaymentOptionPresenter, PaymentOptionRouter>() {

  @Inject
  lateinit var presenter: PaymentOptionPresenter

  @Inject
  lateinit var accountRepository: AccountRepository

  @Inject
  lateinit var action: PublishRelay<Action>

  @Inject
  @field:Named("allowGCash")
  @JvmField
  var allowGCash = false

  override fun didBecomeActive(savedInstanceState: Bundle?) {
    super.didBecomeActive(savedInstanceState)

    // materialize turns an error into a notification, so a failed load shows an empty list instead
    // of ending the stream with an error; completion is ignored.
    accountRepository.getCards()
      .toObservable()
      .materialize()
      .observeOn(AndroidSchedulers.mainThread())
      .to(ObservableScoper(this))
      .subscribe(Consumer {
        if (it.isOnNext) {
          // Only cards whose state is exactly VERIFIED are shown; for example, states VERIFIED,
          // PENDING, VERIFIED yield two cards.
          presenter.showCards(it.value!!.filter { card -> card.state == "VERIFIED" }, allowGCash)
        } else if (it.isOnError) {
          presenter.showCards(listOf(), allowGCash)
        }
      }, FirebaseCrashlytics.getInstance()::recordException)

    presenter.selectedCard()
      .to(ObservableScoper(this))
      .subscribe {
        // The selected pair is forwarded unchanged as the Response payload, with this class's
        // simple name as sender.
        action.accept(
          Response(
            javaClass.simpleName,
            VariantInteractor::class.java.simpleName,
            it
          )
        )
      }

    presenter.addCardClicks()
      .to(ObservableScoper(this))
      .subscribe {
        action.accept(
          Response(
            javaClass.simpleName,
            VariantInteractor::class.java.simpleName,
            AddCard("")
          )
        )
      }

    presenter.backClicks()
      .to(ObservableScoper(this))
      .subscribe {
        action.accept(
          Back(
            javaClass.simpleName,
            VariantInteractor::class.java.simpleName
          )
        )
      }
  }

  override fun willResignActive() {
    super.willResignActive()
  }

  interface PaymentOptionPresenter {
    fun showCards(cards: List<Card>, allowGCash: Boolean)
    fun selectedCard(): Observable<Pair<String, String>>
    fun addCardClicks(): Observable<Unit>
    fun backClicks(): Observable<Unit>
  }
}
