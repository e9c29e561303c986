/*
 * Drives the confirm-scan screen. Once active, it listens to scanned codes, close-button clicks
 * and dismissals of the wrong-code dialog, and forwards the outcomes to the parent's
 * FinishScanListener. Presenter, listener and schedule are field-injected, so they must be set
 * before didBecomeActive runs. The subscriptions are scoped to this interactor and end when it
 * becomes inactive, which is also when the camera is released.
 */
package com.zalveren.riderv2.root.loggedin.spade.confirmscan

import android.annotation.SuppressLint
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalveren.riderv2.entity.Schedule
import com.uber.autodispose.ObservableScoper
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Named

class ConfirmScanInteractor : Interactor<ConfirmScanInteractor.ConfirmScanPresenter, ConfirmScanRouter>() {
  @Inject lateinit var presenter: ConfirmScanPresenter
  @Inject lateinit var listener: FinishScanListener
  @Inject @field:Named("schedule") lateinit var schedule: Schedule
  @SuppressLint("CheckResult")
  override fun didBecomeActive(savedInstanceState: Bundle?) {
    super.didBecomeActive(savedInstanceState)
    // A scanned code is accepted only if it matches the schedule's driver id
    presenter.scannedCodes()
      .to(ObservableScoper<String>(this))
      .subscribe({
        // A mismatch does not cancel directly. It shows a dialog, whose dismissal comes back
        // through wrongCodes, and that subscription then cancels.
        if (schedule.driverId == it) {
          listener.finishScan(schedule.id, it)
        } else {
          presenter.showWrongCodeDialog()
        }
      }, FirebaseCrashlytics.getInstance()::recordException)

    presenter.cancel()
      .to(ObservableScoper<Unit>(this))
      .subscribe {
        listener.cancel()
      }

    presenter.wrongCodes()
      .to(ObservableScoper<String>(this))
      .subscribe({
        listener.cancel()
      }, FirebaseCrashlytics.getInstance()::recordException)
  }

  override fun willResignActive() {
    super.willResignActive()
    presenter.stopPreview()
  }

  interface ConfirmScanPresenter{
    fun scannedCodes(): Observable<String>
    fun wrongCodes(): Observable<String>
    fun stopPreview()
    fun showWrongCodeDialog()
    fun cancel(): Observable<Unit>
  }

  interface FinishScanListener{
    fun finishScan(scheduleId:Int,rfid:String)
    fun cancel()
  }
}
