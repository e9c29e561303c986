/*
 * Declares the chainable calls for a calendar model: an id from text and a listener that Epoxy
 * hands the model and its data-binding holder after each bind.
 */
package com.zalveren.riderv2;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;

public interface CalendarBindingModelBuilder {
    CalendarBindingModelBuilder setIdText(CharSequence idText);

    CalendarBindingModelBuilder setBoundListener(OnModelBoundListener<CalendarBindingModel_, DataBindingEpoxyModel.DataBindingHolder> boundListener);

    CalendarBindingModelBuilder onBind(OnModelBoundListener<CalendarBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onBind);
}
