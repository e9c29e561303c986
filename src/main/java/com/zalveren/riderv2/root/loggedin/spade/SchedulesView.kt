/*
 * Renders a calendar and a list of shared-ride schedule cards, and reports the rider's taps as Rx
 * streams to the SchedulesInteractor presenter contract. The interactor pushes pending schedules
 * through setData and the rider's bookings through showMySchedules. Each of these stores its list
 * in a field and calls requestModelBuild, so the model builder in displayRVContents redraws from
 * the current fields. Calendar days, book, confirm and cancel taps go into relays, and retry taps
 * go into a subject, all read back through the observable members. onFinishInflate must run before
 * the other methods because it sets the lateinit binding and dialogHelper.
 */
package com.zalveren.riderv2.root.loggedin.spade

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import androidx.constraintlayout.widget.ConstraintLayout
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxrelay2.PublishRelay
import com.zalveren.riderv2.BookedScheduleBindingModel_
import com.zalveren.riderv2.CalendarBindingModel_
import com.zalveren.riderv2.ScheduleBindingModel_
import com.zalveren.riderv2.databinding.EpoxyViewCalendarBinding
import com.zalveren.riderv2.databinding.ScheduleRibBinding
import com.zalveren.riderv2.entity.ErrorModel
import com.zalveren.riderv2.entity.MySchedule
import com.zalveren.riderv2.entity.Schedule
import com.zalveren.riderv2.utils.DialogHelper
import com.zalveren.riderv2.utils.DialogHelperFactory
import com.zalveren.riderv2.utils.kotlin_extensions.formatPeso
import com.zalveren.riderv2.utils.kotlin_extensions.formatTime
import com.zalveren.riderv2.utils.kotlin_extensions.setupModels
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.Calendar

class SchedulesView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), SchedulesInteractor.SchedulesPresenter {

    /**
     * Holds only PENDING schedules sorted by scheduleDate. setData replaces it, and
     * showMySchedules changes its elements in place.
     */
    private var schedules = listOf<Schedule>()
    /**
     * A schedule whose id appears in this list is drawn as a booked card rather than a bookable
     * one.
     */
    private var mySchedules = listOf<MySchedule>()
    private lateinit var binding: ScheduleRibBinding
    private lateinit var dialogHelper: DialogHelper
    /**
     * The relays never terminate, and a value accepted while nothing is subscribed is dropped.
     */
    private val datesRelay = PublishRelay.create<Calendar>()
    private val bookRelay = PublishRelay.create<Schedule>()
    private val confirmRelay = PublishRelay.create<Schedule>()
    private val cancelRelay = PublishRelay.create<Schedule>()
    private val retryInternetSubject = PublishSubject.create<String>()

    override fun showRetryPrompt(requestType: String) {
        try{

            // The retry callback re-emits the same requestType, so the subscriber can repeat the
            // request that failed.
            dialogHelper.showWeakConnection({
                retryInternetSubject.onNext(requestType)
            })
        }  catch (e: Exception){
            Log.d("mlem", "mlem")

            e.printStackTrace()
        }
    }

    /**
     * Copies driverId and seat from each matching booking onto the schedule with the same id,
     * which lets isScheduleConfirmed read the seat. If setData has not run yet, schedules is empty
     * and nothing is copied, but the bookings are still stored.
     */
    override fun showMySchedules(schedule: Schedule?, myschedules: List<MySchedule>) {
        this.mySchedules = myschedules
        schedules.forEach { it1 ->
            mySchedules.firstOrNull { it.id == it1.id }?.let { myschedule ->
                it1.driverId = myschedule.driverId
                it1.seat = myschedule.seat
            }
        }
        // Rebuilding turns a newly booked schedule into a booked card.
        binding.rv.requestModelBuild()
        dialogHelper.dismissSnackbarIfShown()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = ScheduleRibBinding.bind(this)
        dialogHelper = DialogHelperFactory.createHelper(context)

        binding.toolbar.title.text = "Schedules"
        binding.toolbar.subtitle.text = "Shared rides on schedule"

        displayRVContents()
    }

    override fun showErrorMessage(message: String) {
        dialogHelper.showError(ErrorModel("Oops", message))
    }

    override fun setData(schedules: List<Schedule>) {
        dialogHelper.dismissSnackbarIfShown()

        // Example: PENDING at 9:00, FINISHED_NA, and PENDING at 7:00 leave two entries, with the
        // 7:00 one first.
        this.schedules = schedules.filter {
            it.status == "PENDING"
        }.sortedBy {
            it.scheduleDate
        }

        binding.rv.requestModelBuild()
        dialogHelper.dismissSnackbarIfShown()
    }

    override fun resetScan() {

        // This only informs the rider; the dialog's callback does nothing.
        dialogHelper.showConfirmDialog("Ride successfully confirmed!", "Your ride has been successfully confirmed, you can now board the vehicle.", "Got it!") {
        }
    }

