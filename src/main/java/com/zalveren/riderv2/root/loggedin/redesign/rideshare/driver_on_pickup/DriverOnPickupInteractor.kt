/*
 * Runs the pickup screen's logic while it is active: it pushes the booking into the presenter,
 * opens chat through the router when the chat button is clicked, and closes it when a Back action
 * addressed to this interactor arrives on the shared relay. Both subscriptions are scoped with
 * ObservableScoper, so they end when the interactor deactivates. Injection must finish before
 * didBecomeActive, because every field is lateinit.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.driver_on_pickup

import android.util.Log
import com.jakewharton.rxrelay2.PublishRelay
import com.zalveren.riderv2.entity.BookingRequest
import com.zalveren.riderv2.entity.action.Action
import com.zalveren.riderv2.entity.action.Back
import com.zalveren.riderv2.entity.action.Response
import com.uber.autodispose.ObservableScoper
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class DriverOnPickupInteractor :
    Interactor<DriverOnPickupInteractor.DriverOnPickupPresenter, DriverOnPickupRouter>() {

    private val TAG = "DriverOnPickupInteractor"

    @Inject
    lateinit var presenter: DriverOnPickupPresenter

    @Inject
    lateinit var bookingRequest: BookingRequest

    @Inject
    lateinit var action: PublishRelay<Action>

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // A failing setData is only logged, so the chat subscriptions below are still set up.
        try {
            presenter.setData(bookingRequest)
        } catch (e: Exception) {
            Log.e(TAG, "presenter.setData error: $e")
        }

        // Show Chat View
        presenter.chatClicks()
            .observeOn(AndroidSchedulers.mainThread())
            .to(ObservableScoper<Unit>(this))
            .subscribe {
                // Throws if the booking has no id; the router ignores repeated clicks while chat
                // is already open.
                router.showChat(bookingRequest.bookingId!!)
            }

        // Hide Chat View
        try {
            // Only actions whose target equals this class's simple name,
            // "DriverOnPickupInteractor", get through; the router passes that same name to
            // createChatRouter when it opens chat.
            action.hide()
                .filter { it.to == this::class.java.simpleName }
                .to(ObservableScoper<Action>(this))
                .subscribe { action ->
                    when (action) {
                        is Back -> router.hideChat()
                        is Response<*> -> null
                        else -> null
                    }
                }
        } catch (e: Exception) {
            Log.e(TAG, "action.hide() error: $e")
        }

    }

    override fun willResignActive() {
        super.willResignActive()
    }

    /**
     * The view implements this; chatClicks emits once per tap on the chat button.
     */
    interface DriverOnPickupPresenter {
        fun setData(bookingRequest: BookingRequest)
        fun chatClicks(): Observable<Unit>
    }

}
