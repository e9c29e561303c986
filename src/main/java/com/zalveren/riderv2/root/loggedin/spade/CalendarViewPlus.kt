package com.zalveren.riderv2.root.loggedin.spade

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import com.applikeysolutions.cosmocalendar.model.Month
import com.applikeysolutions.cosmocalendar.view.CalendarView
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * overrode daySelectionListeners to give site to the mentioned listener
 * disabled the days from 2 to 30 days before today
 */
class CalendarViewPlus(context: Context, attrs: AttributeSet) : CalendarView(context, attrs) {

  var daySelectionListener: ((List<java.util.Calendar>) -> Unit) =
    {}

  /**
   * The listener receives selectedDates after super.onDaySelected() has run.
   */
  override fun onDaySelected() {
    super.onDaySelected()
    daySelectionListener(selectedDates)
  }

  var movedToNextMonth = false

  /**
   * Shows the next month, as the header's › arrow does; the library keeps its own next-month step
   * private, so this taps that arrow (the last view of the header row).
   */
  fun moveToNextMonth() {
    (getChildAt(0) as ViewGroup).run { getChildAt(childCount - 1) }.performClick()
  }

  fun setupDisabledDays() {
    // Each entry is the current time minus N days, for N from 2 to 30, which gives 29 timestamps.
    val set = HashSet<Long>()
    val time = System.currentTimeMillis()
    (2..30).forEach {
      set.add(time - TimeUnit.DAYS.toMillis(it.toLong()))
    }
    setDisabledDays(set)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      setOnMonthChangeListener(::onMonthChanged)
    }
  }

  /**
   * Needs API 26 because it uses java.time.Month.
   */
  @RequiresApi(Build.VERSION_CODES.O)
  private fun onMonthChanged(month: Month) {
    // monthName's first word must match a java.time.Month name, or valueOf throws. Its ordinal is
    // 0-based, like Calendar.MONTH.
    val monthEnum = java.time.Month.valueOf(month.monthName.split(" ")
      .first().uppercase()).ordinal
    val currentMonth = Calendar.getInstance().get(Calendar.MONTH)
    val isCurrentYear = Calendar.getInstance().get(Calendar.YEAR) == month.monthName
      .split(" ").last().toInt()
    // This is true when the shown month's year is before the current year.
    val isNextYear = Calendar.getInstance().get(Calendar.YEAR) > month.monthName.split(" ").last()
      .toInt()
    when {
      (isCurrentYear && monthEnum < currentMonth) || isNextYear -> {
        if (month.getFirstDay().getCalendar().time < Calendar.getInstance().time) {
          month.days.forEach {
            it.setDisabled(true)
          }
        }
        update()
      }
    }
  }
}
