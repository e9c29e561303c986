/*
 * Shows a radio list of payment methods and reports the rider's choices as Rx streams. The
 * built-in choices are shown or hidden by their string tag, using a remote-config flag and the
 * GCash setting that showCards supplies. Each card becomes its own radio button, tagged with its
 * Card. The select, add-card and back clicks become observables that the interactor subscribes to.
 * The hardware back key is turned into a click on the back card view, so it reaches the same back
 * stream.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.payment_option

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.RadioButton
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxrelay2.PublishRelay
import com.zalveren.riderv2.R
import com.zalveren.riderv2.databinding.PaymentOptionBinding
import com.zalveren.riderv2.entity.Card
import io.reactivex.Observable

class PaymentOptionView @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, set, defStyleAttr), PaymentOptionInteractor.PaymentOptionPresenter {

    private lateinit var binding: PaymentOptionBinding
    /**
     * These relays are public so other code can push events through them; backSubject is merged
     * into backClicks.
     */
    val paymentSelectedSubject = PublishRelay.create<Card>()
    val addCardSubject = PublishRelay.create<Unit>()
    val cashSubject = PublishRelay.create<Unit>()
    val backSubject = PublishRelay.create<Unit>()

    private val remoteConfig = FirebaseRemoteConfig.getInstance()
    /**
     * Read by updateRadioButtons, so it must be set before that runs; it is false until showCards
     * is called.
     */
    var allowGCash = false

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = PaymentOptionBinding.bind(this)
        // At this point allowGCash is still false, so the GCASH option starts hidden.
        updateRadioButtons()
        setupBackKeyListener()
    }

    private fun setupBackKeyListener() {
        // The view must be focusable and hold focus, or the key listener never gets the back key.
        isFocusableInTouchMode = true
        requestFocus()
        setOnKeyListener { _, keyCode, event ->
            handleBackKey(keyCode, event)
        }
    }

    // The hardware back key acts like the on-screen back button; only back is consumed.
    private fun handleBackKey(keyCode: Int, event: KeyEvent): Boolean {
        // Both down and up of back are consumed, but the click fires only on up, so one press
        // gives one back event.
        if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            binding.cardView.performClick()
        }
        return keyCode == KeyEvent.KEYCODE_BACK
    }

    override fun backClicks(): Observable<Unit> {
        // Both on-screen taps and the hardware back key, which clicks cardView, arrive through the
        // clicks branch.
        return Observable.merge(
            backSubject.hide(),
            RxView.clicks(binding.cardView).map { }
        )
    }


    override fun selectedCard(): Observable<Pair<String, String>> = RxView.clicks(binding.select).map {
        selectedPaymentPair(it)
    }

    override fun addCardClicks(): Observable<Unit> {
        return RxView.clicks(binding.addCard).map { }
    }

    var cards: List<Card>? = null

    @SuppressLint("SetTextI18n")
    override fun showCards(cards: List<Card>, enableGCash: Boolean) {
        this.cards = cards
        this.allowGCash = enableGCash

        // This runs before the card buttons are added, so the visibility and check pass covers
        // only the built-in options.
        updateRadioButtons()

        for (card in cards) {
            val radioButton = LayoutInflater.from(context)
                .inflate(
                    R.layout.card_radio_button,
                    binding.radioGroup,
                    false
                ) as MaterialRadioButton
            // For example, cardType "visa" with maskedPan "1234" gives "VISA **** 1234".
            radioButton.text = "${card.cardType.uppercase()} **** ${card.maskedPan}"
            // The Card tag is what selectedPaymentPair later uses to return the card's token.
            radioButton.tag = card
            // Card options go in before the last child of the group.
            binding.radioGroup.addView(radioButton, binding.radioGroup.childCount - 1)
        }
        binding.textView2.visibility = GONE
    }

    private fun updateRadioButtons() {
        val isSquidpayEnabled = remoteConfig.getBoolean("allow_squidpay")
        for (i in 0 until binding.radioGroup.childCount) {
            val radioButton = binding.radioGroup.getChildAt(i) as RadioButton
            // Any child with an unknown tag, including the card buttons on a later pass, is made
            // visible.
            when {
                radioButton.tag == "CASH" -> {
                    radioButton.visibility = VISIBLE
                }
                radioButton.tag == "SQUIDPAY" -> {
                    radioButton.visibility = if (isSquidpayEnabled) VISIBLE else GONE
                }
                radioButton.tag == "GCASH" -> {
                    radioButton.visibility = if(allowGCash) VISIBLE else GONE
                }
                else -> {
                    radioButton.visibility = VISIBLE
                }
            }
            // Inside a RadioGroup, checking each button in turn unchecks the one before it, so the
            // last child ends up checked.
            radioButton.isChecked = true
            radioButton.invalidate()
        }
        binding.radioGroup.invalidate()
    }

    private fun selectedPaymentPair(it: Any): Pair<String, String> {
        // The selected button is looked up through the group's checked id on each select click.
        val selectedRadioButton =
            findViewById<RadioButton>(binding.radioGroup.checkedRadioButtonId)
        // String tags pass through with an empty second value, for example "GCASH" gives ("GCASH",
        // ""). A Card gives ("CARD", its cardTokenId), and any other tag falls back to ("CASH",
        // "").
        return when (val selectedTag = selectedRadioButton.tag) {
            is String -> Pair(selectedTag, "")
            is Card -> Pair("CARD", selectedTag.cardTokenId)
            else -> Pair("CASH", "")
        }
    }
}
