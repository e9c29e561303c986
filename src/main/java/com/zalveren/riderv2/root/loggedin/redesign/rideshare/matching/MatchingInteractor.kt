/*
 * Drives the matching screen. A one-second timer updates the elapsed time, and a cancel click
 * publishes a Back action on the shared relay. Both subscriptions are scoped to this interactor's
 * active period.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.matching

import com.jakewharton.rxrelay2.PublishRelay
import com.zalveren.riderv2.entity.action.Action
import com.zalveren.riderv2.entity.action.Back
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.RideshareInteractor
import com.uber.autodispose.ObservableScoper
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class MatchingInteractor : Interactor<MatchingInteractor.MatchingPresenter, MatchingRouter>() {

    @Inject
    lateinit var presenter: MatchingPresenter

    @Inject
    lateinit var action: PublishRelay<Action>

    override fun didBecomeActive(bundle: Bundle?) {
        super.didBecomeActive(bundle)

        Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .to(ObservableScoper(this))
                .subscribe { second ->
                    presenter.setTimeElapsed(second+1)
                }

        presenter.cancel()
                .to(ObservableScoper(this))
                .subscribe {
                    // The Back action carries this class's simple name and RideshareInteractor's
                    // simple name. The relay's subscribers decide what to do with it.
                    action.accept(Back(javaClass.simpleName, RideshareInteractor::class.java.simpleName))
                }
    }

    override fun willResignActive() {
        super.willResignActive()
    }

    interface MatchingPresenter {
        fun cancel(): Observable<Unit>
        fun setTimeElapsed(timeElapsed: Long)
    }
}
