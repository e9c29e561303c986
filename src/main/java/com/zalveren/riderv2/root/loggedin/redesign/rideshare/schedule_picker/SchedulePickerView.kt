/*
 * Shows a ride timing chooser with three radio choices (on demand, VIP service, advance booking)
 * and a 12-hour time picker whose wheels are cut down to quarter-hour steps and the next few
 * hours. The interactor subscribes to three relays, and each confirm click emits on one of them
 * depending on which radio child is checked. Only the third choice sends a Date. Every time the
 * user picks a value it goes into one shared Calendar, which the confirm step moves to the next
 * day when the time has already passed. All wiring happens in onFinishInflate, so the binding
 * exists before any other method reads views.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.schedule_picker

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.NumberPicker
import android.widget.RadioButton
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.elconfidencial.bubbleshowcase.BubbleShowCaseBuilder
import com.elconfidencial.bubbleshowcase.BubbleShowCaseSequence
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxrelay2.PublishRelay
import com.zalveren.riderv2.databinding.SchedulePickerRibBinding
import com.zalveren.riderv2.utils.CustomDialog
import com.zalveren.riderv2.utils.DialogHelper
import com.zalveren.riderv2.utils.DialogHelperFactory
import com.zalveren.riderv2.utils.kotlin_extensions.getActivity
import io.reactivex.Observable
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Date

/**
 * Serves as the interactor's presenter, exposing user choices as observables rather than calling
 * back into it.
 */
class SchedulePickerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : CoordinatorLayout(context, attributeSet, defStyle), SchedulePickerInteractor.SchedulePickerPresenter {

    /**
     * Set by the time-change listener; only then does confirm move a past time to the next day.
     */
    private var userPickedTime: Boolean = false
    /**
     * Keeps the time-change listener from reacting to its own hour rewrite; raised when a branch
     * rewrites the hour, cleared on the next change or on an exception.
     */
    private var hourAdjusted: Boolean = false
    /**
     * Internal minute wheel of the TimePicker, null until setupMinutePicker finds it; its value is
     * an index into 15-minute steps, not a minute.
     */
    private var minutePicker: NumberPicker? = null
    /**
     * Internal hour wheel stored by setupHourPicker; its value is a raw hour of day in the
     * narrowed range.
     */
    private var hourPicker: NumberPicker? = null
    /**
     * Publish relays replay nothing, so only subscribers attached before a confirm click receive
     * its emission.
     */
    private var onSelectedOnDemandRelay: PublishRelay<Unit> = PublishRelay.create()
    private var onVIPServiceRelay: PublishRelay<Unit> = PublishRelay.create()
    private var onSelectedScheduleRelay: PublishRelay<Date> = PublishRelay.create()
    private lateinit var binding: SchedulePickerRibBinding
    /**
     * Holds the current time from construction; the listener overwrites hour and minute, while
     * seconds and milliseconds keep their construction values.
     */
    private val calendar= Calendar.getInstance()
    private val dialogHelper: DialogHelper by lazy { DialogHelperFactory.createHelper(context) }
    private val minuteInterval= 15
    /**
     * Pads minute labels to two digits, so 0 becomes "00" and 15 stays "15".
     */
    private val twoDigitFormat = DecimalFormat("00")

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = SchedulePickerRibBinding.bind(this)
        setupKeyListener()
        binding.timePicker.setIs24HourView(false)
        // Radio children are addressed by position: 0 on demand, 1 VIP service, 2 advance booking;
        // the confirm handler relies on the same order.
        val advanceBookingRadioButton = binding.scheduleTypeGroup.getChildAt(2) as RadioButton
        advanceBookingRadioButton.setOnCheckedChangeListener { buttonView, isChecked -> onScheduleTypeChecked(buttonView, isChecked) }
        val onDemandRadioButton = binding.scheduleTypeGroup.getChildAt(0) as RadioButton
        onDemandRadioButton.isChecked = true

