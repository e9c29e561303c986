/*
 * Serves as the promo-code presenter as a CoordinatorLayout. Once inflated, it binds its child
 * views, takes focus and turns a release of the back key into a click on the back button, so the
 * hardware key and the on-screen button reach the interactor through the same observeBackClicks
 * stream. Apply taps become the field's current text, and results come back through showError,
 * which marks the field, or showSuccess, which clears that mark and shows a toast.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.promo_code

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.jakewharton.rxbinding2.view.RxView
import com.zalveren.riderv2.databinding.PromoCodeBinding
import io.reactivex.Observable

class PromoCodeView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr), PromoCodeInteractor.PromoCodePresenter {

  private lateinit var binding: PromoCodeBinding

  override fun onFinishInflate() {
    super.onFinishInflate()
    // Every other method reads binding, so none may run before inflation has finished here.
    binding = PromoCodeBinding.bind(this)
    initKeyListener()
  }

  private fun initKeyListener() {
    // The view has to hold focus for its own OnKeyListener to receive key events.
    isFocusableInTouchMode = true
    requestFocus()
    setOnKeyListener { _, keyCode, event -> handleBackKey(keyCode, event) }
  }

  private fun handleBackKey(keyCode: Int, event: KeyEvent): Boolean {
    // Clicking only on release makes one press produce one back click; the matching down event is
    // still consumed by the return below.
    if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
      binding.back.performClick()
    }
    // Only back is consumed; other keys keep their normal handling.
    return keyCode == KeyEvent.KEYCODE_BACK
  }

  override fun observePromoCode(): Observable<String> =
    RxView.clicks(binding.apply).map {
      // The text is read at tap time, so each emission carries whatever the field holds then,
      // possibly an empty string.
      binding.promoCode.text.toString()
    }

  override fun observeBackClicks(): Observable<Unit> =
    RxView.clicks(binding.back)
      .map { }

  override fun showError(message: String) {
    binding.promoCode.error = message
  }

  override fun showSuccess() {
    binding.promoCode.error = null
    Toast.makeText(context, "Promo code applied.", Toast.LENGTH_SHORT).show()
  }

  fun notifyNoInternet() {
    MaterialDialog(context).show {
      title(text = "Intermittent Internet Connection")
      message(text ="We cannot verify your promo code at the moment. Before you proceed, please " +
        "check if you have a stable connection.")
      cancelable(false)
      cancelOnTouchOutside(false)
      positiveButton(text = "Ok") { it.dismiss() }
    }
  }
}
