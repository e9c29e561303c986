/*
 * Declares, as an abstract data-binding base, the ten views of an advance-booking card and the
 * protected variables for its text, flags and three click listeners.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Advance booking epoxy view binding class.
 */
public abstract class EpoxyViewAdvanceBookingBinding extends ViewDataBinding {
    public final Button actionButton;
    public final CardView cardView;
    public final TextView dateView;
    public final TextView dropoffView;
    protected String dropoffText;
    public final TextView noteView;
    public final Space spacer;

    /**
     * No setter is declared here, so these protected values can only be assigned by subclasses or
     * same-package code; the Boolean ones can be null.
     */
    protected String noteText;
    protected String buttonText;
    protected String descriptionText;
    protected String titleText;
    protected Boolean showButton;
    protected String priceText;
    protected String pickupText;
    protected String timeText;
    protected String subtitleText;
    public final TextView priceView;
    public final TextView pickupView;
    public final TextView timeView;
    protected View.OnClickListener onPrimaryClick;
    protected View.OnClickListener onSecondaryClick;
    protected View.OnClickListener onCancelClick;
    public final TextView titleView;
    protected Boolean highlighted;
    protected Boolean showDivider;
    protected String dateText;

    /**
     * Parameter order differs from field order: the title view comes first, then the action
     * button, card, date, time, price, spacer, pickup, dropoff and note views, each stored in the
     * matching public field.
     */
    protected EpoxyViewAdvanceBookingBinding(Object obj, View view, int i, TextView titleTextView, Button actionButton, CardView cardView, TextView dateTextView, TextView timeTextView, TextView priceTextView, Space spacer, TextView pickupTextView, TextView dropoffTextView, TextView noteTextView) {
        super(obj, view, i);
        this.titleView = titleTextView;
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.dateView = dateTextView;
        this.timeView = timeTextView;
        this.priceView = priceTextView;
        this.spacer = spacer;
        this.pickupView = pickupTextView;
        this.dropoffView = dropoffTextView;
        this.noteView = noteTextView;
    }
}
