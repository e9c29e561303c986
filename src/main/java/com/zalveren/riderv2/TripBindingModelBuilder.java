package com.zalveren.riderv2;

import android.view.View;

/**
 * Builder setters for a trip row. Each returns the builder so calls can be chained.
 */
public interface TripBindingModelBuilder {
  TripBindingModelBuilder setFare(String fare);

  TripBindingModelBuilder setFrom(String from);

  TripBindingModelBuilder setStatus(String status);

  TripBindingModelBuilder setTime(String time);

  TripBindingModelBuilder setType(String type);

  TripBindingModelBuilder setOnViewTripDetailListener(View.OnClickListener onViewTripDetailListener);

  TripBindingModelBuilder setInstructions(CharSequence charSequence);
}
