/*
 * Drives the trip history screen: on activation it shows a loading dialog, asks the account
 * repository for past trips and connects the presenter's retry, close and trip selection streams.
 * Retries reload the history, a close goes to the parent's listener and a selected trip is handed
 * to the router. Every subscription is scoped with AutoDispose to this interactor's active period.
 * The inner listener lets the details screen ask this router to remove it.
 */
package com.zalveren.riderv2.root.loggedin.home.triphistory

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalveren.riderv2.entity.Trip
import com.zalveren.riderv2.root.loggedin.home.triphistory.details.DetailsInteractor
import com.zalveren.riderv2.service.AccountRepository
import com.zalveren.riderv2.utils.kotlin_extensions.isNetworkError
import com.uber.autodispose.ObservableScoper
import com.uber.autodispose.SingleScoper
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class TripHistoryInteractor :
    Interactor<TripHistoryInteractor.TripHistoryPresenter, TripHistoryRouter>() {

    @Inject
    lateinit var presenter: TripHistoryPresenter

    @Inject
    lateinit var closeListener: CloseListener

    @Inject
    lateinit var accountRepository: AccountRepository

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        presenter.showDialog()

        showHistory()

        // Only retries tagged "trip_history" reload, the same tag showHistory passes to
        // showNoInternet; retries with any other tag are ignored.
        presenter.observeRetries()
            .to(ObservableScoper(this))
            .subscribe { tag ->
                if (tag == "trip_history") {
                    showHistory()
                }
            }

        // Failures on the close stream are recorded to Crashlytics rather than thrown.
        presenter.close()
            .to(ObservableScoper(this))
            .subscribe(
                { closeListener.close() },
                FirebaseCrashlytics.getInstance()::recordException
            )


        // The router removes any open details screen before showing the new trip.
        presenter.observeTripDetails()
            .to(ObservableScoper(this))
            .subscribe(
                { trip ->
                    router
                        .showTripDetails(trip)
                }, FirebaseCrashlytics.getInstance()::recordException
            )
    }

    private fun showHistory() {
        // Results are observed on the main thread because the presenter is the view.
        accountRepository.history()
            .observeOn(AndroidSchedulers.mainThread())
            .to(SingleScoper(this))
            .subscribe(
                { presenter.setData(it) },
                {
                    // Any failure hides the dialog; only a network error also shows the
                    // no-internet prompt, which carries the retry tag.
                    presenter.hideDialog()
                    if (it.isNetworkError()) {
                        presenter.showNoInternet("trip_history")
                    }
                }
            )

    }


    override fun willResignActive() {
        super.willResignActive()
    }

    interface CloseListener {
        fun close()
    }

    interface TripHistoryPresenter {
        fun setData(trips: List<Trip>)
        fun showDialog()
        fun hideDialog()
        fun observeRetries(): Observable<String>
        fun showNoInternet(tag: String)
        fun close(): Observable<Unit>
        fun observeTripDetails(): Observable<Trip>
    }


    /**
     * Dagger supplies this to the details screen; its close only detaches the details child
     * through this router.
     */
    inner class CloseDetailsListener : DetailsInteractor.CloseDetailsListener {
        override fun close() {
            router.detachDetails()
        }
    }


}
