/*
 * Carries one small ride variant tile and writes its seven values into the tile's data-binding
 * layout. The first bind sets every variable and throws if the layout lacks one. Later binds
 * compare against the previous model of this class and push only changed values. The selected
 * flag, image value, click listener and texts all take part in equals and hashCode, so flipping
 * selection yields a model that differs from the one before. The bind hooks reject any change made
 * after the model was added, so the tile has to be fully configured, including onBind, before
 * addTo.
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
 * Model for one small variant tile (the ride variants list), bound into epoxy_view_variant_small:
 * name, icon, seats, surge band and fare, whether it is the selected one, and a click listener.
 * Setters call onMutation before assigning. The setters under the names VariantView uses (price,
 * selected, clickListener) set the same variables.
 */
public class VariantSmallBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, VariantSmallBindingModelBuilder {
    /**
     * Set by onBind and invoked in handlePostBind; equals and hashCode treat it only as present or
     * absent.
     */
    private OnModelBoundListener<VariantSmallBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;
    /**
     * A boxed Boolean, so it can be null as well as true or false, and the layout receives
     * whichever of the three is set.
     */
    private Boolean isSelected;
    /**
     * Boxed Integer compared with equals, so two different Integer objects holding the same number
     * count as unchanged.
     */
    private Integer image;
    /**
     * The tile's click listener; the diff bind pushes it again whenever it is not equal to the
     * previous model's listener.
     */
    private View.OnClickListener onSelected;
    private String surgeInfo;
    private String name;
    private String seats;
    private String fare;

    public VariantSmallBindingModel_() {
    }

