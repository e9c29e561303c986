/*
 * Drives the spade dialog while the RIB is active. On activation it pushes the injected dropoff
 * list into the presenter and forwards the presenter's close and dropoff-choice events to the
 * parent's CloseDialogListener. Each subscription is scoped to this interactor, and stream errors
 * are recorded with Crashlytics.
 */
package com.zalveren.riderv2.root.loggedin.spade.spadedialog

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalveren.riderv2.entity.Dropoff
import com.uber.autodispose.ObservableScoper
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Named

class SpadeDialogInteractor : Interactor<SpadeDialogInteractor.SpadeDialogPresenter, SpadeDialogRouter>() {

  interface CloseDialogListener {
    fun close()

    fun onDropoffSelected(dropoff: Dropoff)
  }

  @Inject
  lateinit var presenter: SpadeDialogPresenter

  @Inject
  lateinit var closeDialogListener: CloseDialogListener

  @Inject
  @Named("dropoffs")
  lateinit var dropoffs: List<Dropoff>

  override fun didBecomeActive(savedInstanceState: Bundle?) {
    super.didBecomeActive(savedInstanceState)

    presenter.setData(dropoffs)

    // ObservableScoper ties the subscription to this interactor's lifecycle, so AutoDispose
    // disposes it when the interactor deactivates and events stop reaching the listener.
    presenter
        .close()
        .to(ObservableScoper(this))
        .subscribe({ closeDialogListener.close() }, FirebaseCrashlytics.getInstance()::recordException)
    presenter
        .backgroundClicks()
        .to(ObservableScoper(this))
        .subscribe({ }, FirebaseCrashlytics.getInstance()::recordException)
    // A dropoff arrives here only after the view's confirmation callback fires; the listener
    // receives it unchanged.
    presenter
        .chooseDropoffStream()
        .to(ObservableScoper(this))
        .subscribe({ dropoff ->
          closeDialogListener.onDropoffSelected(dropoff)
        }, FirebaseCrashlytics.getInstance()::recordException)
  }

  override fun willResignActive() {
    super.willResignActive()
  }

  /**
   * Presenter interface implemented by this RIB's view.
   */
  interface SpadeDialogPresenter {
    fun close(): Observable<Unit>

    fun setData(dropoffs: List<Dropoff>)

    fun backgroundClicks(): Observable<Unit>

    fun chooseDropoffStream(): Observable<Dropoff>
  }
}
