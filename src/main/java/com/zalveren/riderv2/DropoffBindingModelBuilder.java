/*
 * Declares a chainable builder for a dropoff row: id text, a label string and a click listener.
 */
package com.zalveren.riderv2;

import android.view.View;

public interface DropoffBindingModelBuilder {
    /**
     * @param id Model's id
     */
    DropoffBindingModelBuilder setIdText(CharSequence id);

    DropoffBindingModelBuilder setLabel(String value);

    DropoffBindingModelBuilder setOnClickListener(View.OnClickListener value);
}
