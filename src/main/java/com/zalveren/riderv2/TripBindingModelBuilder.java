/*
 * Declares the chained setter contract for the trip row model in two naming styles, set-prefixed
 * and plain, plus an onBind hook typed to TripBindingModel_ and its data-binding holder.
 */
package com.zalveren.riderv2;

import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;

/**
 * Builder for the trip row model. Each setter returns the builder so calls chain.
 */
public interface TripBindingModelBuilder {
    /**
     * Both a numeric and a text id overload are offered, matching the two forms an Epoxy model id
     * can take.
     */
    TripBindingModelBuilder id(long id);

    TripBindingModelBuilder id(CharSequence id);

    TripBindingModelBuilder setRefid(String refid);

    TripBindingModelBuilder setFrom(String from);

    TripBindingModelBuilder setTo(String to);

    TripBindingModelBuilder setStatus(String status);

    TripBindingModelBuilder setType(String type);

    TripBindingModelBuilder setFare(String fare);

    TripBindingModelBuilder setOnViewTripDetailListener(View.OnClickListener onViewTripDetailListener);

    /**
     * The plain-named setters sit alongside the set-prefixed ones, including a second status and
     * fare setter.
     */
    TripBindingModelBuilder bookingId(String bookingId);

    TripBindingModelBuilder pickUpAddress(String pickUpAddress);

    TripBindingModelBuilder dropOffAddress(String dropOffAddress);

    TripBindingModelBuilder status(String status);

    TripBindingModelBuilder fare(String fare);

    TripBindingModelBuilder clickListener(View.OnClickListener clickListener);

    /**
     * The listener is typed to the concrete TripBindingModel_ and DataBindingHolder, the same
     * shape as the post-bind callback fields in the other models.
     */
    TripBindingModelBuilder onBind(OnModelBoundListener<TripBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);
}
