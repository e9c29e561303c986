/*
 * Drives the guidelines panel while it is active. It pushes the injected title and webpage to the
 * presenter, then forwards dismiss clicks to the listener's onDismiss and confirm clicks to
 * onConfirm. All four fields must be injected before activation.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.gcq_guidelines

import com.uber.autodispose.ObservableScoper
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Named

class GCQGuidelinesInteractor : Interactor<GCQGuidelinesInteractor.GCQGuidelinesPresenter, GCQGuidelinesRouter>(){

    @Inject
    lateinit var presenter: GCQGuidelinesPresenter

    @Inject
    lateinit var listener: GCQGuidelinesInteractor.Listener

    @Inject
    @field:Named("title")
    @JvmField
    var title: String = ""

    @Inject
    @field:Named("webpage")
    @JvmField
    var webpage: String = ""

    override fun didBecomeActive(bundle: Bundle?) {
        super.didBecomeActive(bundle)

        presenter.showContent(title, webpage)

        // ObservableScoper ends each subscription when the interactor resigns, so clicks stop
        // reaching the listener after that.
        presenter.dismissClicks()
            .to(ObservableScoper(this@GCQGuidelinesInteractor))
            .subscribe { listener.onDismiss() }

        presenter.confirmClicks()
            .to(ObservableScoper(this@GCQGuidelinesInteractor))
            .subscribe { listener.onConfirm() }
    }

    override fun willResignActive() {
        super.willResignActive()
    }

    interface GCQGuidelinesPresenter {
        fun dismissClicks(): Observable<Unit>
        fun confirmClicks(): Observable<Unit>
        fun showContent(title: String, webpage: String)
    }

    interface Listener {
        fun onDismiss()
        fun onConfirm()
    }


}