    /**
     * Builds the models in order: one calendar, then one card per schedule in the order of the
     * schedules field. The card type depends on whether the rider has booked that schedule.
     */
    fun displayRVContents() {
        binding.apply {
            rv.setupModels {
                CalendarBindingModel_().apply {
                    id("calendar")
                    onBind { _, viewBinding, _ ->
                        (viewBinding.dataBinding as EpoxyViewCalendarBinding).calendar.apply {
                            // When the calendar reports several selected days, only the last one
                            // is emitted.
                            this.daySelectionListener = {
                                datesRelay.accept(it.last())
                            }

                            // Only the first bind of this calendar view moves it on; a rebind
                            // of the same view keeps its month.
                            if (!movedToNextMonth) {
                                movedToNextMonth = true
                                moveToNextMonth()
                            }
                        }
                    }
                }.addTo(this@setupModels)

                schedules.forEach { schedule ->
                    val prescription = "* Ideally, the fare should be ${schedule.fixedFare.formatPeso()}, but in some cases where the number of riders doesn't fill the available slots, the fare is within the range of ${schedule.fixedFare.formatPeso()} - ${schedule.totalFare.formatPeso()} depending on the number of riders."
                    val isBooked = mySchedules.any {
                        it.id == schedule.id
                    }
                    if (isBooked) {

                        BookedScheduleBindingModel_().apply {
                            id(schedule.id)
                            routeName(schedule.routes.name)
                            scheduleDate(schedule.scheduleDate.formatTime())
                            // Confirmation comes from the seat that showMySchedules copied onto
                            // the schedule, so the card stays unconfirmed until that data arrives.
                            confirmed(isScheduleConfirmed(schedule))
                            title(if (isScheduleConfirmed(schedule)) "You are confirmed for this ride." else "You have booked this schedule.")
                            instruction(if (isScheduleConfirmed(schedule)) "Please board the vehicle." else "When on the pickup area, click scan QR code.")

                            booked(true)
                            fareNote(prescription)

                            // Only the first stop and the rider's own drop-off are shown
                            schedule.dropOffs.sortedBy {
                                it.weight
                            }.withIndex().forEach { (index, dropOff) ->
                                if (index == 0 || dropOff.id == mySchedules.firstOrNull { it.id == schedule.id }?.seat?.dropOffId)
                                    if (index == 0) {
                                        pickupLabel(dropOff.label)
                                    } else {
                                        dropOffLabel(dropOff.label)
                                    }
                            }

                            fare("est. fare: ${schedule.fixedFare.formatPeso()}")
                            onConfirmClick {
                                confirmRelay.accept(schedule)
                            }
                            onCancelClick {
                                cancelRelay.accept(schedule)
                            }
                        }.addTo(this@setupModels)
                    } else {

                        ScheduleBindingModel_().apply {
                            id(schedule.id)
                            routeName(schedule.routes.name)
                            scheduleDate(schedule.scheduleDate.formatTime())
                            confirmed(false)
                            instruction("Click BOOK to Schedule your ride")
                            // This is false here, because this branch runs only when no booking
                            // matches the schedule.
                            booked(mySchedules.any { it.id == schedule.id })
                            fareNote(prescription)



                            schedule.dropOffs.sortedBy {
                                it.weight
                            }.withIndex().forEach { (index, dropOff) ->
                                when (index) {
                                    0 -> stop1(dropOff.label)
                                    1 -> stop2(dropOff.label)
                                    2 -> stop3(dropOff.label)
                                    3 -> stop4(dropOff.label)
                                    4 -> stop5(dropOff.label)
                                    5 -> stop6(dropOff.label)
                                    6 -> stop7(dropOff.label)
                                }
                            }

                            // A null totalSlots passes null through instead of a string.
                            totalSlots(schedule.totalSlots?.toString())
                            // Because setData keeps only PENDING schedules, this normally shows
                            // AVAILABLE SEATS.
                            status(when (schedule.status) {
                                "FINISHED_NA" -> "COMPLETED"
                                "PENDING" -> "AVAILABLE SEATS"
                                else -> schedule.status
                            })

                            fare("est. fare: ${schedule.fixedFare.formatPeso()}")
                            onBookClick {
                                bookRelay.accept(schedule)
                            }

                        }.addTo(this@setupModels)
                    }
                }
            }
        }
    }

    /**
     * Returns false when seat is null or isConfirmed is null or false.
     */
    private fun isScheduleConfirmed(schedule: Schedule): Boolean {
        return schedule.seat?.isConfirmed == true
    }

    override fun showLoading() {
        dialogHelper.showLoadingSnackbar(this)
    }

    override fun hideLoading() {
        dialogHelper.dismissSnackbarIfShown()
    }

    /**
     * hide() exposes the subject only as an Observable, so subscribers cannot push retry events
     * themselves.
     */
    override val retryEvents: Observable<String>
        get() = retryInternetSubject.hide()

    override val dateSelections: Observable<Calendar>
        get() = datesRelay.hide()

    override fun close(): Observable<Unit> {
        // Each call makes a new click stream on the close button and maps every click to Unit.
        return RxView.clicks(binding.ribNav.close).map { }
    }

    override val scheduleSelections: Observable<Schedule>
        get() = bookRelay.hide()

    /**
     * Emits the schedule whose cancel button was tapped on a booked card.
     */
    override fun cancel(): Observable<Schedule> {
        return cancelRelay.hide()
    }

    /**
     * Despite its name, this emits confirm taps from booked cards, not book taps.
     */
    override val scheduleClicks: Observable<Schedule>
        get() = confirmRelay.hide()
}
