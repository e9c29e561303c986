/*
 * Drives the rider's advance-booking screen, either as an upcoming list or, when the injected
 * history flag is set, as a past list. On activation it subscribes to the presenter's close,
 * cancel, booking-click and history streams and to the shared action relay, all scoped to this
 * interactor, and then loads bookings. Loading runs getMyAdvanceBookings, which filters and sorts
 * the bookings and hands them to the presenter. A successful cancel reloads through the same path.
 * Booking clicks attach a chat child through the router, and a Back action addressed to this class
 * detaches it.
 */
package com.zalveren.riderv2.root.loggedin.home.scheduled_trips

import com.jakewharton.rxrelay2.PublishRelay
import com.zalveren.riderv2.entity.BookingRequest
import com.zalveren.riderv2.entity.action.Action
import com.zalveren.riderv2.entity.action.Back
import com.zalveren.riderv2.entity.action.MessageEvent
import com.zalveren.riderv2.entity.action.Response
import com.zalveren.riderv2.service.AccountRepository
import com.zalveren.riderv2.service.BookingRepository
import com.zalveren.riderv2.utils.kotlin_extensions.sendNotification
import com.uber.autodispose.MaybeScoper
import com.uber.autodispose.ObservableScoper
import com.uber.autodispose.SingleScoper
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import org.greenrobot.eventbus.EventBus
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named

class JobsInteractor : Interactor<JobsInteractor.JobsPresenter, JobsRouter>() {

    @Inject
    lateinit var presenter: JobsPresenter

    @Inject
    lateinit var bookingRepository: BookingRepository

    @Inject
    lateinit var accountRepository: AccountRepository

    @Inject
    lateinit var listener : Listener
    @Inject
    lateinit var action: PublishRelay<Action>

    /**
     * Selects the list mode. True keeps the inverse of the upcoming filter, and its negation is
     * passed as the animate argument of both tab callbacks.
     */
    @Inject
    @Named("history")
    @JvmField
    var history: Boolean = false

    /**
     * Shows loading, fetches advance bookings and gives them to the presenter sorted newest
     * schedule first; only the error path calls hideLoading here. Every booking needs a
     * scheduleDate, since the copy, filter and sort all dereference it with !!.
     */
    private fun getMyAdvanceBookings() {
        presenter.showLoading()
        bookingRepository.myAdvanceBookings()
            .observeOn(AndroidSchedulers.mainThread())
            .to(SingleScoper(this))
            .subscribe({ bookings ->
                // Copy each booking with a new Date of the same instant
                val localBookings = bookings.map { booking ->
                    val cal = java.util.Calendar.getInstance()
                    cal.time = booking.scheduleDate!!
                    booking.copy(scheduleDate = cal.time)
                }
                // History keeps completed, cancelled or past bookings; otherwise only open ones
                val filteredBookings = localBookings.filter { booking ->
                    val scheduleTime = booking.scheduleDate!!.time
                    // Bookings scheduled within the last ten minutes still count as future: one
                    // scheduled 5 minutes ago passes isFuture, one scheduled 15 minutes ago does
                    // not.
                    val now = java.util.Calendar.getInstance().time.time
                    val tenMinutesInMillis = TimeUnit.MINUTES.toMillis(10)

                    // A null bookingType counts as neither completed nor cancelled. Completion is
                    // matched case-insensitively, while cancellation is a case-sensitive
                    // substring, so "CANCELLED_BY_DRIVER" matches.
                    val isNotCompleted = booking.bookingType?.equals("COMPLETED", ignoreCase = true) != true
                    val isNotCancelled = booking.bookingType?.contains("CANCELLED") != true
                    val isFuture = scheduleTime > (now - tenMinutesInMillis)

                    // History keeps a booking if any check fails, e.g. an open booking from
                    // yesterday. Upcoming mode ignores isFuture, so that same booking also appears
                    // there.
                    if (history) {
                        !(isNotCompleted && isNotCancelled && isFuture)
                    } else {
                        isNotCompleted && isNotCancelled
                    }
                }
                // Posts an AB_CLAIMED event on the default EventBus for each kept booking before
                // the list is shown, using id or, if that is null, bookingId.
                val claimedBookings = filteredBookings.map { booking ->
                    EventBus.getDefault().post(MessageEvent("AB_CLAIMED", booking.id ?: booking.bookingId))
                    booking
                }
                presenter.showBookings(claimedBookings.sortedByDescending { it.scheduleDate }, history)
            }, {
                presenter.hideLoading()
            })
    }

