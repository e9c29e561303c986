/*
 * Holds the label text and click listener for one button row in an Epoxy list and binds them into
 * the button data-binding layout. Setters call onMutation and return this; addTo registers the
 * model and records its hash; binding either sets both variables with a missing-variable check or,
 * given the previous model, re-sends only the one that changed. equals and hashCode cover both
 * fields plus whether a bound listener is set.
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

public class ButtonBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ButtonBindingModelBuilder {
    private OnModelBoundListener<ButtonBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;
    private String text;
    private View.OnClickListener buttonClick;

    public ButtonBindingModel_() {
    }

    /**
     * Full bind: sends text and the listener and throws if the button layout declares no variable
     * for either id, so a renamed layout variable fails on the first bind.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding) {
        if(!viewDataBinding.setVariable(77, this.text)){
            throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        if(!viewDataBinding.setVariable(3, this.buttonClick)){
            throw new IllegalStateException("The attribute buttonClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

    }

    /**
     * Rebind path: a previous model of another class falls back to the full bind; otherwise each
     * value is re-sent only when it differs, e.g. a label changing from "Save" to "Done" re-sends
     * text while an unchanged listener instance is left alone.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel<?> epoxyModel) {
        if(!(epoxyModel instanceof ButtonBindingModel_)) {
            setDataBindingVariables(viewDataBinding);
            return;
        }

        ButtonBindingModel_ buttonBindingModel_ = (ButtonBindingModel_)epoxyModel;
        String str = this.text;
        boolean textSame = (str == null)?buttonBindingModel_.text == null:str.equals(buttonBindingModel_.text);
        if(!textSame){
            viewDataBinding.setVariable(77, this.text);
        }

        View.OnClickListener onClickListener = this.buttonClick;
        boolean buttonClickSame = (onClickListener == null)?buttonBindingModel_.buttonClick == null:onClickListener.equals(buttonBindingModel_.buttonClick);
        if(!buttonClickSame){
            viewDataBinding.setVariable(3, this.buttonClick);
        }

    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof ButtonBindingModel_)){
            return false;
        }
        if(!super.equals(obj)) {
            return false;
        }
        ButtonBindingModel_ buttonBindingModel_ = (ButtonBindingModel_)obj;
        // Only whether a bound listener is set is compared, matching the 1/0 flag in hashCode.
        if(this.onModelBoundListener == null != (buttonBindingModel_.onModelBoundListener == null)){
            return false;
        }
        String str = this.text;
        if(str == null?buttonBindingModel_.text != null:!str.equals(buttonBindingModel_.text)) {
            return false;
        }
        View.OnClickListener onClickListener = this.buttonClick;
        if (onClickListener == null?buttonBindingModel_.buttonClick != null:!onClickListener.equals(buttonBindingModel_.buttonClick)){
            return false;
        }

        return true;
    }

    /**
     * Calls onMutation before writing so Epoxy can reject a change to a model already added to a
     * controller.
     */
    @Override
    public ButtonBindingModel_ setButtonClick(View.OnClickListener buttonClick){
        onMutation();
        this.buttonClick = buttonClick;
        return this;
    }

    @Override
    public int hashCode() {
        int superHash = super.hashCode();
        int boundListenerFlag = this.onModelBoundListener != null?1:0;
        String str = this.text;
        int textHash = (str != null)?str.hashCode():0;
        View.OnClickListener onClickListener = this.buttonClick;
        // Example with a base hash of 0, no bound listener, text "a" (hash 97) and no click
        // listener: the zero terms keep the value at 0, text makes it 97, and the final step gives
        // 97 * 31 + 0 = 3007.
        return (((((superHash * 31 + boundListenerFlag) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + textHash) * 31 + ((onClickListener != null)?onClickListener.hashCode():0);
    }

    /**
     * Runs the bound listener, if set, with position i, then checks the hash against the one taken
     * in addTo, so a change made inside that callback is reported when debug validation is on.
     */
    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, int i) {
        OnModelBoundListener<ButtonBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener = this.onModelBoundListener;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, dataBindingHolder, i);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    /**
     * Fails if text or the listener changed between addTo and this bind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public ButtonBindingModel_ setText(String text){
        onMutation();
        this.text = text;
        return this;
    }

    /**
     * Records the hash after registering, so setters must all run before addTo.
     */
    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public String toString() {
        return "ButtonBindingModel_{text=" + this.text + ", buttonClick=" + this.buttonClick + "}" + super.toString();
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
        super.unbind(dataBindingHolder);
    }

    /**
     * Both variables set in setDataBindingVariables must exist in this layout.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.button;
    }

    @Override
    public ButtonBindingModel_ id(long j) {
        super.id(j);
        return this;
    }

    /**
     * Sets the Epoxy id from text; models with the same id are diffed against each other with
     * equals.
     */
    @Override
    public ButtonBindingModel_ setIdText(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    // The names PaymentOptions2View and SavedPlacesView use in their button { } blocks: text and
    // title set the label (id 77), buttonClick and onClicked the click listener (id 3).

    @Override
    public ButtonBindingModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public ButtonBindingModel_ text(String text) {
        return setText(text);
    }

    @Override
    public ButtonBindingModel_ title(String title) {
        return setText(title);
    }

    @Override
    public ButtonBindingModel_ buttonClick(View.OnClickListener buttonClick) {
        return setButtonClick(buttonClick);
    }

    @Override
    public ButtonBindingModel_ onClicked(View.OnClickListener onClicked) {
        return setButtonClick(onClicked);
    }
}
