/*
 * Imitates CosmoCalendar's CalendarView with a LinearLayout that rebuilds rows of plain TextView
 * cells for a single month on every update(), moving between months only through its two arrows.
 * The library instead shows months in a scrolling list and offers several selection types and
 * styling setters; this stub has single selection only and no styling options.
 */
package com.applikeysolutions.cosmocalendar.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.applikeysolutions.cosmocalendar.listeners.OnMonthChangeListener;
import com.applikeysolutions.cosmocalendar.model.Day;
import com.applikeysolutions.cosmocalendar.model.Month;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Stand-in for CosmoCalendar's com.applikeysolutions.cosmocalendar.view.CalendarView (not served):
 * one month at a time (a header with previous/next arrows and the month name, a weekday row and
 * the day cells), single selection. Tapping an enabled day selects it and calls onDaySelected();
 * disabled days (setDisabledDays, or Day.setDisabled followed by update()) cannot be selected.
 * Moving to another month tells the OnMonthChangeListener.
 */
public class CalendarView extends LinearLayout {

    private static final int SELECTED_COLOR = 0xFF1E88E5;

    private final TextView title;
    private final LinearLayout grid;
    private final int firstDayOfWeek = Calendar.getInstance().getFirstDayOfWeek();
    private final Set<Long> disabledDayKeys = new HashSet<>();
    private Month month;
    private Calendar selected;
    private OnMonthChangeListener onMonthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        // attrs go only to LinearLayout, so calendar attributes the library reads from XML, such
        // as selection type or orientation, have no effect in this stub.
        super(context, attrs);
        setOrientation(VERTICAL);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.addView(arrow(context, "‹", -1), cellParams());
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        header.addView(title, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 5f));
        header.addView(arrow(context, "›", 1), cellParams());
        addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout weekdays = new LinearLayout(context);
        String[] names = new DateFormatSymbols(Locale.getDefault()).getShortWeekdays();
        for (int i = 0; i < 7; i++) {
            TextView name = cell(context);
            name.setText(names[(firstDayOfWeek - 1 + i) % 7 + 1]);
            name.setTextColor(Color.GRAY);
            weekdays.addView(name, cellParams());
        }
        addView(weekdays, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(grid, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Calendar start = Calendar.getInstance();
        start.set(Calendar.DAY_OF_MONTH, 1);
        showMonth(start);
    }

    /** Called after a tap selected a day; refreshes the cells. Subclasses call super first. */
    public void onDaySelected() {
        update();
    }

    /** The selected dates (at most one), at local midnight. */
    public List<Calendar> getSelectedDates() {
        if (selected == null) {
            return Collections.emptyList();
        }
        List<Calendar> dates = new ArrayList<>();
        dates.add((Calendar) selected.clone());
        return dates;
    }

    /**
     * Disables the dates of the given times (milliseconds; any time within a day disables that
     * day) and enables the other days of the shown month. A disabled selected date is unselected.
     */
    public void setDisabledDays(Set<Long> disabledDays) {
        disabledDayKeys.clear();
        if (disabledDays != null) {
            for (Long time : disabledDays) {
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(time);
                disabledDayKeys.add(dayKey(c));
            }
        }
        for (Day day : month.getDays()) {
            day.setDisabled(disabledDayKeys.contains(dayKey(day.getCalendar())));
        }
        if (selected != null && disabledDayKeys.contains(dayKey(selected))) {
            selected = null;
        }
        update();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener onMonthChangeListener) {
        this.onMonthChangeListener = onMonthChangeListener;
    }

    /** Redraws the shown month from its Day objects (e.g. after Day.setDisabled). */
    public void update() {
        title.setText(month.getMonthName());
        grid.removeAllViews();
        Context context = getContext();
        List<Day> days = month.getDays();
        int lead = (days.get(0).getCalendar().get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7;
        LinearLayout row = null;
        for (int i = 0; i < lead + days.size(); i++) {
            if (i % 7 == 0) {
                row = new LinearLayout(context);
                grid.addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            TextView cell = cell(context);
            if (i >= lead) {
                bindDay(cell, days.get(i - lead));
            }
            row.addView(cell, cellParams());
        }
        while (row != null && row.getChildCount() < 7) {
            row.addView(cell(context), cellParams());
        }
    }

    private void bindDay(TextView cell, final Day day) {
        cell.setText(String.valueOf(day.getCalendar().get(Calendar.DAY_OF_MONTH)));
        if (day.isDisabled()) {
            cell.setTextColor(Color.LTGRAY);
            cell.setEnabled(false);
            return;
        }
        if (selected != null && dayKey(selected) == dayKey(day.getCalendar())) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(SELECTED_COLOR);
            cell.setBackground(circle);
            cell.setTextColor(Color.WHITE);
        } else {
            cell.setTextColor(Color.BLACK);
        }
        cell.setOnClickListener(v -> {
            if (day.isDisabled()) {
                return;
            }
            selected = (Calendar) day.getCalendar().clone();
            onDaySelected();
        });
    }

    private void showMonth(Calendar anyDayOfMonth) {
        Calendar c = (Calendar) anyDayOfMonth.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        int thisMonth = c.get(Calendar.MONTH);
        List<Day> days = new ArrayList<>();
        while (c.get(Calendar.MONTH) == thisMonth) {
            Day day = new Day((Calendar) c.clone());
            day.setDisabled(disabledDayKeys.contains(dayKey(c)));
            days.add(day);
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        month = new Month(days);
        update();
        if (onMonthChangeListener != null) {
            onMonthChangeListener.onMonthChanged(month);
        }
    }

    private View arrow(Context context, String text, final int step) {
        TextView arrow = cell(context);
        arrow.setText(text);
        arrow.setTextSize(20);
        arrow.setOnClickListener(v -> {
            Calendar next = (Calendar) month.getFirstDay().getCalendar().clone();
            next.add(Calendar.MONTH, step);
            showMonth(next);
        });
        return arrow;
    }

    private TextView cell(Context context) {
        TextView cell = new TextView(context);
        cell.setGravity(Gravity.CENTER);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        cell.setPadding(0, pad, 0, pad);
        return cell;
    }

    private static LayoutParams cellParams() {
        return new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
    }

    private static long dayKey(Calendar c) {
        return c.get(Calendar.YEAR) * 1000L + c.get(Calendar.DAY_OF_YEAR);
    }
}
