/*
 * Declares the chained setters for a small variant tile model, implemented by
 * VariantSmallBindingModel_. Each set method has a short alias: price writes fare, selected writes
 * isSelected, and clickListener writes onSelected. The aliases name, image, seats and surgeInfo
 * keep their field names.
 */
package com.zalveren.riderv2;

import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;

/**
 * Builder for the small variant tile model. Each setter returns the builder so calls chain.
 */
public interface VariantSmallBindingModelBuilder {
    /**
     * Both id overloads return the builder, so an id can start the chain.
     */
    VariantSmallBindingModelBuilder id(long id);

    VariantSmallBindingModelBuilder id(CharSequence id);

    VariantSmallBindingModelBuilder setIsSelected(Boolean isSelected);

    VariantSmallBindingModelBuilder setImage(Integer image);

    VariantSmallBindingModelBuilder setOnSelected(View.OnClickListener onSelected);

    VariantSmallBindingModelBuilder setSurgeInfo(String surgeInfo);

    VariantSmallBindingModelBuilder setName(String name);

    VariantSmallBindingModelBuilder setSeats(String seats);

    VariantSmallBindingModelBuilder setFare(String fare);

    VariantSmallBindingModelBuilder name(String name);

    VariantSmallBindingModelBuilder image(Integer image);

    VariantSmallBindingModelBuilder seats(String seats);

    VariantSmallBindingModelBuilder surgeInfo(String surgeInfo);

    VariantSmallBindingModelBuilder price(String price);

    VariantSmallBindingModelBuilder selected(Boolean selected);

    VariantSmallBindingModelBuilder clickListener(View.OnClickListener clickListener);

    /**
     * The callback given here runs after each bind of the model.
     */
    VariantSmallBindingModelBuilder onBind(OnModelBoundListener<VariantSmallBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);
}
