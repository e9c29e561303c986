/*
 * Declares setters that each return the builder, so calls can be chained to fill in an item's id,
 * label, distance, description, favorite flag and two click listeners.
 */
package com.zalveren.riderv2;

import android.view.View;

/**
 * Builder for {@link PoiBindingModel_}.
 */
public interface PoiBindingModelBuilder {

  PoiBindingModelBuilder setId(CharSequence unbindId);

  PoiBindingModelBuilder setLabel(String label);

  PoiBindingModelBuilder setDistance(String distance);

  // photoUrl not set

  PoiBindingModelBuilder setDescription(String description);

  /**
   * Takes a boxed Boolean, so null can be passed as well as true or false.
   */
  PoiBindingModelBuilder setIsFavorite(Boolean isFavorite);

  PoiBindingModelBuilder setOnFavoriteListener(View.OnClickListener onFavoriteListener);

  PoiBindingModelBuilder setOnSelectListener(View.OnClickListener onSelectListener);
}
