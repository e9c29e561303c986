/*
 * Declares the chainable setters for a header list item. HeaderBindingModel_ sends toggleText and
 * clickListener to isExpandedText and onHeaderExpanded, so each of these two setters writes the
 * same field as its partner.
 */
package com.zalveren.riderv2;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;

/**
 * A builder interface to build a HeaderBindingModel_ using DataBinding.
 */
public interface HeaderBindingModelBuilder {
  HeaderBindingModelBuilder id(CharSequence id);

  HeaderBindingModelBuilder onHeaderExpanded(
      OnModelClickListener<HeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  HeaderBindingModelBuilder isExpandedText(String isExpandedText);

  HeaderBindingModelBuilder title(String title);

  HeaderBindingModelBuilder toggleText(String toggleText);

  HeaderBindingModelBuilder clickListener(
      OnModelClickListener<HeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);
}
