/*
 * Base binding for a calendar item: exposes the CalendarViewPlus from the layout as a public final
 * field set by the constructor, and keeps a protected label string for subclasses to fill.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EpoxyViewCalendarBinding extends ViewDataBinding {
    protected String label;
    @NonNull
        public final com.zalveren.riderv2.root.loggedin.spade.CalendarViewPlus calendar;

    protected EpoxyViewCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zalveren.riderv2.root.loggedin.spade.CalendarViewPlus calendar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendar = calendar;
    }
}
