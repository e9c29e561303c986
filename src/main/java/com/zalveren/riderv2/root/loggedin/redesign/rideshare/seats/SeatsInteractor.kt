/*
 * Forwards the seat screen's back and select clicks to the parent's listener, but only while this
 * interactor is active.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.seats

import com.uber.autodispose.ObservableScoper
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class SeatsInteractor : Interactor<SeatsInteractor.SeatsPresenter, SeatsRouter>() {

    @Inject
    lateinit var presenter: SeatsPresenter

    @Inject
    lateinit var listener: Listener

    /**
     * Both subscriptions are scoped to this interactor, so they end when it resigns and need no
     * manual disposal. The presenter and listener must already be injected by the time this runs.
     */
    override fun didBecomeActive(bundle: Bundle?) {
        super.didBecomeActive(bundle)

        presenter
                .backClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .to(ObservableScoper(this))
                .subscribe { listener.onBackClicked() }

        presenter
                .selectClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .to(ObservableScoper(this))
                .subscribe { listener.onSeatsSelected(it) }

    }

    override fun willResignActive() {
        super.willResignActive()
    }

    interface Listener {
        fun onBackClicked()
        /**
         * Receives the number parsed from the checked option's label; for example, choosing the
         * option labelled 2 passes 2.
         */
        fun onSeatsSelected(seats: Int)
    }

    interface SeatsPresenter {
        fun backClicks(): Observable<Unit>

        fun selectClicks(): Observable<Int>
    }
}
