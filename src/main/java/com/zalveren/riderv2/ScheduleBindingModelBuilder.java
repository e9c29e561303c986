/*
 * Declares the chainable setters a schedule row model must offer: each takes one value and returns
 * the builder so that calls can be strung together. Two naming styles sit side by side,
 * set-prefixed setters and bare property names, and the interface itself fixes neither which of
 * them a model binds nor any order of calls.
 */
package com.zalveren.riderv2;

import android.view.View;

public interface ScheduleBindingModelBuilder {
    ScheduleBindingModelBuilder setTitle(String str);

    ScheduleBindingModelBuilder setSubtitle(String str);

    ScheduleBindingModelBuilder setNotes(String str);

    ScheduleBindingModelBuilder setStartTime(String str);

    ScheduleBindingModelBuilder setEndTime(String str);

    ScheduleBindingModelBuilder setRepeatRule(String str);

    ScheduleBindingModelBuilder setColor(String str);

    ScheduleBindingModelBuilder setAddress(String str);

    ScheduleBindingModelBuilder setLocation(String str);

    ScheduleBindingModelBuilder setIconUrl(String str);

    /**
     * Varargs, so callers may pass any count of Numbers, including none, or a ready-made array;
     * the parameter can also arrive as null when null is passed as the array.
     */
    ScheduleBindingModelBuilder setReminderMinutes(Number... numberArr);

    ScheduleBindingModelBuilder setEnabled(Boolean bool);

    ScheduleBindingModelBuilder setAllDay(Boolean bool);

    ScheduleBindingModelBuilder setClickListener(View.OnClickListener onClickListener);

    ScheduleBindingModelBuilder setName(String str);

    ScheduleBindingModelBuilder setSummary(String str);

    ScheduleBindingModelBuilder setTag(String str);

    ScheduleBindingModelBuilder setCategory(String str);

    ScheduleBindingModelBuilder routeName(String routeName);

    ScheduleBindingModelBuilder scheduleDate(String scheduleDate);

    ScheduleBindingModelBuilder confirmed(Boolean confirmed);

    ScheduleBindingModelBuilder instruction(String instruction);

    ScheduleBindingModelBuilder booked(Boolean booked);

    ScheduleBindingModelBuilder fareNote(String fareNote);

    ScheduleBindingModelBuilder stop1(String stop1);

    ScheduleBindingModelBuilder stop2(String stop2);

    ScheduleBindingModelBuilder stop3(String stop3);

    ScheduleBindingModelBuilder stop4(String stop4);

    ScheduleBindingModelBuilder stop5(String stop5);

    ScheduleBindingModelBuilder stop6(String stop6);

    ScheduleBindingModelBuilder stop7(String stop7);

    ScheduleBindingModelBuilder totalSlots(String totalSlots);

    ScheduleBindingModelBuilder status(String status);

    ScheduleBindingModelBuilder fare(String fare);

    ScheduleBindingModelBuilder onBookClick(View.OnClickListener onBookClick);
}
