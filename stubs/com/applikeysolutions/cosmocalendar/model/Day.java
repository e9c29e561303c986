/*
 * Holds a date and disabled flag; library's Day also tracks selection.
 */
package com.applikeysolutions.cosmocalendar.model;

import java.util.Calendar;

/**
 * Stand-in for CosmoCalendar's com.applikeysolutions.cosmocalendar.model.Day (not served): one
 * date of a shown month (its calendar at local midnight) and whether it may be selected.
 */
public class Day {

    private final Calendar calendar;
    private boolean disabled;

    public Day(Calendar calendar) {
        this.calendar = calendar;
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }
}