        // The hour and minute setters exist from API 23; older releases use currentHour and
        // currentMinute instead.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            binding.timePicker.hour = calendar.get(Calendar.HOUR_OF_DAY)
            binding.timePicker.minute = calendar.get(Calendar.MINUTE)
        }else{
            binding.timePicker.currentHour = calendar.get(Calendar.HOUR_OF_DAY)
            binding.timePicker.currentMinute = calendar.get(Calendar.MINUTE)
        }

        // Each bubble carries a showOnce key so the library displays it only once.
        val onDemandBuilder = BubbleShowCaseBuilder(getActivity())
                .title("On Demand Booking")
                .description("Use this if you want to try to book for available drivers NOW")
                .backgroundColor(Color.RED)
                .textColor(Color.WHITE)
                .showOnce("ON_DEMAND_BOOKING")
        val onDemandShowcase = onDemandBuilder.targetView(binding.scheduleTypeGroup.getChildAt(0))

        val vipCallBookingBuilder = BubbleShowCaseBuilder(getActivity())
                .title("VIP Service")
                .description("Use this if you want us to prioritize your booking and we will book drivers in your behalf.")
                .backgroundColor(Color.RED)
                .textColor(Color.WHITE)
                .showOnce("VIP_CALL_BOOKING")
        vipCallBookingBuilder.targetView(binding.scheduleTypeGroup.getChildAt(1))

        val advanceBookingBuilder = BubbleShowCaseBuilder(getActivity())
                .title("Book in advance")
                .description("Use this if you want to book at a later time.")
                .backgroundColor(Color.RED)
                .textColor(Color.WHITE)
                .showOnce("ADVANCE_BOOKING")
        val advanceBookingShowcase = advanceBookingBuilder.targetView(binding.scheduleTypeGroup.getChildAt(2))
        val sequenceOnDemandBooking = BubbleShowCaseSequence()
        // The sequence holds only the on-demand and advance booking bubbles, shown in that order.
        sequenceOnDemandBooking.addShowCase(onDemandShowcase).addShowCase(advanceBookingShowcase).show()

        // Example: at 21:00, picking hour 14 meets the first branch and moves the picker to 2. The
        // second branch, taken when the current hour is 12 or earlier, writes back the same hour
        // and only raises the flag, so the following change falls through to the else branch.
        binding.timePicker.setOnTimeChangedListener { view, hour, minute ->
            try {

                // Shifts the picked hour once; the flag keeps the callback caused by the shift from shifting again
                if(!hourAdjusted && hour in 12..16 && Calendar.getInstance().get(Calendar.HOUR_OF_DAY) > 20){
                    hourAdjusted = true
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                        binding.timePicker.hour = hour - 12
                    }else{
                        binding.timePicker.currentHour = hour - 12
                    }
                }else if(!hourAdjusted && hour >= 12 && Calendar.getInstance().get(Calendar.HOUR_OF_DAY) <= 12){
                    hourAdjusted = true
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                        binding.timePicker.hour = hour
                    }else{
                        binding.timePicker.currentHour = hour
                    }
                }else{
                    hourAdjusted = false
                }

            }catch (e: Exception){
                hourAdjusted = false
            }

            // Stores the hour passed to this callback; the minute comes from getMinute, so wheel
            // index 2 stores 30.
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, getMinute())

            userPickedTime = true
        }

        setupMinutePicker()
        setupHourPicker()

        // Branches on the checked child: 0 and 1 emit Unit on their relays, and otherwise the
        // shared calendar is emitted as a Date.
        binding.confirmButton.setOnClickListener {
            if((binding.scheduleTypeGroup.getChildAt(0) as RadioButton).isChecked){
                onSelectedOnDemandRelay.accept(Unit)
            }else if((binding.scheduleTypeGroup.getChildAt(1) as RadioButton).isChecked){
                onVIPServiceRelay.accept(Unit)
            }else{

                // A time already past today is scheduled for the next day
                if(userPickedTime && calendar.time.time < Calendar.getInstance().time.time){
                    // Example: at 22:00 a pick of 01:15 is earlier than now, so the day of year
                    // becomes tomorrow's and 01:15 the next day is sent. Without any pick, the
                    // construction time is sent unchanged.
                    calendar.set(Calendar.DAY_OF_YEAR, Calendar.getInstance().get(Calendar.DAY_OF_YEAR) + 1)
                }

                if(userPickedTime && calendar.time.time >= Calendar.getInstance().time.time){

                }
                onSelectedScheduleRelay.accept(calendar.time)
            }
        }

    }

    private fun setupKeyListener() {
        // Being focusable in touch mode and requesting focus lets this view receive key events.
        isFocusableInTouchMode = true
        requestFocus()
        setOnKeyListener { _, keyCode, event ->
            onBackKey(event, keyCode)
        }
    }

    private fun onBackKey(event: KeyEvent, keyCode: Int): Boolean {
        // Only the release of Back clicks the back button, so the press reaches observeBackClicks
        // through the same click stream.
        if (event.action == KeyEvent.ACTION_UP) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                binding.back.performClick()
            }
        }
        // Returns true for every key and action, so all key events reaching this view are
        // consumed.
        return true
    }

    private fun onScheduleTypeChecked(buttonView: CompoundButton?, isChecked: Boolean) {
        // Selecting advance booking shows the notice dialog and stops confirm from reacting;
        // deselecting makes confirm clickable again. The time picker is hidden in both branches.
        if(isChecked){
            CustomDialog(context).showSmileyDialog(true, "Sorry :)", "Advance booking is currently being improved, please take now schedule.", "OKAY, GOT IT")
            binding.timePicker.visibility= View.GONE
            // Setting a click listener makes the button clickable, so clearing the flag here is
            // what blocks the confirm handler.
            binding.confirmButton.isClickable = false
        }else{
            binding.timePicker.visibility= View.GONE
            binding.confirmButton.isClickable = true
        }
    }

    override fun observeBackClicks(): Observable<Unit> {
        // Maps each click to Unit to match the interface type.
        return RxView.clicks(binding.back).map { }
    }

    fun setupMinutePicker(){
        // With 15-minute steps this gives 4 items, labelled "00", "15", "30" and "45".
        val itemCount = 60 / minuteInterval
        val data = Array<String>(itemCount) { "" }
        for (index in 0 until itemCount) {
            data[index] = twoDigitFormat.format(index * minuteInterval)
        }

        // Looks up the TimePicker's internal wheel by its platform id name; if it is absent, the
        // field stays null and getMinute falls back to the picker's own minute.
        val minutePicker = binding.timePicker.findViewById<NumberPicker>(
                Resources.getSystem().getIdentifier("minute", "id", "android")
        )

        if (minutePicker != null) {
            minutePicker.minValue = 0
            minutePicker.maxValue = itemCount - 1
            minutePicker.displayedValues = data
            this.minutePicker = minutePicker
        }

    }

    // Offers only the current hour and the next four, shown in 12-hour form
    fun setupHourPicker(){
        // Uses the same platform id lookup as the minute wheel, here for the hour.
        val hourPicker = binding.timePicker.findViewById<NumberPicker>(
                Resources.getSystem().getIdentifier("hour", "id", "android")
        )

        val startTime = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)

        hourPicker.minValue = startTime
        hourPicker.maxValue = startTime + 4

        this.hourPicker = hourPicker
        // Example: at 21:00 the range is 21 to 25 with labels 9, 10, 11, 12 and 1; 24 modulo 12 is
        // 0, which is shown as 12.
        hourPicker.displayedValues = (startTime..startTime + 4).map { (it % 12).toString() }.map {
            if (it == "0") "12" else it
        }.toTypedArray()

    }

    override fun onSelectedOnDemand(): Observable<Unit> {
        // Returns a mapped Observable rather than the relay itself, so subscribers cannot push
        // values into it.
        return onSelectedOnDemandRelay.map { }
    }

    override fun onVIPServiceRelay(): Observable<Unit> {
        return onVIPServiceRelay.map { }
    }

    override fun observeScheduleSelected(): Observable<Date> {
        return onSelectedScheduleRelay
    }

    fun getMinute(): Int{
        var minute = 0
        if(minutePicker != null){
            // Converts the wheel index to minutes, so index 3 gives 45.
            minute = minutePicker!!.value * minuteInterval
        }else{
            minute = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                binding.timePicker.minute
            }else{
                binding.timePicker.currentMinute
            }
        }
        return minute
    }

    fun getHour(): Int{
        var hour = 0
        if(hourPicker != null){
            // Returns the wheel's raw value, an hour of day in setupHourPicker's range, such as 24
            // where the label reads 12.
            hour = hourPicker!!.value
        }else{
            hour = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                binding.timePicker.hour
            }else{
                binding.timePicker.currentHour
            }
        }
        return hour
    }

}
