/*
 * Shows the dropoff choices as a list and reports the user's actions as Rx streams. The interactor
 * fills the list through setData, which triggers a model rebuild. Tapping a row opens a
 * confirmation dialog, and a dropoff is emitted on the choice stream only from that dialog's
 * callback. The close and background streams come straight from clicks on bound views.
 */
package com.zalveren.riderv2.root.loggedin.spade.spadedialog

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxrelay2.PublishRelay
import com.zalveren.riderv2.DropoffBindingModel_
import com.zalveren.riderv2.databinding.SpadeDialogRibBinding
import com.zalveren.riderv2.entity.Dropoff
import com.zalveren.riderv2.utils.DialogHelper
import com.zalveren.riderv2.utils.DialogHelperFactory
import com.zalveren.riderv2.utils.kotlin_extensions.withModels
import io.reactivex.Observable

class SpadeDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), SpadeDialogInteractor.SpadeDialogPresenter {

  private lateinit var binding: SpadeDialogRibBinding
  /**
   * Backing list that the model builder reads on each rebuild, so it must be filled before
   * requestModelBuild is called.
   */
  private val dropoffs: ArrayList<Dropoff> = ArrayList()
  private lateinit var dialogHelper: DialogHelper
  private val chooseDropoffRelay = PublishRelay.create<Dropoff>()

  override fun onFinishInflate() {
    super.onFinishInflate()

    binding = SpadeDialogRibBinding.bind(this)

    dialogHelper = DialogHelperFactory.createHelper(context)

    binding.recyclerView.layoutManager =
        LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    // This lambda reruns on every requestModelBuild and adds one row per held dropoff, keyed by
    // its id.
    binding.recyclerView.withModels {
      for (dropoff in dropoffs) {
        DropoffBindingModel_()
            .id(dropoff.id)
            .setLabel(dropoff.label)
            .setOnClickListener {
              askConfirmBooking(dropoff)
            }
            .addTo(this)
      }
    }
  }

  fun askConfirmBooking(dropoff: Dropoff) {
    // The relay fires only from the callback passed to the helper's confirm dialog, not from the
    // row tap itself.
    dialogHelper.confirmAskSchedBooking(dropoff.label) {
      chooseDropoffRelay.accept(dropoff)
    }
  }

  override fun setData(dropoffList: List<Dropoff>) {
    // Appends to whatever is already held, then drops the first entry, so a list of three dropoffs
    // shows the last two; an empty list makes removeAt throw.
    this.dropoffs.addAll(dropoffList)
    this.dropoffs.removeAt(0)
    binding.recyclerView.requestModelBuild()
  }

  override fun chooseDropoffStream(): Observable<Dropoff> {
    return chooseDropoffRelay.hide()
  }

  override fun backgroundClicks(): Observable<Unit> {
    return RxView.clicks(binding.dialogView)
        .map { }
  }

  override fun close(): Observable<Unit> {
    return RxView.clicks(binding.navBinding.button)
        .map { }
  }
}