    /**
     * This throws if the layout lacks any of the variables. The ids must match the ones used in the
     * diff bind below.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding) {
        // Every variable is required here: the first id the layout does not accept throws, and the
        // ones after it are not set.
        if(!viewDataBinding.setVariable(33, this.isSelected)){
            throw new IllegalStateException("The attribute isSelected was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        if(!viewDataBinding.setVariable(24, this.image)){
            throw new IllegalStateException("The attribute image was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        if(!viewDataBinding.setVariable(55, this.onSelected)){
            throw new IllegalStateException("The attribute onSelected was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        if(!viewDataBinding.setVariable(76, this.surgeInfo)){
            throw new IllegalStateException("The attribute surgeInfo was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        if(!viewDataBinding.setVariable(36, this.name)){
            throw new IllegalStateException("The attribute name was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        if(!viewDataBinding.setVariable(67, this.seats)){
            throw new IllegalStateException("The attribute seats was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        if(!viewDataBinding.setVariable(20, this.fare)){
            throw new IllegalStateException("The attribute fare was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

    }

    /**
     * Only values that changed since the previous model are pushed, with null equal to null. A
     * previous model of another type falls back to the full bind.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel<?> epoxyModel) {
        // A previous model of any other class, a TripBindingModel_ for instance, gets the full
        // checked bind.
        if(!(epoxyModel instanceof VariantSmallBindingModel_)) {
            setDataBindingVariables(viewDataBinding);
            return;
        }

        VariantSmallBindingModel_ that = (VariantSmallBindingModel_)epoxyModel;
        // Worked case: old true and new true sets nothing, and old false with new true pushes
        // true. Old true with new null pushes null, because the null branch sees that the old
        // value is set.
        if(isSelected == null ? that.isSelected != null : !isSelected.equals(that.isSelected)){
            // No return check on this path, so a layout without this variable is skipped silently
            // here.
            viewDataBinding.setVariable(33, this.isSelected);
        }
        if(image == null ? that.image != null : !image.equals(that.image)){
            viewDataBinding.setVariable(24, this.image);
        }
        // A new listener object built for each list update is pushed again unless its class
        // overrides equals.
        if(onSelected == null ? that.onSelected != null : !onSelected.equals(that.onSelected)){
            viewDataBinding.setVariable(55, this.onSelected);
        }
        if(surgeInfo == null ? that.surgeInfo != null : !surgeInfo.equals(that.surgeInfo)){
            viewDataBinding.setVariable(76, this.surgeInfo);
        }
        if(name == null ? that.name != null : !name.equals(that.name)){
            viewDataBinding.setVariable(36, this.name);
        }
        if(seats == null ? that.seats != null : !seats.equals(that.seats)){
            viewDataBinding.setVariable(67, this.seats);
        }
        if(fare == null ? that.fare != null : !fare.equals(that.fare)){
            viewDataBinding.setVariable(20, this.fare);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof VariantSmallBindingModel_)){
            return false;
        }
        // Base comparison first; only when it passes are the fields below compared.
        if(!super.equals(obj)) {
            return false;
        }
        VariantSmallBindingModel_ that = (VariantSmallBindingModel_)obj;
        // Only the bound listener's presence counts, so different non-null listeners still compare
        // equal.
        if((this.onModelBoundListener == null) != (that.onModelBoundListener == null)){
            return false;
        }
        // Null-safe per field: null matches only null, the same test the diff bind uses.
        if(isSelected == null ? that.isSelected != null : !isSelected.equals(that.isSelected)){
            return false;
        }
        if(image == null ? that.image != null : !image.equals(that.image)){
            return false;
        }
        if(onSelected == null ? that.onSelected != null : !onSelected.equals(that.onSelected)){
            return false;
        }
        if(surgeInfo == null ? that.surgeInfo != null : !surgeInfo.equals(that.surgeInfo)){
            return false;
        }
        if(name == null ? that.name != null : !name.equals(that.name)){
            return false;
        }
        if(seats == null ? that.seats != null : !seats.equals(that.seats)){
            return false;
        }
        if(fare == null ? that.fare != null : !fare.equals(that.fare)){
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Same fold as the other models: result becomes 31 times itself plus each term, wrapping
        // on int overflow.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        // Fixed zero slots still scale by 31. Example: with no listener and only isSelected set to
        // true, every other term is 0. The result is then the base hash times 31 to the eleventh
        // power, plus 1231 (Boolean.TRUE's hash) times 31 to the sixth, wrapped to int.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (isSelected != null ? isSelected.hashCode() : 0);
        result = 31 * result + (image != null ? image.hashCode() : 0);
        result = 31 * result + (onSelected != null ? onSelected.hashCode() : 0);
        result = 31 * result + (surgeInfo != null ? surgeInfo.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (seats != null ? seats.hashCode() : 0);
        result = 31 * result + (fare != null ? fare.hashCode() : 0);
        return result;
    }

    /**
     * The bound listener runs before the check, so a listener that changes the model makes the
     * check throw.
     */
    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, int position) {
        // Only called when onBind received a non-null callback; it gets this model, the holder and
        // the position.
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, dataBindingHolder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, int position) {
        // Checked before the layout is bound, so a model changed after it was added is caught
        // before the tile shows it.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public VariantSmallBindingModel_ setIsSelected(Boolean isSelected) {
        // onMutation runs first, so if it throws, the selected flag keeps its old value.
        onMutation();
        this.isSelected = isSelected;
        return this;
    }

    /**
     * Null until set; unboxing it to boolean before then throws NullPointerException.
     */
    public Boolean isSelected() {
        return isSelected;
    }

    @Override
    public VariantSmallBindingModel_ setImage(Integer image) {
        onMutation();
        this.image = image;
        return this;
    }

    /**
     * Null until setImage or image is called.
     */
    public Integer image() {
        return image;
    }

    @Override
    public VariantSmallBindingModel_ setOnSelected(View.OnClickListener onSelected) {
        onMutation();
        this.onSelected = onSelected;
        return this;
    }

    public View.OnClickListener onSelected() {
        return onSelected;
    }

    @Override
    public VariantSmallBindingModel_ setSurgeInfo(String surgeInfo) {
        onMutation();
        this.surgeInfo = surgeInfo;
        return this;
    }

    public String surgeInfo() {
        return surgeInfo;
    }

    @Override
    public VariantSmallBindingModel_ setName(String name) {
        onMutation();
        this.name = name;
        return this;
    }

    public String name() {
        return name;
    }

    @Override
    public VariantSmallBindingModel_ setSeats(String seats) {
        onMutation();
        this.seats = seats;
        return this;
    }

    public String seats() {
        return seats;
    }

    /**
     * Also written by price, so both names change the same fare variable.
     */
    @Override
    public VariantSmallBindingModel_ setFare(String fare) {
        onMutation();
        this.fare = fare;
        return this;
    }

    public String fare() {
        return fare;
    }

    @Override
    public VariantSmallBindingModel_ name(String name) {
        return setName(name);
    }

    @Override
    public VariantSmallBindingModel_ image(Integer image) {
        return setImage(image);
    }

    @Override
    public VariantSmallBindingModel_ seats(String seats) {
        return setSeats(seats);
    }

    @Override
    public VariantSmallBindingModel_ surgeInfo(String surgeInfo) {
        return setSurgeInfo(surgeInfo);
    }

    /**
     * Writes fare, so the layout receives this text under the name fare.
     */
    @Override
    public VariantSmallBindingModel_ price(String price) {
        return setFare(price);
    }

    /**
     * Writes isSelected; passing null clears the flag rather than setting false.
     */
    @Override
    public VariantSmallBindingModel_ selected(Boolean selected) {
        return setIsSelected(selected);
    }

    /**
     * Stores the listener as onSelected, which is the variable the tile layout is given.
     */
    @Override
    public VariantSmallBindingModel_ clickListener(View.OnClickListener clickListener) {
        return setOnSelected(clickListener);
    }

    @Override
    public VariantSmallBindingModel_ onBind(OnModelBoundListener<VariantSmallBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        // Attaching a callback is a mutation too, so it belongs before addTo.
        onMutation();
        this.onModelBoundListener = listener;
        return this;
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        // The base add comes first, then addWithDebugValidation links the model to the controller;
        // the bind-time checks compare against the state from here on.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
        // Just delegates. No field is cleared, so the next bind of this model pushes the same
        // values.
        super.unbind(dataBindingHolder);
    }

    @Override
    protected int getDefaultLayout() {
        // The tile layout must declare all seven variables, or the first full bind throws.
        return R.layout.epoxy_view_variant_small;
    }

    @Override
    public VariantSmallBindingModel_ id(long id) {
        // Returning this class keeps the chain on the tile's own setters.
        super.id(id);
        return this;
    }

    @Override
    public VariantSmallBindingModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public String toString() {
        // The listener is printed via its own toString, and the base class's text follows the
        // brace.
        return "VariantSmallBindingModel_{" + "isSelected=" + isSelected + ", " + "image=" + image + ", " + "onSelected=" + onSelected + ", " + "surgeInfo=" + surgeInfo + ", " + "name=" + name + ", " + "seats=" + seats + ", " + "fare=" + fare + "}" + super.toString();
    }
}
