/*
 * Relays four user actions from the presenter to the parent's listener: going back, booking now,
 * the VIP on-demand relay, and a chosen schedule date. Both fields are injected through the
 * builder's component and must be set before the interactor becomes active. Each stream is
 * delivered on the main thread and scoped to this interactor, so the subscriptions end when it
 * deactivates.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.schedule_picker

import com.uber.autodispose.ObservableScoper
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Date
import javax.inject.Inject

class SchedulePickerInteractor : Interactor<SchedulePickerInteractor.SchedulePickerPresenter, SchedulePickerRouter>() {

    @Inject lateinit var presenter: SchedulePickerPresenter
    @Inject lateinit var listener: Listener

    // Forwards view events to the listener on the main thread, scoped to this interactor.
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        presenter.observeBackClicks()
            .observeOn(AndroidSchedulers.mainThread())
            .to(ObservableScoper<Unit>(this))
            .subscribe { listener.onBack() }

        presenter.onSelectedOnDemand()
            .observeOn(AndroidSchedulers.mainThread())
            .to(ObservableScoper<Unit>(this))
            .subscribe { listener.onBookNow() }

        presenter.onVIPServiceRelay()
            .observeOn(AndroidSchedulers.mainThread())
            .to(ObservableScoper<Unit>(this))
            .subscribe { listener.onVipOnDemand() }

        // The emitted Date is passed to the listener unchanged.
        presenter.observeScheduleSelected()
            .observeOn(AndroidSchedulers.mainThread())
            .to(ObservableScoper<Date>(this))
            .subscribe { listener.onScheduleSelected(it) }
    }

    interface SchedulePickerPresenter {
        fun observeBackClicks(): Observable<Unit>
        fun onSelectedOnDemand(): Observable<Unit>
        fun onVIPServiceRelay(): Observable<Unit>
        fun observeScheduleSelected(): Observable<Date>
    }

    /**
     * Implemented by the parent, which provides it through ParentComponent.schedulePickerListener.
     */
    interface Listener {
        fun onBack()
        fun onBookNow()
        fun onVipOnDemand()
        fun onScheduleSelected(date: Date)
    }
}
