/*
 * Shows the rider's payment methods in an Epoxy list and serves as the cards presenter. The list
 * has an instruction text row, a fixed cash row and one row per saved card. Long-pressing a card
 * either refuses, if it is the default, or asks for confirmation. After confirmation it shows a
 * "Deleting card" snackbar and pushes the card to a relay that the interactor reads through
 * cardDeleteRequests. setData and the loading, error and retry hooks all work through the shared
 * dialog helper, so onFinishInflate must run before any other member to set binding and
 * dialogHelper.
 */
package com.zalveren.riderv2.root.loggedin.home.cards

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.constraintlayout.widget.ConstraintLayout
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxrelay2.PublishRelay
import com.zalveren.riderv2.R
import com.zalveren.riderv2.databinding.CardsRibBinding
import com.zalveren.riderv2.databinding.EpoxyViewPaymentOptionBinding
import com.zalveren.riderv2.entity.Card
import com.zalveren.riderv2.entity.ErrorModel
import com.zalveren.riderv2.entity.LoadingOptions
import com.zalveren.riderv2.paymentOption
import com.zalveren.riderv2.text
import com.zalveren.riderv2.utils.DialogHelper
import com.zalveren.riderv2.utils.DialogHelperFactory
import com.zalveren.riderv2.utils.kotlin_extensions.withModels
import com.squareup.picasso.Picasso
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class CardsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), CardsInteractor.CardsPresenter {

    /**
     * Read by the model-building lambda on every rebuild and replaced only by setData; while
     * empty, only the text and cash rows appear.
     */
    private var cards: List<Card> = listOf()

    private lateinit var binding: CardsRibBinding
    private lateinit var dialogHelper: DialogHelper

    /**
     * Emits each card whose deletion the user confirmed; a relay never terminates, so repeated
     * deletions keep flowing.
     */
    private val deletPaymentRelay: PublishRelay<Card> = PublishRelay.create()
    /**
     * Re-emits the request type given to showError when the weak-connection callback runs, so the
     * interactor can repeat that request.
     */
    private val noInternetSubject: PublishSubject<String> = PublishSubject.create()

    // Back key release triggers the "done" button; every key event is consumed
    private fun enableBackKeyListener() {
        // The view must be focusable and focused, or the key listener receives no events.
        this.isFocusableInTouchMode = true
        this.requestFocus()
        this.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                binding.navBinding.firstButton.performClick()
            }
            // Returning true only for KEYCODE_BACK consumes both its down and up events; all other
            // keys pass through.
            keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    override fun showCardError() {
        dialogHelper.dismissSnackbarIfShown()
        dialogHelper.showError(ErrorModel(message = "Error deleting card. Please try again"))
    }

    override fun showError(requestType: String) {
        // When the helper invokes this block, the failed request type goes out on retryEvents and
        // a "Reconnecting..." loading snackbar replaces the warning.
        dialogHelper.showWeakConnection {
            noInternetSubject.onNext(requestType)
            dialogHelper.updateLoadingSnackbar(
                LoadingOptions(
                    isLoading = true,
                    title = "No Internet Connection",
                    message = "Reconnecting..."
                ),
                this@CardsView
            )
        }
    }

    override fun hideLoading() {
        dialogHelper.dismissSnackbarIfShown()
    }

    override fun hideProgress() {
        // Marks the deleting snackbar as no longer loading before dismissing it.
        dialogHelper.updateLoadingSnackbar(
            LoadingOptions(isLoading = false, message = "Deleting card"),
            this@CardsView
        )
        dialogHelper.dismissSnackbarIfShown()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Binding and helper are created here because child views exist only after inflation.
        binding = CardsRibBinding.bind(this)
        dialogHelper = DialogHelperFactory.createHelper(context)

        binding.apply {
            with(toolbarBinding) {
                title.text = "Account"
                subtitle.text = "Payment Methods"
            }

            recyclerView.apply {
                setItemSpacingDp(8)
                // This block runs again on every requestModelBuild, so it always reflects the
                // current cards field.
                withModels {
                    text {
                        id("text")
                        text("Tap and hold a payment method to see its available operations.")
                    }

                    paymentOption {
                        // The cash row has a constant id, no state or masked number, and no
                        // long-click handler, so it can never be deleted.
                        id("CASH")
                        cardType("Cash")
                        cardState("")
                        maskedPan("")
                    }

                    cards.forEach { card ->
                        paymentOption {
                            // The token id is the Epoxy model id, so two cards sharing a token
                            // would collide.
                            id(card.cardTokenId)
                            cardType(card.cardType)
                            cardState(card.state)
                            maskedPan(card.maskedPan)
                            onLongClick { _ ->
                                if (card.default) {
                                    dialogHelper.showConfirmDialog(
                                        title = "Invalid action",
                                        content = "You cannot remove your default card",
                                        buttonText = "Ok",
                                        listener = { })
                                } else {
                                    dialogHelper.confirmAction(
                                        title = "Delete Card",
                                        message = "Are you sure you want to delete this card?",
                                        positiveAction = "Yes, delete card",
                                        listener = {
                                            dialogHelper.updateLoadingSnackbar(
                                                LoadingOptions(
                                                    isLoading = true,
                                                    message = "Deleting card"
                                                ),
                                                this@CardsView
                                            )
                                            deletPaymentRelay.accept(card)
                                        }
                                    )
                                }
                                // Returning true consumes the long click.
                                true
                            }
                            // Picks the icon from cardType: "visa" gives ic_visa, "master-card"
                            // gives ic_mastercard, and any other value, such as "amex", gives
                            // ic_card.
                            onBind { model, view, _ ->
                                Picasso.get().load(
                                    when (model.cardType()) {
                                        "visa" -> R.drawable.ic_visa
                                        "master-card" -> R.drawable.ic_mastercard
                                        else -> R.drawable.ic_card
                                    }
                                ).fit().centerInside().into((view.dataBinding as EpoxyViewPaymentOptionBinding).checkIcon)
                            }
                        }
                    }
                }
            }
        }

        enableBackKeyListener()
    }

    override fun setData(cards: List<Card>) {
        this.cards = cards
        // Rebuilds the models so the new list is drawn.
        binding.recyclerView.requestModelBuild()
        // Clears any "Deleting card" snackbar once the refreshed list arrives.
        dialogHelper.dismissSnackbarIfShown()
    }

    override fun retryEvents(): Observable<String> = noInternetSubject.hide()

    /**
     * Maps each click on the first nav button to Unit; the back key reaches here through
     * performClick.
     */
    override fun done(): Observable<Any> = RxView.clicks(binding.navBinding.firstButton).map { }

    override fun cardSelections(): Observable<Any> = RxView.clicks(binding.navBinding.secondButton).map { }

    /**
     * Exposes the relay read-only; each emission is a confirmed, non-default card.
     */
    override fun cardDeleteRequests(): Observable<Card> = deletPaymentRelay.hide()
}
