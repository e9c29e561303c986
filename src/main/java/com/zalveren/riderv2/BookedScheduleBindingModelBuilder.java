package com.zalveren.riderv2;

import android.view.View;

/**
 * Chainable setters for a scheduled-booking row. id takes any number of Number values, which
 * together form one key. Boolean flags are boxed and may be null.
 */
public interface BookedScheduleBindingModelBuilder {
    BookedScheduleBindingModelBuilder scheduleDate(String scheduleDate);

    BookedScheduleBindingModelBuilder onViewDetailsClickListener(View.OnClickListener onViewDetailsClickListener);

    BookedScheduleBindingModelBuilder id(Number... ids);

    BookedScheduleBindingModelBuilder bookingTime(String bookingTime);

    BookedScheduleBindingModelBuilder destination(String destination);

    BookedScheduleBindingModelBuilder origin(String origin);

    BookedScheduleBindingModelBuilder pickupAddress(String pickupAddress);

    BookedScheduleBindingModelBuilder onCancelClickListener(View.OnClickListener onCancelClickListener);

    BookedScheduleBindingModelBuilder status(String status);

    BookedScheduleBindingModelBuilder driverName(String driverName);

    BookedScheduleBindingModelBuilder vehicleType(String vehicleType);

    BookedScheduleBindingModelBuilder showActions(Boolean showActions);

    BookedScheduleBindingModelBuilder isRecurring(Boolean isRecurring);

}
