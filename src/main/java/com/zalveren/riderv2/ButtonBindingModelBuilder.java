/*
 * Declares the chainable calls for a button model: an id, the label text and a click listener,
 * each returning the builder so calls can be strung together.
 */
package com.zalveren.riderv2;

import android.view.View;

public interface ButtonBindingModelBuilder{
    ButtonBindingModelBuilder setIdText(CharSequence idText);

    ButtonBindingModelBuilder setText(String text);

    ButtonBindingModelBuilder setButtonClick(View.OnClickListener buttonClick);

    ButtonBindingModelBuilder id(CharSequence id);

    ButtonBindingModelBuilder text(String text);

    ButtonBindingModelBuilder title(String title);

    ButtonBindingModelBuilder buttonClick(View.OnClickListener buttonClick);

    ButtonBindingModelBuilder onClicked(View.OnClickListener onClicked);
}
