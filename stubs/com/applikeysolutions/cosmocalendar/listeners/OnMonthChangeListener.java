package com.applikeysolutions.cosmocalendar.listeners;

import com.applikeysolutions.cosmocalendar.model.Month;

/** Stand-in for CosmoCalendar's com.applikeysolutions.cosmocalendar.listeners.OnMonthChangeListener (not served). */
public interface OnMonthChangeListener {
    void onMonthChanged(Month month);
}
