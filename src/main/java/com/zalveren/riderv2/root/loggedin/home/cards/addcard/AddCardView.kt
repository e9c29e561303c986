/*
 * Layout that backs the add-card screen and acts as its presenter. After inflation it binds its
 * child views, creates a dialog helper and fills the month and year spinners. Its two buttons are
 * exposed as click streams: the first validates, logs analytics, shows a loading dialog and emits
 * a Card, and the second hides the keyboard and signals cancel. For cards that need verification,
 * it opens the card's verification URL through a fragment without a view. When that result
 * returns, it clicks the second button, so the flow ends through the same cancel path.
 */
package com.zalveren.riderv2.root.loggedin.home.cards.addcard

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.jakewharton.rxbinding2.view.RxView
import com.zalveren.riderv2.databinding.AddCardRibBinding
import com.zalveren.riderv2.entity.ErrorModel
import com.zalveren.riderv2.entity.LoadingOptions
import com.zalveren.riderv2.root.AuxFragment
import com.zalveren.riderv2.utils.DialogHelper
import com.zalveren.riderv2.utils.DialogHelperFactory
import com.zalveren.riderv2.utils.kotlin_extensions.getActivity
import com.zalveren.riderv2.utils.kotlin_extensions.hideKeyboard
import com.paymaya.sdk.android.payment.models.Card
import io.reactivex.Observable

class AddCardView : ConstraintLayout, AddCardInteractor.AddCardPresenter  {
    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    )

    @Suppress("MemberVisibilityCanBePrivate")
    private lateinit var binding: AddCardRibBinding
    @Suppress("MemberVisibilityCanBePrivate")
    private lateinit var dialogHelper: DialogHelper

    /**
     * binding and dialogHelper are lateinit, so any presenter method called before inflation
     * finishes would throw.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        binding = AddCardRibBinding.bind(this)
        dialogHelper = DialogHelperFactory.createHelper(context)
        spinnerMonth()
        spinnerYear()
    }


    /**
     * Dismisses any open dialog before the framework finishes the removal.
     */
    override fun onViewRemoved(view: View?) {
        dialogHelper.dismissDialog()
        super.onViewRemoved(view)
    }

    override fun showError(message: String) {
        dialogHelper.showError(ErrorModel("Oops, could not add card", message))
    }

    /**
     * Each click runs hideKeyboard and is mapped to Unit for the interactor.
     */
    override fun cancel(): Observable<Unit> {
        return RxView.clicks(binding.navBinding.secondButton)
            .map { hideKeyboard() }
    }

    override fun hideLoading() {
        dialogHelper.dismissDialog()
    }


    override fun done(): Observable<Card> {

        // A click that fails validation is dropped after an error is shown. Only valid clicks are
        // logged and turned into a Card, which also opens the loading dialog that hideLoading
        // later closes.
        return RxView.clicks(binding.navBinding.firstButton)
            .filter { validateFields(this, it) }
            .doOnNext{logPaymentInfo(this, it)}
            .map { buildCard(this, it) }

    }

    override fun startVerification(card: com.zalveren.riderv2.entity.Card) {
        // The view's context must resolve to a FragmentActivity, or the cast throws.
        val activity = getActivity() as FragmentActivity

        val supportFragmentManager = activity.supportFragmentManager

        //addFragment
        val auxiliary = AuxFragment { requestCode, _, _ ->
            if (requestCode == 4104) {
                binding.navBinding.secondButton.performClick()
            }
        }

        supportFragmentManager.beginTransaction().add(auxiliary, "FRAGMENT_TAG").commit()
        // Runs the add immediately so the fragment is attached before startActivityForResult is
        // called on it.
        supportFragmentManager.executePendingTransactions()

        //start activity
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(card.verificationUrl)
        // The request code must match the 4104 checked in the callback above. Any result code for
        // it then triggers the cancel path.
        auxiliary.startActivityForResult(intent, 4104)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun buildCard(view: AddCardView, it: Any) : Card {
        view.hideKeyboard()
        view.dialogHelper.setLoadingState(LoadingOptions(true, "Processing card registration", "Please wait..."))
        return Card(
            binding.firstMaskInput.rawText,
            binding.firstSpinner.selectedItem.toString(),
            binding.secondSpinner.selectedItem.toString(),
            binding.secondMaskInput.rawText
        )
    }

    @Suppress("UNUSED_PARAMETER")
    private fun logPaymentInfo(view: AddCardView, it: Any) {
        FirebaseAnalytics.getInstance(view.context).logEvent(
            FirebaseAnalytics.Event.ADD_PAYMENT_INFO,
            Bundle().apply {
                putString(FirebaseAnalytics.Param.METHOD, "CARD")
            }
        )
    }

    @Suppress("UNUSED_PARAMETER")
    private fun validateFields(view: AddCardView, it: Any) : Boolean {
        val result = !binding.firstMaskInput.rawText.isNullOrBlank() &&
                     !binding.firstSpinner.selectedItem?.toString().isNullOrBlank() &&
                     !binding.secondSpinner.selectedItem?.toString().isNullOrBlank() &&
                     !binding.secondMaskInput.rawText.isNullOrBlank()

        if (!result) showError("All fields are required.")

        return result

    }

    /**
     * The loop adds 2019 through 2069, which is 51 entries. Years are Ints, so the selected item
     * converts to four-digit text such as "2019".
     */
    fun spinnerYear() {

        val yearsList = ArrayList<Int>()

        var start = 2019

        while (start < 2070) {
            yearsList.add(start++)
        }

        binding.secondSpinner.prompt = "Select A Year"
        binding.secondSpinner.adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, yearsList)
        binding.secondSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(p0: AdapterView<*>?) {

            }

            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {

            }
        }

    }

    /**
     * Months are zero-padded strings, so "01" rather than "1" is passed into the Card. Both
     * spinners are read only when the card is built, not through these listeners.
     */
    fun spinnerMonth() {
        val months = arrayOf("01", "02", "03", "04", "05", "06", "07", "08", "09","10", "11", "12")
        binding.firstSpinner.adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, months)
        binding.firstSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(p0: AdapterView<*>?) {

            }

            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {

            }
        }
    }
}
