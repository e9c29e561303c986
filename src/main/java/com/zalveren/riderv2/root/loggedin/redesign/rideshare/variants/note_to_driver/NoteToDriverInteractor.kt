/*
 * While active, relays the note screen's two user events to the parent Listener: a confirmed note
 * string goes to onNoteConfirmed and a back click goes to onBack.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.note_to_driver

import com.uber.autodispose.ObservableScoper
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.Observable
import javax.inject.Inject

class NoteToDriverInteractor :
  Interactor<NoteToDriverInteractor.NoteToDriverPresenter, NoteToDriverRouter>() {

  @Inject
  lateinit var presenter: NoteToDriverPresenter

  @Inject
  lateinit var listener: Listener

  override fun didBecomeActive(savedInstanceState: Bundle?) {
    super.didBecomeActive(savedInstanceState)

    // ObservableScoper ties each subscription to this interactor's active lifetime, so it is
    // disposed on resign and the listener gets nothing afterwards.
    presenter.confirmedNote()
      .to(ObservableScoper(this))
      .subscribe { listener.onNoteConfirmed(it) }

    presenter.backClicks()
      .to(ObservableScoper(this))
      .subscribe { listener.onBack() }
  }

  override fun willResignActive() {
    super.willResignActive()
  }

  interface NoteToDriverPresenter {
    fun confirmedNote() : Observable<String>
    fun backClicks(): Observable<Unit>
  }

  interface Listener {
    fun onBack()
    fun onNoteConfirmed(note: String)
  }
}
