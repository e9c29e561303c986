/*
 * Runs a schedule-booking screen. It loads the schedules for a chosen date from SpadeService, then
 * loads the rider's own schedules, and hands both to the presenter. When the interactor becomes
 * active it sets the date to today, loads the list and subscribes to presenter streams for date
 * picks, retries, close, selection, clicks and cancellation. Every subscription is scoped to the
 * interactor with AutoDispose. A selection stores the schedule and opens a dropoff dialog, and
 * CloseDialogListener later books a seat on that stored schedule. Successful book, delete and
 * confirm calls reload the list, and HTTP error bodies are turned into a message for the
 * presenter.
 */
package com.zalveren.riderv2.root.loggedin.spade

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.zalveren.riderv2.entity.BookSeatRBody
import com.zalveren.riderv2.entity.ConfirmSchedBody
import com.zalveren.riderv2.entity.Dropoff
import com.zalveren.riderv2.entity.ErrorBody
import com.zalveren.riderv2.entity.MySchedule
import com.zalveren.riderv2.entity.Schedule
import com.zalveren.riderv2.root.loggedin.spade.confirmscan.ConfirmScanInteractor
import com.zalveren.riderv2.root.loggedin.spade.spadedialog.SpadeDialogInteractor
import com.zalveren.riderv2.service.SpadeService
import com.zalveren.riderv2.utils.kotlin_extensions.formatDate
import com.zalveren.riderv2.utils.kotlin_extensions.isRetryable
import com.uber.autodispose.ObservableScoper
import com.uber.autodispose.SingleScoper
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import retrofit2.HttpException
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/**
 * The injected fields are lateinit, so they must be injected before didBecomeActive runs, because
 * that method uses presenter and spadeService at once.
 */
class SchedulesInteractor : Interactor<SchedulesInteractor.SchedulesPresenter, SchedulesRouter>() {

    @Inject
    lateinit var presenter: SchedulesPresenter

    @Inject
    lateinit var spadeService: SpadeService

    @Inject
    lateinit var closeScheduleListener: CloseScheduleListener

    /**
     * Set to now in didBecomeActive and replaced on each date pick. Calling loadSchedules before
     * didBecomeActive throws UninitializedPropertyAccessException, because this has no value yet.
     */
    lateinit var selectedDate: Date

    /**
     * Stays null until the first emission from scheduleSelections. onDropoffSelected dereferences
     * it with !!, so a dropoff pick with no earlier selection throws.
     */
    private var selectedSchedule: Schedule? = null

    private fun loadMySchedules() {
        // Both the current selection and the fetched list go to the presenter. A failure hides
        // loading and offers the "get_schedules" retry, which reloads the whole date list and not
        // just this request.
        spadeService.getMySchedules()
                .observeOn(AndroidSchedulers.mainThread())
                .to(SingleScoper(this))
                .subscribe(
                        { schedule -> presenter.showMySchedules(selectedSchedule, schedule)
                        },
                        { error ->
                            error.printStackTrace()
                            handleError(error)
                            presenter.hideLoading()
                            if(error.isRetryable()) {
                                presenter.showRetryPrompt("get_schedules")
                            }
                        }
                )
    }

    /**
     * The date is sent as a four-digit year, two-digit month and two-digit day joined by dashes.
     * On success this chains into loadMySchedules, so two requests run one after the other.
     */
    fun loadSchedules() {
        presenter.showLoading()
        spadeService.getSchedules(selectedDate.formatDate("yyyy-MM-dd"))
                .observeOn(AndroidSchedulers.mainThread())
                .to(SingleScoper(this))
                .subscribe(
                        { schedule ->
                            presenter.setData(schedule)
                            // Runs only after setData, so the presenter already holds the date
                            // list when the rider's own schedules arrive.
                            refreshMySchedules()
                            Log.d("O2-SI", schedule.size.toString())
                        },
                        { error ->
                            handleError(error)
                            if(error.isRetryable()) {
                                presenter.showRetryPrompt("get_schedules")
                            }
                        }
                )
    }

