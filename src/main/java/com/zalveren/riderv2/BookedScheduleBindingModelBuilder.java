/*
 * Lists setters in two naming styles: set-prefixed ones such as setRefid and setFare, and short
 * ones such as routeName, fare and onCancelClick. Both styles return the builder, so they can be
 * mixed in one chain. How each setter maps onto a stored value is left to the implementing class.
 */
package com.zalveren.riderv2;

import android.view.View;

/**
 * Chainable setters for a scheduled-booking row, the ones BookedScheduleBindingModel_ implements.
 * setIdNumbers takes any number of Number values, which together form one key. Boolean flags are
 * boxed and may be null.
 */
public interface BookedScheduleBindingModelBuilder {
    /**
     * id(long) is the only id overload declared here, next to setIdNumbers.
     */
    BookedScheduleBindingModelBuilder id(long id);

    /**
     * Because it takes varargs, it also accepts a call with no values or a ready-made Number
     * array.
     */
    BookedScheduleBindingModelBuilder setIdNumbers(Number... ids);

    BookedScheduleBindingModelBuilder setRefid(String refid);

    BookedScheduleBindingModelBuilder setFrom(String from);

    BookedScheduleBindingModelBuilder setDropOff1(String dropOff1);

    BookedScheduleBindingModelBuilder setTime(String time);

    BookedScheduleBindingModelBuilder setFare(String fare);

    BookedScheduleBindingModelBuilder setInstructions(String instructions);

    BookedScheduleBindingModelBuilder setBookingStatus(String bookingStatus);

    BookedScheduleBindingModelBuilder setDisclaimer(String disclaimer);

    BookedScheduleBindingModelBuilder setIsScheduled(Boolean isScheduled);

    BookedScheduleBindingModelBuilder setIsConfirmed(Boolean isConfirmed);

    /**
     * The listeners are Android View.OnClickListener instances, which run when the matching view
     * is clicked.
     */
    BookedScheduleBindingModelBuilder setOnConfirmBookListener(View.OnClickListener onConfirmBookListener);

    BookedScheduleBindingModelBuilder setOnCancelBookListener(View.OnClickListener onCancelBookListener);

    BookedScheduleBindingModelBuilder routeName(String routeName);

    BookedScheduleBindingModelBuilder scheduleDate(String scheduleDate);

    BookedScheduleBindingModelBuilder confirmed(Boolean confirmed);

    BookedScheduleBindingModelBuilder title(String title);

    BookedScheduleBindingModelBuilder instruction(String instruction);

    BookedScheduleBindingModelBuilder booked(Boolean booked);

    BookedScheduleBindingModelBuilder fareNote(String fareNote);

    BookedScheduleBindingModelBuilder pickupLabel(String pickupLabel);

    BookedScheduleBindingModelBuilder dropOffLabel(String dropOffLabel);

    /**
     * fare is declared both here and as setFare, and nothing in this interface says whether the
     * two share one value.
     */
    BookedScheduleBindingModelBuilder fare(String fare);

    /**
     * onConfirmClick and onCancelClick sit beside setOnConfirmBookListener and
     * setOnCancelBookListener, and the two pairs likewise are not tied together here.
     */
    BookedScheduleBindingModelBuilder onConfirmClick(View.OnClickListener onConfirmClick);

    BookedScheduleBindingModelBuilder onCancelClick(View.OnClickListener onCancelClick);
}
