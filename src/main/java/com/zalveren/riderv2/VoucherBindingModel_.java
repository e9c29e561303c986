/*
 * Carries one voucher's code, value, selection flag and action listener, and writes them into the
 * voucher layout through data binding. The first bind sets all four variables and throws on any
 * the layout lacks. A rebind against an earlier voucher model sets only the variables that differ.
 * Setters are the only way in, and every change has to happen before the model is added to the
 * controller, since both bind hooks reject later changes.
 */
package com.zalveren.riderv2;

import android.view.View;


import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

/**
 * Model for one voucher row of the referral screen, bound into epoxy_view_voucher: the code, its
 * value, whether it is selected, and the listener for its action text. Setters call onMutation
 * before assigning.
 */
public class VoucherBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, VoucherBindingModelBuilder {
    /**
     * Optional callback from onBind; counted only as present or absent in equals and hashCode.
     */
    private OnModelBoundListener<VoucherBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;
    private String code;
    private String value;
    /**
     * Boxed, so null is a third state apart from true and false, both in the layout and in equals.
     */
    private Boolean isSelected;
    /**
     * Compared by equals in the diff bind, so a different listener object that is not equal is
     * pushed again.
     */
    private View.OnClickListener onSelectListener;

    public VoucherBindingModel_() {
    }

    /**
     * This throws if the layout lacks any of the variables. The ids must match the ones used in the
     * diff bind below.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding) {
        // Each missing variable throws, starting with the first; variables after a failing one are
        // never set.
        if(!viewDataBinding.setVariable(5, this.code)){
            throw new IllegalStateException("The attribute code was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        if(!viewDataBinding.setVariable(83, this.value)){
            throw new IllegalStateException("The attribute value was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        if(!viewDataBinding.setVariable(33, this.isSelected)){
            throw new IllegalStateException("The attribute isSelected was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        if(!viewDataBinding.setVariable(54, this.onSelectListener)){
            throw new IllegalStateException("The attribute onSelectListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

    }

    /**
     * Only values that changed since the previous model are pushed, with null equal to null. A
     * previous model of another type falls back to the full bind.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel<?> epoxyModel) {
        // Any previous model that is not a voucher, for example a TripBindingModel_, triggers the
        // full checked bind.
        if(!(epoxyModel instanceof VoucherBindingModel_)) {
            setDataBindingVariables(viewDataBinding);
            return;
        }

        VoucherBindingModel_ that = (VoucherBindingModel_)epoxyModel;
        // Trace: old code "X" and new "X" leave the code variable alone. Old "X" and new null push
        // null, and old null with new "X" pushes "X".
        if(code == null ? that.code != null : !code.equals(that.code)){
            // setVariable's result is not checked here, unlike the full bind, so no exception
            // comes from this path.
            viewDataBinding.setVariable(5, this.code);
        }
        if(value == null ? that.value != null : !value.equals(that.value)){
            viewDataBinding.setVariable(83, this.value);
        }
        if(isSelected == null ? that.isSelected != null : !isSelected.equals(that.isSelected)){
            viewDataBinding.setVariable(33, this.isSelected);
        }
        if(onSelectListener == null ? that.onSelectListener != null : !onSelectListener.equals(that.onSelectListener)){
            viewDataBinding.setVariable(54, this.onSelectListener);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof VoucherBindingModel_)){
            return false;
        }
        // The base comparison must pass before the voucher fields are compared.
        if(!super.equals(obj)) {
            return false;
        }
        VoucherBindingModel_ that = (VoucherBindingModel_)obj;
        // Only the bound listener's presence counts, so different non-null listeners still compare
        // equal.
        if((this.onModelBoundListener == null) != (that.onModelBoundListener == null)){
            return false;
        }
        if(code == null ? that.code != null : !code.equals(that.code)){
            return false;
        }
        if(value == null ? that.value != null : !value.equals(that.value)){
            return false;
        }
        if(isSelected == null ? that.isSelected != null : !isSelected.equals(that.isSelected)){
            return false;
        }
        if(onSelectListener == null ? that.onSelectListener != null : !onSelectListener.equals(that.onSelectListener)){
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: with no listener and all four fields null, every term is 0. The result is the
        // base hash multiplied by 31 eight times, wrapped to int; the three zero slots count
        // toward those eight.
        int result = super.hashCode();
        // 1 for any listener and 0 for none, in line with equals, which ignores which listener it
        // is.
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (code != null ? code.hashCode() : 0);
        result = 31 * result + (value != null ? value.hashCode() : 0);
        // A null flag adds 0, while Boolean.TRUE and Boolean.FALSE add their own hashes, so each
        // of the three states adds a different term.
        result = 31 * result + (isSelected != null ? isSelected.hashCode() : 0);
        result = 31 * result + (onSelectListener != null ? onSelectListener.hashCode() : 0);
        return result;
    }

    /**
     * The bound listener runs before the check, so a listener that changes the model makes the
     * check throw.
     */
    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, int position) {
        // Runs only when onBind got a non-null callback, with this model, the holder and the
        // position.
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, dataBindingHolder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, int position) {
        // Checked before the voucher's variables are bound, catching a change made after addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public VoucherBindingModel_ setCode(String code) {
        // onMutation runs before the write, so a throw leaves the code unchanged.
        onMutation();
        this.code = code;
        return this;
    }

    public String code() {
        return code;
    }

    @Override
    public VoucherBindingModel_ setValue(String value) {
        onMutation();
        this.value = value;
        return this;
    }

    public String value() {
        return value;
    }

    @Override
    public VoucherBindingModel_ setIsSelected(Boolean isSelected) {
        onMutation();
        this.isSelected = isSelected;
        return this;
    }

    /**
     * Null until setIsSelected is called; unboxing it to boolean before then throws
     * NullPointerException.
     */
    public Boolean isSelected() {
        return isSelected;
    }

    /**
     * The layout gets this listener as onSelectListener; it is the only click handler this model
     * binds.
     */
    @Override
    public VoucherBindingModel_ setOnSelectListener(View.OnClickListener onSelectListener) {
        onMutation();
        this.onSelectListener = onSelectListener;
        return this;
    }

    public View.OnClickListener onSelectListener() {
        return onSelectListener;
    }

    @Override
    public VoucherBindingModel_ onBind(OnModelBoundListener<VoucherBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        // Setting the callback is a mutation, so it must come before addTo like the value setters.
        onMutation();
        this.onModelBoundListener = listener;
        return this;
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        // The base add runs first, then addWithDebugValidation ties the model to this controller
        // for the later bind-time checks.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
        // Delegates only. The voucher's fields survive, so rebinding this model repeats the same
        // values.
        super.unbind(dataBindingHolder);
    }

    @Override
    protected int getDefaultLayout() {
        // The voucher layout has to declare code, value, isSelected and onSelectListener, or the
        // first full bind throws.
        return R.layout.epoxy_view_voucher;
    }

    @Override
    public VoucherBindingModel_ id(long id) {
        // Returns the voucher type, so calls can chain on to its setters.
        super.id(id);
        return this;
    }

    @Override
    public VoucherBindingModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public String toString() {
        // The listener appears through its own toString, followed by the base class's text.
        return "VoucherBindingModel_{" + "code=" + code + ", " + "value=" + value + ", " + "isSelected=" + isSelected + ", " + "onSelectListener=" + onSelectListener + "}" + super.toString();
    }
}
