/*
 * Declares the chained setters for a voucher model, implemented by VoucherBindingModel_. Unlike
 * the other builders it has no alias names, only set methods matching the fields.
 */
package com.zalveren.riderv2;

import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;

/**
 * Builder for the voucher model. Each setter returns the builder so calls chain.
 */
public interface VoucherBindingModelBuilder {
    VoucherBindingModelBuilder id(long id);

    VoucherBindingModelBuilder id(CharSequence id);

    VoucherBindingModelBuilder setCode(String code);

    VoucherBindingModelBuilder setValue(String value);

    VoucherBindingModelBuilder setIsSelected(Boolean isSelected);

    VoucherBindingModelBuilder setOnSelectListener(View.OnClickListener onSelectListener);

    /**
     * The callback runs after each bind of the voucher.
     */
    VoucherBindingModelBuilder onBind(OnModelBoundListener<VoucherBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);
}
