/*
 * Empty abstract class in this package, declaring no members or behaviour.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.schedule_picker;

public abstract class SchedulePickerPlaceholderB {
}
