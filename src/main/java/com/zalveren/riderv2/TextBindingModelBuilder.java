/*
 * Declares the chained setters a text row model offers: a key, an id and two text setters.
 */
package com.zalveren.riderv2;

public interface TextBindingModelBuilder {
  TextBindingModelBuilder setKey(CharSequence key);

  TextBindingModelBuilder setText(String text);

  TextBindingModelBuilder id(CharSequence id);

  TextBindingModelBuilder text(String text);
}
