/*
 * Declares chained setters for one item's identity, text, selection flag and click handlers. Each
 * method returns the builder type, so calls can chain.
 */
package com.zalveren.riderv2;

import android.view.View;

/**
 * A fluent builder for the saved place item model.
 */
public interface SavedPlaceBindingModelBuilder {

    /**
     * The two id overloads accept either a number or text; the interface sets no relation between
     * them.
     */
    SavedPlaceBindingModelBuilder id(long id);

    SavedPlaceBindingModelBuilder id(CharSequence id);

    SavedPlaceBindingModelBuilder title(CharSequence title);


    SavedPlaceBindingModelBuilder address(String address);


    SavedPlaceBindingModelBuilder name(String name);


    /**
     * Takes a boxed Boolean, so null is a legal argument as far as the type goes.
     */
    SavedPlaceBindingModelBuilder selected(Boolean selected);


    SavedPlaceBindingModelBuilder onDeleteClick(View.OnClickListener onDeleteClick);


    SavedPlaceBindingModelBuilder onEditClick(View.OnClickListener onEditClick);


    SavedPlaceBindingModelBuilder onItemClick(View.OnClickListener onItemClick);

}
