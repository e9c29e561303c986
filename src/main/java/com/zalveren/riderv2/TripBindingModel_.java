/*
 * Carries the values of one trip history row and writes them into the row's data-binding layout.
 * The first bind sets all seven variables and throws on any the layout lacks. A rebind against the
 * previous model of this class sets only the variables whose values differ. Values arrive through
 * chained setters, and the same fields drive equals, hashCode and toString. Both bind hooks check
 * that nothing changed after the model was added to the controller, so every setter and onBind
 * call has to happen before addTo and never inside a bind.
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
 * Model for one trip row of the trip history, bound into epoxy_view_trip: the booking reference,
 * pick-up and drop-off, status, type, fare and a click listener. Setters call onMutation before
 * assigning. The setters under the names TripHistoryView uses (bookingId, pickUpAddress,
 * dropOffAddress, clickListener) set the same variables.
 */
public class TripBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, TripBindingModelBuilder {
    /**
     * Optional per-bind callback set by onBind and run in handlePostBind; equals and hashCode look
     * only at whether it is null.
     */
    private OnModelBoundListener<TripBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;
    /**
     * All value fields start null and change only through the setters; a null is handed to the
     * layout as it is.
     */
    private String refid;
    private String from;
    private String to;
    private String status;
    private String type;
    private String fare;
    /**
     * Compared by its own equals in the diff bind and in equals, so a fresh listener object on
     * each build counts as a change unless its class defines equality.
     */
    private View.OnClickListener onViewTripDetailListener;

    public TripBindingModel_() {
    }

