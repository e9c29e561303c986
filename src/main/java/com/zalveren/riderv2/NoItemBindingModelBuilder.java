package com.zalveren.riderv2;

/**
 * A builder interface to build a NoItemBindingModel_ using DataBinding.
 */
public interface NoItemBindingModelBuilder {
  NoItemBindingModelBuilder message(String message);

  NoItemBindingModelBuilder id(CharSequence id);

  NoItemBindingModelBuilder title(String title);

  /**
   * The image is nullable, and null is bound and compared like any other value.
   */
  NoItemBindingModelBuilder image(Integer image);

}
