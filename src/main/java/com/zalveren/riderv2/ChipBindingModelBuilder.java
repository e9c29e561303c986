package com.zalveren.riderv2;

import android.view.View;

/**
 * Chainable setters for the chip model. Each returns the builder.
 */
public interface ChipBindingModelBuilder {
    /**
     * @param id Model's id
     */
    ChipBindingModelBuilder setIdText(CharSequence id);

    /**
     * @param value Variable id 34.
     */
    ChipBindingModelBuilder setLabel(String value);

    /**
     * @param value Variable id 43.
     */
    ChipBindingModelBuilder setOnChipClicked(View.OnClickListener value);

    ChipBindingModelBuilder id(CharSequence id);

    ChipBindingModelBuilder text(String text);

    ChipBindingModelBuilder onClick(View.OnClickListener onClick);
}