    /**
     * This throws if the layout lacks any of the variables. The ids must match the ones used in the
     * diff bind below.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding) {
        // setVariable returns false when the binding has no variable with this id. The checks run
        // in field order, so the first missing variable throws and the variables after it stay
        // unset.
        if(!viewDataBinding.setVariable(65, this.refid)){
            throw new IllegalStateException("The attribute refid was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        if(!viewDataBinding.setVariable(21, this.from)){
            throw new IllegalStateException("The attribute from was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        if(!viewDataBinding.setVariable(80, this.to)){
            throw new IllegalStateException("The attribute to was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        if(!viewDataBinding.setVariable(75, this.status)){
            throw new IllegalStateException("The attribute status was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        if(!viewDataBinding.setVariable(82, this.type)){
            throw new IllegalStateException("The attribute type was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        if(!viewDataBinding.setVariable(20, this.fare)){
            throw new IllegalStateException("The attribute fare was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        if(!viewDataBinding.setVariable(58, this.onViewTripDetailListener)){
            throw new IllegalStateException("The attribute onViewTripDetailListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

    }

    /**
     * Only values that changed since the previous model are pushed, with null equal to null. A
     * previous model of another type falls back to the full bind.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel<?> epoxyModel) {
        // Example: if the previous model is a VoucherBindingModel_, all seven variables go through
        // the checked full bind instead of the comparison below.
        if(!(epoxyModel instanceof TripBindingModel_)) {
            setDataBindingVariables(viewDataBinding);
            return;
        }

        TripBindingModel_ that = (TripBindingModel_)epoxyModel;
        // Trace: with old "A1" and new "A1" the values match and nothing is set. With old "A1" and
        // new null, the null branch finds that.refid set and pushes null. With old null and new
        // "A1", equals fails and "A1" is pushed.
        if(refid == null ? that.refid != null : !refid.equals(that.refid)){
            // The result of setVariable is ignored on this path, so a missing variable does not
            // throw here as it does in the full bind.
            viewDataBinding.setVariable(65, this.refid);
        }
        if(from == null ? that.from != null : !from.equals(that.from)){
            viewDataBinding.setVariable(21, this.from);
        }
        if(to == null ? that.to != null : !to.equals(that.to)){
            viewDataBinding.setVariable(80, this.to);
        }
        if(status == null ? that.status != null : !status.equals(that.status)){
            viewDataBinding.setVariable(75, this.status);
        }
        if(type == null ? that.type != null : !type.equals(that.type)){
            viewDataBinding.setVariable(82, this.type);
        }
        if(fare == null ? that.fare != null : !fare.equals(that.fare)){
            viewDataBinding.setVariable(20, this.fare);
        }
        if(onViewTripDetailListener == null ? that.onViewTripDetailListener != null : !onViewTripDetailListener.equals(that.onViewTripDetailListener)){
            viewDataBinding.setVariable(58, this.onViewTripDetailListener);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof TripBindingModel_)){
            return false;
        }
        // The base class's own comparison has to pass before any field here is looked at.
        if(!super.equals(obj)) {
            return false;
        }
        TripBindingModel_ that = (TripBindingModel_)obj;
        // Only the bound listener's presence counts, so different non-null listeners still compare
        // equal.
        if((this.onModelBoundListener == null) != (that.onModelBoundListener == null)){
            return false;
        }
        // Same null-safe test as the diff bind: two nulls match, and null never matches a value.
        if(refid == null ? that.refid != null : !refid.equals(that.refid)){
            return false;
        }
        if(from == null ? that.from != null : !from.equals(that.from)){
            return false;
        }
        if(to == null ? that.to != null : !to.equals(that.to)){
            return false;
        }
        if(status == null ? that.status != null : !status.equals(that.status)){
            return false;
        }
        if(type == null ? that.type != null : !type.equals(that.type)){
            return false;
        }
        if(fare == null ? that.fare != null : !fare.equals(that.fare)){
            return false;
        }
        if(onViewTripDetailListener == null ? that.onViewTripDetailListener != null : !onViewTripDetailListener.equals(that.onViewTripDetailListener)){
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the base hash and folds in each term as 31 times the running value plus the
        // term, in int arithmetic that wraps on overflow.
        int result = super.hashCode();
        // Adding 1 or 0 for the bound listener matches equals, which ignores which listener is
        // set, so equal models still hash alike.
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        // These three zero terms add nothing but still multiply the running value by 31. Example:
        // with no listener and every field null, each step adds 0, so the result is the base hash
        // multiplied by 31 eleven times, wrapped to int.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (refid != null ? refid.hashCode() : 0);
        result = 31 * result + (from != null ? from.hashCode() : 0);
        result = 31 * result + (to != null ? to.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (fare != null ? fare.hashCode() : 0);
        // Uses the listener's own hashCode, consistent with the equals test on the same field.
        result = 31 * result + (onViewTripDetailListener != null ? onViewTripDetailListener.hashCode() : 0);
        return result;
    }

    /**
     * The bound listener runs before the check, so a listener that changes the model makes the
     * check throw.
     */
    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, int position) {
        // Gets this model, the data binding holder and the position passed in; skipped when onBind
        // was never called or was given null.
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, dataBindingHolder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, int position) {
        // Runs before the variables are pushed, so a model changed after addTo fails here before
        // the layout shows it.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public TripBindingModel_ setRefid(String refid) {
        // onMutation comes before the assignment, so if it throws, refid keeps its old value and
        // the model is unchanged.
        onMutation();
        this.refid = refid;
        return this;
    }

    /**
     * Getter without a get prefix; null until setRefid or bookingId is called.
     */
    public String refid() {
        return refid;
    }

    @Override
    public TripBindingModel_ setFrom(String from) {
        onMutation();
        this.from = from;
        return this;
    }

    public String from() {
        return from;
    }

    @Override
    public TripBindingModel_ setTo(String to) {
        onMutation();
        this.to = to;
        return this;
    }

    public String to() {
        return to;
    }

    @Override
    public TripBindingModel_ setStatus(String status) {
        onMutation();
        this.status = status;
        return this;
    }

    public String status() {
        return status;
    }

    /**
     * type has no alias under another name, so setType is the only setter for it here.
     */
    @Override
    public TripBindingModel_ setType(String type) {
        onMutation();
        this.type = type;
        return this;
    }

    public String type() {
        return type;
    }

    @Override
    public TripBindingModel_ setFare(String fare) {
        onMutation();
        this.fare = fare;
        return this;
    }

    public String fare() {
        return fare;
    }

    @Override
    public TripBindingModel_ setOnViewTripDetailListener(View.OnClickListener onViewTripDetailListener) {
        onMutation();
        this.onViewTripDetailListener = onViewTripDetailListener;
        return this;
    }

    public View.OnClickListener onViewTripDetailListener() {
        return onViewTripDetailListener;
    }

    /**
     * Writes refid, so the booking id reaches the layout under the name refid; going through
     * setRefid keeps the onMutation call.
     */
    @Override
    public TripBindingModel_ bookingId(String bookingId) {
        return setRefid(bookingId);
    }

    /**
     * pickUpAddress lands in from, and dropOffAddress lands in to, each through its setter.
     */
    @Override
    public TripBindingModel_ pickUpAddress(String pickUpAddress) {
        return setFrom(pickUpAddress);
    }

    @Override
    public TripBindingModel_ dropOffAddress(String dropOffAddress) {
        return setTo(dropOffAddress);
    }

    /**
     * Shares its name with the no-argument status() getter; this overload takes the value and
     * writes the same field as setStatus.
     */
    @Override
    public TripBindingModel_ status(String status) {
        return setStatus(status);
    }

    @Override
    public TripBindingModel_ fare(String fare) {
        return setFare(fare);
    }

    /**
     * The layout receives this listener as onViewTripDetailListener, not under the name
     * clickListener.
     */
    @Override
    public TripBindingModel_ clickListener(View.OnClickListener clickListener) {
        return setOnViewTripDetailListener(clickListener);
    }

    @Override
    public TripBindingModel_ onBind(OnModelBoundListener<TripBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        // Attaching the callback also counts as a mutation, so onBind has to come before the model
        // is added.
        onMutation();
        this.onModelBoundListener = listener;
        return this;
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        // The base add runs first, then addWithDebugValidation ties the model to the controller.
        // The pre-bind and post-bind checks compare against the model's state from this point.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
        // Only delegates. The fields are left as they are, so binding the same model again pushes
        // the same values.
        super.unbind(dataBindingHolder);
    }

    @Override
    protected int getDefaultLayout() {
        // The layout must declare every variable the full bind sets, or the first bind of this
        // model throws.
        return R.layout.epoxy_view_trip;
    }

    @Override
    public TripBindingModel_ id(long id) {
        // Returns this class rather than the base type, so a chain can go on to the setters above.
        super.id(id);
        return this;
    }

    @Override
    public TripBindingModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public String toString() {
        // The listener is printed through its own toString, and the base class's text is appended
        // after the closing brace.
        return "TripBindingModel_{" + "refid=" + refid + ", " + "from=" + from + ", " + "to=" + to + ", " + "status=" + status + ", " + "type=" + type + ", " + "fare=" + fare + ", " + "onViewTripDetailListener=" + onViewTripDetailListener + "}" + super.toString();
    }
}
