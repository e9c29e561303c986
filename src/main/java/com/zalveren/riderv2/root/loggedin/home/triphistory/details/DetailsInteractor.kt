/*
 * Drives the details screen while attached: it shows the overview child at once, then reacts to
 * two presenter streams. A close click is forwarded to the parent's listener, and each tab key
 * makes the router swap the child. Both subscriptions are scoped to this interactor, so they end
 * when it deactivates, and stream errors are passed to Crashlytics.
 */
package com.zalveren.riderv2.root.loggedin.home.triphistory.details

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalveren.riderv2.entity.Trip
import com.uber.autodispose.ObservableScoper
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject
import javax.inject.Named

class DetailsInteractor : Interactor<DetailsInteractor.DetailsPresenter,DetailsRouter>(){

    @Inject lateinit var presenter: DetailsPresenter
    @Inject lateinit var closeDetailsListener: CloseDetailsListener
    @field:[Inject Named("trip")] lateinit var trip : Trip

    override fun didBecomeActive(bundle: Bundle?) {
        super.didBecomeActive(bundle)


        // Shown up front because the tab stream only emits on later selection changes, never for
        // the initially selected tab.
        router.showOverview(trip)

        presenter.close().to(ObservableScoper(this))
            .subscribe(Consumer { closeDetailsListener.close()}, FirebaseCrashlytics.getInstance()::recordException)

        // Tab keys come from DetailsView: "overview" or "breakdown"
        presenter.getTabSelections().to(ObservableScoper(this))
            .subscribe(Consumer {
                // Any key other than "overview" shows the breakdown, so "breakdown" or an
                // unexpected value both end up there.
                if (it == "overview")
                    router.showOverview(trip)
                else
                    router.showBreakdown(trip)
            }, FirebaseCrashlytics.getInstance()::recordException)

    }

    override fun willResignActive() {
        super.willResignActive()
    }

    interface DetailsPresenter{
        fun getTabSelections() : Observable<String>
        fun close(): Observable<Unit>
    }
    interface CloseDetailsListener{
        fun close()
    }
}
