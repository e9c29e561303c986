/*
 * Shows the rider's saved cards as an Epoxy list with an "Add Card" button at the end, and reports
 * taps as Rx streams for the interactor to consume. Card taps, confirmed long-press deletions and
 * the add button push values into private relays, which are exposed read-only through the
 * presenter methods. The interactor supplies cards through setData, which rebuilds the list and
 * closes any pending snackbar. Everything that touches binding only works after onFinishInflate
 * has run.
 */
package com.zalveren.riderv2.root.loggedin.home.payment_options_2

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxrelay2.PublishRelay
import com.zalveren.riderv2.PaymentOptionBindingModel_
import com.zalveren.riderv2.R
import com.zalveren.riderv2.button
import com.zalveren.riderv2.paymentOption
import com.zalveren.riderv2.databinding.EpoxyViewPaymentOptionBinding
import com.zalveren.riderv2.databinding.PaymentOptions2Binding
import com.zalveren.riderv2.entity.Card
import com.zalveren.riderv2.entity.ErrorModel
import com.zalveren.riderv2.entity.LoadingOptions
import com.zalveren.riderv2.utils.DialogHelperFactory
import com.zalveren.riderv2.utils.kotlin_extensions.withModels
import com.squareup.picasso.Picasso
import io.reactivex.Observable

class PaymentOptions2View constructor(context: Context, attrs: AttributeSet? = null,
                                      defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), PaymentOptions2Interactor.OWalletDetailsPresenter {

    /**
     * Adds the two-argument (Context, AttributeSet?) constructor that layout inflation uses.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Assigned in onFinishInflate; calling the click streams or setData before inflation finishes
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: PaymentOptions2Binding
    /**
     * These relays connect Epoxy callbacks to the presenter streams, and hide() stops subscribers
     * from pushing their own values.
     */
    private val addCardRelay : PublishRelay<Unit> = PublishRelay.create()
    private val deleteCardRelay: PublishRelay<Card> = PublishRelay.create()
    private val selectCardRelay: PublishRelay<Card> = PublishRelay.create()
    /**
     * Starts empty, so until setData is called the list holds only the Add Card button.
     */
    private var cards:List<Card> = listOf()

    private val dialogHelper by lazy {
        DialogHelperFactory.createHelper(context)
    }

    override fun cashInClicks(): Observable<Unit> = RxView.clicks(binding.cashIn)
            .map { }
    override fun closeClicks(): Observable<Unit> =  RxView.clicks(binding.back)
            .map { }

    override fun showError(message: String) {
        // Any open snackbar, such as the "Deleting card" loader, is closed first so it does not
        // stay on screen behind the error.
        dialogHelper.dismissSnackbarIfShown()
        dialogHelper.showError(ErrorModel(message = message))
    }

    override fun addCardClicks(): Observable<Unit>
        = addCardRelay.hide()
            .map { }

    override fun deleteCardClicks(): Observable<Card>
        = deleteCardRelay.hide()

    override fun cardSelections(): Observable<Card>
        = selectCardRelay.hide()

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = PaymentOptions2Binding.bind(this)
        binding.rv.setItemSpacingDp(8)
        binding.rv.layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
        binding.rv.withModels {
            cards?.forEach { card ->
                paymentOption{
                    // Epoxy tells models apart by id, so the card token id serves as each row's
                    // identity when the list is rebuilt.
                    id(card.cardTokenId)
                    name(card.cardType)
                    state(card.state)
                    description(card.maskedPan)
                    onPaymentOptionClicked{_ ->
                        selectCardRelay.accept(card)
                    }

                    // A long press asks for confirmation before deleting; only after confirmation
                    // does it show a loading snackbar and emit the card, and setData or showError
                    // later closes that snackbar.
                    onPaymentOptionLongClicked { _ ->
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
                                            this@PaymentOptions2View
                                    )
                                    deleteCardRelay.accept(card)
                                }
                        )
                        // Returning true consumes the long press, so it does not also count as a
                        // normal click.
                        true
                    }

                    onBind { model: PaymentOptionBindingModel_, holder, _ ->
                        val binding = holder.dataBinding as EpoxyViewPaymentOptionBinding
                        // Chooses the icon from the card type passed to name(): "visa" gives
                        // ic_visa, "master-card" gives ic_master_card, and any other value gives
                        // the generic ic_card.
                        val drawable = when (model.name()) {
                           "master-card" ->  R.drawable.ic_master_card
                           "visa" -> R.drawable.ic_visa
                            else -> R.drawable.ic_card
                        }
                        Picasso.get().load(drawable)
                                .fit()
                                .centerInside()
                                .into(binding.checkIcon)
                    }
                }
            }
            button {
                id("addCard")
                text("Add Card")
                buttonClick { _ ->
                         addCardRelay.accept(Unit)
                }

            }
        }
        setUpKeyListener()
    }
    /**
     * Replaces the list and asks Epoxy to rerun the withModels block, which reads the new cards
     * field.
     */
    override fun setData(cards: List<Card>) {
            this.cards = cards
            binding.rv.requestModelBuild()
            dialogHelper.dismissSnackbarIfShown()
    }
    // Routes the hardware back key to the back button and consumes every key event.
    private fun setUpKeyListener() {
        // The view has to be focusable and focused, or it will not receive hardware key events.
        this.isFocusableInTouchMode = true
        this.requestFocus()
        this.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                binding.back.performClick()
            }
            // The back key's down and up events are both consumed. Because the click fires only on
            // ACTION_UP, each press clicks the back button once.
            keyCode == KeyEvent.KEYCODE_BACK
        }

    }

}
