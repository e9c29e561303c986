/*
 * Layout root that acts as the note screen's presenter, turning button clicks into the note and
 * back streams and sending the hardware back key through the back button.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.note_to_driver

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.jakewharton.rxbinding2.view.RxView
import com.zalveren.riderv2.databinding.NoteToDriverBinding
import io.reactivex.Observable

class NoteToDriverView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr),
  NoteToDriverInteractor.NoteToDriverPresenter {

  private lateinit var binding: NoteToDriverBinding

  private fun setupBackKey() {
    isFocusableInTouchMode = true
    requestFocus()
    // Back reaches backClicks by clicking the back button on ACTION_UP; the down event is also
    // consumed so default back handling does not run.
    setOnKeyListener { _, keyCode, event ->
      if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
        binding.back.performClick()
      }
      // Only back is consumed; other keys keep their normal handling.
      keyCode == KeyEvent.KEYCODE_BACK
    }
  }

  override fun backClicks(): Observable<Unit> = RxView
    .clicks(binding.back)
    .map { }

  /**
   * The text is read at each click, so every confirm emits whatever is typed at that moment,
   * possibly empty.
   */
  override fun confirmedNote(): Observable<String> = RxView
    .clicks(binding.confirm)
    .map { binding.noteToDriver.text.toString() }

  override fun onFinishInflate() {
    super.onFinishInflate()

    // Both presenter streams read binding, so they must be requested only after inflation
    // finishes.
    binding = NoteToDriverBinding.bind(this)

    setupBackKey()
  }
}