    /**
     * Looks up the driver's user metas and pushes the notification to the first meta's OneSignal
     * player id. No metas, a null player id or a lookup error send nothing.
     */
    private fun sendNotif(driverId : String, title:String, message: String) {
        accountRepository.getUserMeta(driverId)
            .observeOn(AndroidSchedulers.mainThread())
            .to(MaybeScoper(this))
            .subscribe({ metas ->
                // Use the first meta if available
                val meta = metas.firstOrNull()
                meta?.onesignalPlayerId?.let { player ->
                    sendNotification(title, message, player)
                }
            }, {})

    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        presenter.close()
            .observeOn(AndroidSchedulers.mainThread())
            .to(ObservableScoper(this))
            .subscribe{listener.onTabSelected(false, !history)}

        // materialize turns a failed cancel into a notification instead of an error, so this
        // subscription survives and later cancels still work.
        presenter.cancel()
            .flatMap { booking ->
                Observable.defer {
                    // The booking must have a non-null id, and the cancel request is built only
                    // when flatMap subscribes.
                    bookingRepository.cancelAdvanceBooking(booking.id!!)
                        .map { booking }
                        .toObservable()
                }
                    .materialize() }
        .observeOn(AndroidSchedulers.mainThread())
            .to(ObservableScoper(this))
            .subscribe{
                // Completion notifications from materialize match neither branch and are ignored.
                when {
                    // On success the list reloads, the booking's driver is notified if one is set,
                    // and the calendar highlights the booking's date, which must be non-null.
                    it.isOnNext -> {
                        presenter.hideLoading()
                        getMyAdvanceBookings()
                        it.value?.driverId?.let { driverId ->
                            sendNotif(driverId,"Advance Booking","Ang rider ng Advance Booking ay nag cancel.")
                        }
                        presenter.showMessage("Success", "You have cancelled your booking.")
                        presenter.highlightDate(it.value!!.scheduleDate!!
                        )
                    }
                    it.isOnError -> {
                        presenter.hideLoading()
                        presenter.showMessage("Oops", "Your booking could not be cancelled. Please try again.")
                    }
                }
            }
        presenter.bookingClicks()
            .observeOn(AndroidSchedulers.mainThread())
            .to(ObservableScoper(this))
            .subscribe {
                router.attachChat(it)
            }

        presenter.history()
            .observeOn(AndroidSchedulers.mainThread())
            .to(ObservableScoper(this))
            .subscribe { listener.onTabSelected(true, !history) }

        // Only actions whose to field equals this class's simple name get through; Response is
        // accepted but does nothing.
        action.hide()
            .filter { it.to == this::class.java.simpleName }
            .to(ObservableScoper(this))
            .subscribe {
                when(it){
                    is Response<*> -> {

                    }
                    is Back -> {
                        router.detachChat()
                    }
                }
            }

        getMyAdvanceBookings()
    }

    override fun willResignActive() {
        super.willResignActive()
    }

    interface Listener{
        fun onTabSelected(tab: Boolean, animate: Boolean)
    }

    interface JobsPresenter {
        fun cancel() : Observable<BookingRequest>
        fun showBookings(bookings: List<BookingRequest>, history : Boolean)
        fun showLoading()
        fun hideLoading()
        fun showMessage(title : String, message : String)
        fun close() : Observable<Unit>
        fun highlightDate(date: Date)
        fun bookingClicks() : Observable<String>
        fun history() : Observable<Unit>
    }
}