    /**
     * Only HttpException bodies are parsed. Any other error shows no message but still hides
     * loading. A body that fails to parse becomes null, and a message is shown only when the body,
     * its error and its message are all non-null.
     */
    private fun showError(throwable: Throwable) {
        if (throwable is HttpException) {
            val gson = Gson()
            // string() reads and consumes the error body, so it is read only once, here.
            val responseBody = throwable.response()?.errorBody()
            val error = try {
                gson.fromJson(responseBody?.string(), ErrorBody::class.java)
            } catch (e: Exception) {
                null
            }
            error?.error?.message?.let { presenter.showErrorMessage(it) }
        }
        presenter.hideLoading()
    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        // Must be set before loadSchedules on the next line, which formats this field.
        selectedDate = Date()

        loadSchedules()

        // Each Calendar emission starts a new request. Because this is flatMap, earlier requests
        // are not cancelled, and results reach setData in the order the responses arrive.
        presenter.dateSelections.flatMap {
            // Updated before the request, so a later retry through loadSchedules fetches the
            // picked date and not today.
            selectedDate = it.time
            spadeService.getSchedules(selectedDate.formatDate("yyyy-MM-dd")).toObservable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError { error ->
                        error.printStackTrace()
                        // A failed inner request is turned into an empty stream after this, so one
                        // failure does not end the date stream.
                        if(error.isRetryable()) {
                            presenter.showRetryPrompt("get_schedules")
                        }
                    }
                    .onErrorResumeNext(Observable.empty<List<Schedule>>())
            }
                .observeOn(AndroidSchedulers.mainThread())
                .to(ObservableScoper(this))
                .subscribe(
                        { schedule ->
                            presenter.setData(schedule)
                            refreshMySchedules()
                            Log.d("O2-SI dateChanged", schedule.size.toString())
                        },
                        {
                            Log.d("WTF","WTF")
                            it.printStackTrace()
                            // An error from the date stream itself terminates it, so later date picks are
                            // ignored until the interactor becomes active again; the retry prompt
                            // only reloads the current date.
                            if(it.isRetryable()) {
                                presenter.showRetryPrompt("get_schedules")
                            }
                        }
                )

        // Only the "get_schedules" reason triggers a reload; any other string is ignored.
        presenter.retryEvents.to(ObservableScoper(this)).subscribe(
                { reason ->
                    if(reason == "get_schedules")
                        loadSchedules()
                }
        )

        val crashlyticsClose = FirebaseCrashlytics.getInstance()
        // Close events go to the listener, and errors on the close stream are only recorded to
        // Crashlytics.
        presenter.close().to(ObservableScoper(this))
                .subscribe(
                        { closeScheduleListener.close() }, crashlyticsClose::recordException
                )

        val crashlyticsSelect = FirebaseCrashlytics.getInstance()
        // The selection is stored before the dialog opens, so CloseDialogListener can book on it.
        // sortedBy orders the dropoffs by ascending weight and keeps ties in their original order.
        presenter.scheduleSelections.to(ObservableScoper(this))
                .subscribe(
                        { schedule ->
                            selectedSchedule = schedule
                            // The dialog gets the dropoffs sorted by weight.
                            router.showDropoffDialog(
                                    schedule.dropOffs.sortedBy { it.weight }
                            )
                        }, crashlyticsSelect::recordException
                )

        val crashlyticsSchedule = FirebaseCrashlytics.getInstance()
        presenter.scheduleClicks.to(ObservableScoper(this))
                .subscribe(
                        { schedule -> router.showScheduleDetails(schedule)
                        }, crashlyticsSchedule::recordException
                )

        val crashlyticsDelete = FirebaseCrashlytics.getInstance()
        // Each emitted schedule is deleted by id in its own request, also scoped to the
        // interactor. Success reloads the list; failure is recorded and then shown.
        presenter.cancel().to(ObservableScoper(this))
                .subscribe(
                        { schedule ->
                            spadeService.deleteSchedule(schedule.id)
                                .observeOn(AndroidSchedulers.mainThread())
                                .to(SingleScoper(this))
                                .subscribe(
                                        { loadSchedules() }
                                ) { throwable ->
                                    FirebaseCrashlytics.getInstance().recordException(throwable)
                                    // Shows the parsed message, if any, and hides loading.
                                    handleError(throwable)
                                }
                        }, crashlyticsDelete::recordException
                )

    }

    private fun refreshMySchedules() {
        loadMySchedules()
    }

    private fun handleError(throwable: Throwable) {
        showError(throwable)
    }

    /**
     * The scoped subscriptions are disposed by AutoDispose when the interactor deactivates, so no
     * extra cleanup happens here.
     */
    override fun willResignActive() {
        super.willResignActive()
    }

    interface SchedulesPresenter {
        val retryEvents: Observable<String>
        fun resetScan()
        /**
         * The argument is the same reason key that the retryEvents handler compares against.
         */
        fun showRetryPrompt(scheduleListFragment: String)
        fun showLoading()
        val scheduleSelections: Observable<Schedule>
        val scheduleClicks: Observable<Schedule>
        fun cancel(): Observable<Schedule>
        fun close(): Observable<Unit>
        fun hideLoading()
        val dateSelections: Observable<Calendar>
        fun showErrorMessage(errorMessage: String)
        fun setData(schedule: List<Schedule>)
        fun showMySchedules(selectedSchedule: Schedule?, schedules: List<MySchedule>)
    }

    interface CloseScheduleListener {
        fun close()
    }

    /**
     * An inner class, so it shares the outer interactor's router, presenter, service and
     * selectedSchedule.
     */
    inner class CloseDialogListener : SpadeDialogInteractor.CloseDialogListener {

        override fun onDropoffSelected(dropoff: Dropoff) {
            router.dismissDialog()
            presenter.showLoading()
            // The dialog is dismissed and loading shown before the request. The seat is booked on
            // the stored schedule with the chosen dropoff's id, and success reloads the list.
            spadeService.bookSeat(selectedSchedule!!.id, BookSeatRBody(dropoff.id))
                .observeOn(AndroidSchedulers.mainThread())
                .to(SingleScoper(this@SchedulesInteractor))
                .subscribe(
                    { loadSchedules() }
                ) { throwable -> handleError(throwable) }
        }

        override fun close() {
            router.dismissDialog()
        }
    }

    /**
     * Listener for Scan Finish.
     */
    inner class FinishScanListener : ConfirmScanInteractor.FinishScanListener {

        override fun finishScan(scheduleId: Int, driverId: String) {
            router.dismissDialog()
            // Confirms the given schedule with the driver id. On success the scan state is reset
            // before the list reloads, and a failure goes through the same HTTP error parsing.
            spadeService.confirmSchedule(scheduleId, ConfirmSchedBody(driverId))
                .observeOn(AndroidSchedulers.mainThread())
                .to(SingleScoper(this@SchedulesInteractor))
                .subscribe(
                    {
                        presenter.resetScan()
                        loadSchedules()
                    }
                ) { throwable -> handleError(throwable) }
        }

        override fun cancel() {
            // Cancelling the scan only dismisses the dialog, with no request and no reload.
            router.dismissDialog()
        }
    }

}
