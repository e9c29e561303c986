package com.applikeysolutions.cosmocalendar.model;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for CosmoCalendar's com.applikeysolutions.cosmocalendar.model.Month (not served): the
 * days of one month, first to last, and its name as "MMMM yyyy" in English (e.g. "March 2024"),
 * which the project splits into month and year.
 */
public class Month {

    private final List<Day> days;

    public Month(List<Day> days) {
        this.days = days;
    }

    public String getMonthName() {
        return new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH).format(getFirstDay().getCalendar().getTime());
    }

    public List<Day> getDays() {
        return days;
    }

    public Day getFirstDay() {
        return days.get(0);
    }
}
