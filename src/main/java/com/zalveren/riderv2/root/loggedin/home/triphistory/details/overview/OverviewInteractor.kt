/*
 * When activated, pushes the injected trip into the presenter and listens for copy-button clicks.
 * Each click copies the reference id, and stream errors are recorded to Crashlytics. The
 * subscription is scoped to this interactor's lifecycle.
 */
package com.zalveren.riderv2.root.loggedin.home.triphistory.details.overview

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalveren.riderv2.entity.Trip
import com.uber.autodispose.ObservableScoper
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject
import javax.inject.Named

class OverviewInteractor : Interactor<OverviewInteractor.OverviewPresenter, OverviewRouter>() {

    @Inject
    lateinit var presenter: OverviewPresenter

    @Inject
    @Named("trip")
    lateinit var trip: Trip

    override fun willResignActive() {
        super.willResignActive()

    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        // Both fields are injected by the component before activation, so they are set by the time
        // this runs.
        presenter.setData(trip)

        val pr = FirebaseCrashlytics.getInstance()
        presenter
            .copyClicks()
            .to(ObservableScoper<Unit>(this))
            .subscribe(Consumer {
                presenter.copyReferenceId()
            },Consumer {
                // An error ends the click stream, so after one is recorded further copy clicks are
                // ignored until reactivation.
                pr.recordException(it)
            })
    }

    interface OverviewPresenter {
        fun setData(trip: Trip)
        fun copyClicks(): Observable<Unit>
        fun copyReferenceId()
    }
}
