/*
 * Collects the back and confirm buttons, the schedule type RadioGroup and a TimePicker from a
 * SchedulePickerView root. The caller inflates the layout, and bind resolves the four ids in
 * order. bind throws a NullPointerException naming the first missing id, or returns the binding
 * with the root cast to SchedulePickerView.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.zalveren.riderv2.R;
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.schedule_picker.SchedulePickerView;

/**
 * Handles for the SchedulePickerView layout: the schedule type radios (on demand, VIP, advance), the time picker and the buttons.
 */
public final class SchedulePickerRibBinding {
  @NonNull
  private final SchedulePickerView rootView;

  @NonNull
  public final Button back;

  @NonNull
  public final RadioGroup scheduleTypeGroup;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final Button confirmButton;

  private SchedulePickerRibBinding(@NonNull SchedulePickerView rootView, @NonNull Button back,
      @NonNull RadioGroup scheduleTypeGroup, @NonNull TimePicker timePicker,
      @NonNull Button confirmButton) {
    this.rootView = rootView;
    this.back = back;
    this.scheduleTypeGroup = scheduleTypeGroup;
    this.timePicker = timePicker;
    this.confirmButton = confirmButton;
  }

  @NonNull
  public static SchedulePickerRibBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // SeatsBinding also looks up R.id.back, but each bind searches only beneath the root it is
      // given, so the two screens do not clash.
      id = R.id.back;
      Button back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.schedule_type_group;
      RadioGroup scheduleTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTypeGroup == null) {
        break missingId;
      }

      // Only the TimePicker handle is kept; no time value is read or set here.
      id = R.id.time_picker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a SchedulePickerView.
      return new SchedulePickerRibBinding((SchedulePickerView) rootView, back, scheduleTypeGroup,
          timePicker, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
