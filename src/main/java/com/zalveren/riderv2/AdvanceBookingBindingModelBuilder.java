/*
 * Declares the chainable setters that AdvanceBookingBindingModel_ implements for one
 * advance-booking row, and each returns the builder so calls can be strung together. Several names
 * there are second spellings of one stored value: refId, pickupDateTime, pickUpAddress,
 * dropOffAddress, buttonText, hasDriver, carModel, onCancelClick and onChatClick each write the
 * field behind an earlier setter. When both setters of a pair are called, the later call wins.
 */
package com.zalveren.riderv2;

import android.view.View;

public interface AdvanceBookingBindingModelBuilder {
    /**
     * Only the CharSequence form of id is declared here, although the implementing class also
     * offers id(long).
     */
    AdvanceBookingBindingModelBuilder id(CharSequence key);

    AdvanceBookingBindingModelBuilder refid(String refid);

    AdvanceBookingBindingModelBuilder header(String header);

    AdvanceBookingBindingModelBuilder from(String from);

    AdvanceBookingBindingModelBuilder to(String to);

    AdvanceBookingBindingModelBuilder status(String status);

    AdvanceBookingBindingModelBuilder fare(String fare);

    AdvanceBookingBindingModelBuilder driverName(String driverName);

    AdvanceBookingBindingModelBuilder plateNumber(String plateNumber);

    AdvanceBookingBindingModelBuilder carDetails(String carDetails);

    /**
     * Boolean flags are boxed, so null can be passed as well as true or false.
     */
    AdvanceBookingBindingModelBuilder showChat(Boolean showChat);

    AdvanceBookingBindingModelBuilder isCompleted(Boolean isCompleted);

    AdvanceBookingBindingModelBuilder showDriverDetails(Boolean showDriverDetails);

    AdvanceBookingBindingModelBuilder onStartTripListener(View.OnClickListener onStartTripListener);

    AdvanceBookingBindingModelBuilder onChatClicked(View.OnClickListener onChatClicked);

    AdvanceBookingBindingModelBuilder pickupDateTime(String pickupDateTime);

    AdvanceBookingBindingModelBuilder refId(String refId);

    AdvanceBookingBindingModelBuilder pickUpAddress(String pickUpAddress);

    AdvanceBookingBindingModelBuilder dropOffAddress(String dropOffAddress);

    AdvanceBookingBindingModelBuilder buttonText(String buttonText);

    AdvanceBookingBindingModelBuilder cancellable(Boolean cancellable);

    AdvanceBookingBindingModelBuilder hasDriver(Boolean hasDriver);

    AdvanceBookingBindingModelBuilder carModel(String carModel);

    AdvanceBookingBindingModelBuilder onCancelClick(View.OnClickListener onCancelClick);

    AdvanceBookingBindingModelBuilder onChatClick(View.OnClickListener onChatClick);
}
