/*
 * Holds the values for one booked-schedule row in an Epoxy list and pushes them into the
 * booked_schedule data-binding layout. A controller fills it through fluent setters, each calling
 * onMutation before writing and returning the same model, then calls addTo, which registers it and
 * records its hash for debug validation. On bind, the one-argument setDataBindingVariables sets
 * every variable and throws if the layout lacks one, while the two-argument form sets only values
 * that differ from the previously bound model. equals and hashCode fold in the same fields, so
 * diffing and the pre- and post-bind checks both notice any field change.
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
 * Implements GeneratedModel so Epoxy calls handlePreBind and handlePostBind around each bind, and
 * the builder interface so a controller can chain calls; setters return the concrete type, so a
 * chain can keep reaching methods declared only here.
 */
public class BookedScheduleBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, BookedScheduleBindingModelBuilder {
    /**
     * Invoked by handlePostBind after each bind when non-null. equals and hashCode look only at
     * whether it is set, so replacing one non-null listener with another does not count as a model
     * change.
     */
    private OnModelBoundListener<BookedScheduleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;
    /**
     * Each String field is sent to the layout exactly as stored, null included; nothing in this
     * class trims or defaults a value.
     */
    private String refid;
    private String from;
    /**
     * dropOff1 to dropOff6 each go to their own layout variable; nothing here moves later stops
     * forward when an earlier one is null.
     */
    private String dropOff1;
    private String dropOff2;
    private String dropOff3;
    private String dropOff4;
    private String dropOff5;
    private String dropOff6;
    private String status;
    private String type;
    private String fare;
    private String time;
    private String instructions;
    private String bookingStatus;
    private String disclaimer;
    /**
     * A boxed Boolean, so it may be null; equals and the rebind check treat null and false as
     * different values.
     */
    private Boolean isScheduled;
    private Boolean isConfirmed;
    /**
     * The click listeners are compared with equals, which for lambdas and anonymous classes is
     * identity: a controller that creates a new listener object on every build makes the model
     * count as changed and has the listener re-sent to the layout.
     */
    private View.OnClickListener onViewTripDetailListener;
    private View.OnClickListener onBookTripListener;
    private View.OnClickListener onConfirmBookListener;
    private View.OnClickListener onCancelBookListener;

    /**
     * Every field starts null, so a model bound with no setter calls sends null for all 21
     * variables.
     */
    public BookedScheduleBindingModel_(){
    }

    /**
     * Full bind, used when Epoxy has no earlier model for this view: sends all 21 values under
     * fixed integer variable ids. setVariable returns false when the layout has no variable with
     * that id, and each check turns that into an IllegalStateException naming the field, so a
     * layout that drops a variable fails on its first bind rather than silently skipping it.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding){
        // The check is about the variable existing, not the value: a null refid still returns true
        // and is bound as null.
        if (!viewDataBinding.setVariable(65, this.refid)) {
            throw new IllegalStateException("The attribute refid was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        if (!viewDataBinding.setVariable(21, this.from)) {
            throw new IllegalStateException("The attribute from was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        if (!viewDataBinding.setVariable(13, this.dropOff1)) {
            throw new IllegalStateException("The attribute dropOff1 was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        if (!viewDataBinding.setVariable(14, this.dropOff2)) {
            throw new IllegalStateException("The attribute dropOff2 was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        if (!viewDataBinding.setVariable(15, this.dropOff3)) {
            throw new IllegalStateException("The attribute dropOff3 was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        if (!viewDataBinding.setVariable(16, this.dropOff4)) {
            throw new IllegalStateException("The attribute dropOff4 was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        if (!viewDataBinding.setVariable(17, this.dropOff5)) {
            throw new IllegalStateException("The attribute dropOff5 was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        if (!viewDataBinding.setVariable(18, this.dropOff6)) {
            throw new IllegalStateException("The attribute dropOff6 was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        // The ids are not in field order; each must match the id used for the same field in the
        // rebind path below, or a rebind would write a value into another field's variable.
        if (!viewDataBinding.setVariable(75, this.status)) {
            throw new IllegalStateException("The attribute status was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        if (!viewDataBinding.setVariable(82, this.type)) {
            throw new IllegalStateException("The attribute type was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        if (!viewDataBinding.setVariable(20, this.fare)) {
            throw new IllegalStateException("The attribute fare was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        if (!viewDataBinding.setVariable(78, this.time)) {
            throw new IllegalStateException("The attribute time was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        if (!viewDataBinding.setVariable(26, this.instructions)) {
            throw new IllegalStateException("The attribute instructions was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        if (!viewDataBinding.setVariable(2, this.bookingStatus)) {
            throw new IllegalStateException("The attribute bookingStatus was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        if (!viewDataBinding.setVariable(9, this.disclaimer)) {
            throw new IllegalStateException("The attribute disclaimer was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        // Booleans go through boxed, so a null isScheduled reaches the layout as null rather than
        // false.
        if (!viewDataBinding.setVariable(32, this.isScheduled)) {
            throw new IllegalStateException("The attribute isScheduled was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        if (!viewDataBinding.setVariable(28, this.isConfirmed)) {
            throw new IllegalStateException("The attribute isConfirmed was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        // Listeners are bound as variables too, so the layout does the click wiring; a null
        // listener is still set and replaces one left from an earlier bind.
        if (!viewDataBinding.setVariable(58, this.onViewTripDetailListener)) {
            throw new IllegalStateException("The attribute onViewTripDetailListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        if (!viewDataBinding.setVariable(40, this.onBookTripListener)) {
            throw new IllegalStateException("The attribute onBookTripListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        if (!viewDataBinding.setVariable(45, this.onConfirmBookListener)) {
            throw new IllegalStateException("The attribute onConfirmBookListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        if (!viewDataBinding.setVariable(41, this.onCancelBookListener)) {
            throw new IllegalStateException("The attribute onCancelBookListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

    }

    /**
     * Rebind path: Epoxy passes the model previously bound to this view so only changed variables
     * are re-sent. A previous model of another class has no comparable fields, so the method falls
     * back to the full bind, missing-variable checks included. Otherwise each field is compared
     * null-safely and set only on a difference; unlike the full bind, setVariable's result is not
     * checked here.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel<?> epoxyModel){
        if (!(epoxyModel instanceof BookedScheduleBindingModel_)) {
            setDataBindingVariables(viewDataBinding);
            return;
        }

        BookedScheduleBindingModel_ bookedScheduleBindingModel_ = (BookedScheduleBindingModel_)epoxyModel;
        String str = this.refid;
        // Null-safe equality: null against null is the same, null against "A1" differs, and "A1"
        // against "A1" is the same, so a refid that stays "A1" is not re-sent.
        boolean same = (str == null)?bookedScheduleBindingModel_.refid == null:str.equals(bookedScheduleBindingModel_.refid);
        if(!same){
            viewDataBinding.setVariable(65, this.refid);
        }

        str = this.from;
        same = (str == null)?bookedScheduleBindingModel_.from == null:str.equals(bookedScheduleBindingModel_.from);
        if(!same){
            viewDataBinding.setVariable(21, this.from);
        }

        str = this.dropOff1;
        same = (str == null)?bookedScheduleBindingModel_.dropOff1 == null:str.equals(bookedScheduleBindingModel_.dropOff1);
        if(!same){
            viewDataBinding.setVariable(13, this.dropOff1);
        }

        str = this.dropOff2;
        same = (str == null)?bookedScheduleBindingModel_.dropOff2 == null:str.equals(bookedScheduleBindingModel_.dropOff2);
        if(!same){
            viewDataBinding.setVariable(14, this.dropOff2);
        }

        str = this.dropOff3;
        same = (str == null)?bookedScheduleBindingModel_.dropOff3 == null:str.equals(bookedScheduleBindingModel_.dropOff3);
        if(!same){
            viewDataBinding.setVariable(15, this.dropOff3);
        }

        str = this.dropOff4;
        same = (str == null)?bookedScheduleBindingModel_.dropOff4 == null:str.equals(bookedScheduleBindingModel_.dropOff4);
        if(!same){
            viewDataBinding.setVariable(16, this.dropOff4);
        }

        str = this.dropOff5;
        same = (str == null)?bookedScheduleBindingModel_.dropOff5 == null:str.equals(bookedScheduleBindingModel_.dropOff5);
        if(!same){
            viewDataBinding.setVariable(17, this.dropOff5);
        }

        str = this.dropOff6;
        same = (str == null)?bookedScheduleBindingModel_.dropOff6 == null:str.equals(bookedScheduleBindingModel_.dropOff6);
        if(!same){
            viewDataBinding.setVariable(18, this.dropOff6);
        }

        str = this.status;
        same = (str == null)?bookedScheduleBindingModel_.status == null:str.equals(bookedScheduleBindingModel_.status);
        if(!same){
            viewDataBinding.setVariable(75, this.status);
        }

        str = this.type;
        same = (str == null)?bookedScheduleBindingModel_.type == null:str.equals(bookedScheduleBindingModel_.type);
        if(!same){
            viewDataBinding.setVariable(82, this.type);
        }

        str = this.fare;
        same = (str == null)?bookedScheduleBindingModel_.fare == null:str.equals(bookedScheduleBindingModel_.fare);
        if(!same){
            viewDataBinding.setVariable(20, this.fare);
        }

        str = this.time;
        same = (str == null)?bookedScheduleBindingModel_.time == null:str.equals(bookedScheduleBindingModel_.time);
        if(!same){
            viewDataBinding.setVariable(78, this.time);
        }

        str = this.instructions;
        same = (str == null)?bookedScheduleBindingModel_.instructions == null:str.equals(bookedScheduleBindingModel_.instructions);
        if(!same){
            viewDataBinding.setVariable(26, this.instructions);
        }

        str = this.bookingStatus;
        same = (str == null)?bookedScheduleBindingModel_.bookingStatus == null:str.equals(bookedScheduleBindingModel_.bookingStatus);
        if(!same){
            viewDataBinding.setVariable(2, this.bookingStatus);
        }

        str = this.disclaimer;
        same = (str == null)?bookedScheduleBindingModel_.disclaimer == null:str.equals(bookedScheduleBindingModel_.disclaimer);
        if(!same){
            viewDataBinding.setVariable(9, this.disclaimer);
        }

        // Boolean equals compares values, so two separately boxed true values count as the same,
        // while null against false differs and is re-sent.
        Boolean bool = this.isScheduled;
        same = (bool == null)?bookedScheduleBindingModel_.isScheduled == null:bool.equals(bookedScheduleBindingModel_.isScheduled);
        if(!same){
            viewDataBinding.setVariable(32, this.isScheduled);
        }

        bool = this.isConfirmed;
        same = (bool == null)?bookedScheduleBindingModel_.isConfirmed == null:bool.equals(bookedScheduleBindingModel_.isConfirmed);
        if(!same){
            viewDataBinding.setVariable(28, this.isConfirmed);
        }

        // Passing the same listener instance on each build is what lets this check skip the set
        // call.
        View.OnClickListener onClickListener = this.onViewTripDetailListener;
        same = (onClickListener == null)?bookedScheduleBindingModel_.onViewTripDetailListener == null:onClickListener.equals(bookedScheduleBindingModel_.onViewTripDetailListener);
        if(!same){
            viewDataBinding.setVariable(58, this.onViewTripDetailListener);
        }

        onClickListener = this.onBookTripListener;
        same = (onClickListener == null)?bookedScheduleBindingModel_.onBookTripListener == null:onClickListener.equals(bookedScheduleBindingModel_.onBookTripListener);
        if(!same){
            viewDataBinding.setVariable(40, this.onBookTripListener);
        }

        onClickListener = this.onConfirmBookListener;
        same = (onClickListener == null)?bookedScheduleBindingModel_.onConfirmBookListener == null:onClickListener.equals(bookedScheduleBindingModel_.onConfirmBookListener);
        if(!same){
            viewDataBinding.setVariable(45, this.onConfirmBookListener);
        }

        onClickListener = this.onCancelBookListener;
        same = (onClickListener == null)?bookedScheduleBindingModel_.onCancelBookListener == null:onClickListener.equals(bookedScheduleBindingModel_.onCancelBookListener);
        if(!same){
            viewDataBinding.setVariable(41, this.onCancelBookListener);
        }


    }

    /**
     * Used by Epoxy's diffing to decide whether a model with the same id needs rebinding. It
     * requires the same class and base-model equality first, then matching bound-listener
     * presence, then each field null-safely in declaration order; the first mismatch returns
     * false.
     */
    @Override
    public boolean equals(Object obj){
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof BookedScheduleBindingModel_)) {
            return false;
        }

        if (!super.equals(obj)) {
            return false;
        }

        BookedScheduleBindingModel_ bookedScheduleBindingModel_ = (BookedScheduleBindingModel_)obj;
        // Only presence is compared, matching the 1/0 flag in hashCode; the parentheses on the
        // right make this a comparison of two booleans.
        if (this.onModelBoundListener == null != (bookedScheduleBindingModel_.onModelBoundListener == null)) {
            return false;
        }

        String str = this.refid;
        // If this refid is null the other must be null too, otherwise the strings must be equal;
        // so null against "" returns false, and "a" against "A" returns false because the
        // comparison is case-sensitive.
        if (str == null?bookedScheduleBindingModel_.refid != null:!str.equals(bookedScheduleBindingModel_.refid)) {
            return false;
        }

        str = this.from;
        if (str == null?bookedScheduleBindingModel_.from != null:!str.equals(bookedScheduleBindingModel_.from)) {
            return false;
        }

        str = this.dropOff1;
        if (str == null?bookedScheduleBindingModel_.dropOff1 != null:!str.equals(bookedScheduleBindingModel_.dropOff1)) {
            return false;
        }

        str = this.dropOff2;
        if (str == null?bookedScheduleBindingModel_.dropOff2 != null:!str.equals(bookedScheduleBindingModel_.dropOff2)) {
            return false;
        }

        str = this.dropOff3;
        if (str == null?bookedScheduleBindingModel_.dropOff3 != null:!str.equals(bookedScheduleBindingModel_.dropOff3)) {
            return false;
        }

        str = this.dropOff4;
        if (str == null?bookedScheduleBindingModel_.dropOff4 != null:!str.equals(bookedScheduleBindingModel_.dropOff4)) {
            return false;
        }

        str = this.dropOff5;
        if (str == null?bookedScheduleBindingModel_.dropOff5 != null:!str.equals(bookedScheduleBindingModel_.dropOff5)) {
            return false;
        }

        str = this.dropOff6;
        if (str == null?bookedScheduleBindingModel_.dropOff6 != null:!str.equals(bookedScheduleBindingModel_.dropOff6)) {
            return false;
        }

        str = this.status;
        if (str == null?bookedScheduleBindingModel_.status != null:!str.equals(bookedScheduleBindingModel_.status)) {
            return false;
        }

        str = this.type;
        if (str == null?bookedScheduleBindingModel_.type != null:!str.equals(bookedScheduleBindingModel_.type)) {
            return false;
        }

        str = this.fare;
        if (str == null?bookedScheduleBindingModel_.fare != null:!str.equals(bookedScheduleBindingModel_.fare)) {
            return false;
        }

        str = this.time;
        if (str == null?bookedScheduleBindingModel_.time != null:!str.equals(bookedScheduleBindingModel_.time)) {
            return false;
        }

        str = this.instructions;
        if (str == null?bookedScheduleBindingModel_.instructions != null:!str.equals(bookedScheduleBindingModel_.instructions)) {
            return false;
        }

        str = this.bookingStatus;
        if (str == null?bookedScheduleBindingModel_.bookingStatus != null:!str.equals(bookedScheduleBindingModel_.bookingStatus)) {
            return false;
        }

        str = this.disclaimer;
        if (str == null?bookedScheduleBindingModel_.disclaimer != null:!str.equals(bookedScheduleBindingModel_.disclaimer)) {
            return false;
        }

        // Boxed Booleans compare by value, so any two true values match, while null only matches
        // null.
        Boolean bool = this.isScheduled;
        if (bool == null?bookedScheduleBindingModel_.isScheduled != null:!bool.equals(bookedScheduleBindingModel_.isScheduled)) {
            return false;
        }

        bool = this.isConfirmed;
        if (bool == null?bookedScheduleBindingModel_.isConfirmed != null:!bool.equals(bookedScheduleBindingModel_.isConfirmed)) {
            return false;
        }

        View.OnClickListener onClickListener = this.onViewTripDetailListener;
        if (onClickListener == null?bookedScheduleBindingModel_.onViewTripDetailListener != null:!onClickListener.equals(bookedScheduleBindingModel_.onViewTripDetailListener)) {
            return false;
        }

        onClickListener = this.onBookTripListener;
        if (onClickListener == null?bookedScheduleBindingModel_.onBookTripListener != null:!onClickListener.equals(bookedScheduleBindingModel_.onBookTripListener)) {
            return false;
        }

        onClickListener = this.onConfirmBookListener;
        if (onClickListener == null?bookedScheduleBindingModel_.onConfirmBookListener != null:!onClickListener.equals(bookedScheduleBindingModel_.onConfirmBookListener)) {
            return false;
        }

        onClickListener = this.onCancelBookListener;
        if (onClickListener == null?bookedScheduleBindingModel_.onCancelBookListener != null:!onClickListener.equals(bookedScheduleBindingModel_.onCancelBookListener)) {
            return false;
        }

        // Reached only when every field matched; since hashCode folds in exactly these fields,
        // equal models also hash equally.
        return true;
    }

    /**
     * Like every setter here, calls onMutation before writing, which lets Epoxy reject a change to
     * a model already added to a controller when debug validation is on, then returns this so
     * calls chain.
     */
    @Override
    public BookedScheduleBindingModel_ setBookingStatus(String str){
        onMutation();
        this.bookingStatus = str;

        return this;
    }

    /**
     * Folds the base hash, a 1/0 bound-listener flag, three fixed zero terms and then every field
     * in declaration order, each step as h * 31 + fieldHash with null counting as 0; int
     * arithmetic wraps silently on overflow. Example with a base hash of 0, no bound listener and
     * only refid = "a" (hash 97): h stays 0 until refid adds 97, and the 20 later null fields each
     * multiply by 31, giving 97 * 31^20 wrapped to a 32-bit int.
     */
    @Override    public int hashCode(){
        int superHash = super.hashCode();
        // Matches equals, which also compares only whether the listener is set.
        int boundListenerFlag = this.onModelBoundListener != null?1:0;
        String str = this.refid;
        int refidHash = (str != null)?str.hashCode():0;
        str = this.from;
        int fromHash = (str != null)?str.hashCode():0;
        str = this.dropOff1;
        int dropOff1Hash = (str != null)?str.hashCode():0;
        str = this.dropOff2;
        int dropOff2Hash = (str != null)?str.hashCode():0;
        str = this.dropOff3;
        int dropOff3Hash = (str != null)?str.hashCode():0;
        str = this.dropOff4;
        int dropOff4Hash = (str != null)?str.hashCode():0;
        str = this.dropOff5;
        int dropOff5Hash = (str != null)?str.hashCode():0;
        str = this.dropOff6;
        int dropOff6Hash = (str != null)?str.hashCode():0;
        str = this.status;
        int statusHash = (str != null)?str.hashCode():0;
        str = this.type;
        int typeHash = (str != null)?str.hashCode():0;
        str = this.fare;
        int fareHash = (str != null)?str.hashCode():0;
        str = this.time;
        int timeHash = (str != null)?str.hashCode():0;
        str = this.instructions;
        int instructionsHash = (str != null)?str.hashCode():0;
        str = this.bookingStatus;
        int bookingStatusHash = (str != null)?str.hashCode():0;
        str = this.disclaimer;
        int disclaimerHash = (str != null)?str.hashCode():0;
        Boolean bool = this.isScheduled;
        int isScheduledHash = (bool != null)?bool.hashCode():0;
        bool = this.isConfirmed;
        int isConfirmedHash = (bool != null)?bool.hashCode():0;
        View.OnClickListener onClickListener = this.onViewTripDetailListener;
        int onViewTripDetailListenerHash = (onClickListener != null)?onClickListener.hashCode():0;
        onClickListener = this.onBookTripListener;
        int onBookTripListenerHash = (onClickListener != null)?onClickListener.hashCode():0;
        onClickListener = this.onConfirmBookListener;
        int onConfirmBookListenerHash = (onClickListener != null)?onClickListener.hashCode():0;
        onClickListener = this.onCancelBookListener;
        // Order matters: swapping the values of from and dropOff1 changes the result, because each
        // earlier term is multiplied by one more factor of 31. The last listener's hash is
        // computed inline here.
        return ((((((((((((((((((((((((superHash * 31 + boundListenerFlag) * 31 + 0) * 31 + 0) * 31 + 0)
                * 31 + refidHash) * 31 + fromHash) * 31 + dropOff1Hash) * 31 + dropOff2Hash) * 31 + dropOff3Hash)
                * 31 + dropOff4Hash) * 31 + dropOff5Hash) * 31 + dropOff6Hash) * 31 + statusHash) * 31 + typeHash)
                * 31 + fareHash) * 31 + timeHash) * 31 + instructionsHash) * 31 + bookingStatusHash)
                * 31 + disclaimerHash) * 31 + isScheduledHash) * 31 + isConfirmedHash)
                * 31 + onViewTripDetailListenerHash) * 31 + onBookTripListenerHash) * 31 + onConfirmBookListenerHash)
                * 31 + ((onClickListener != null)?onClickListener.hashCode():0);
    }

    @Override
    public BookedScheduleBindingModel_ setDisclaimer(String str){
        onMutation();
        this.disclaimer = str;

        return this;
    }

    @Override
    public BookedScheduleBindingModel_ setDropOff1(String str){
        onMutation();
        this.dropOff1 = str;

        return this;
    }

    @Override
    public BookedScheduleBindingModel_ setFare(String str){
        onMutation();
        this.fare = str;

        return this;
    }

    @Override
    public BookedScheduleBindingModel_ setFrom(String str){
        onMutation();
        this.from = str;

        return this;
    }

    /**
     * Epoxy calls this right after the view is bound. The bound listener, if any, runs first with
     * the position i; then the model's hash is compared with the one recorded in addTo, so a
     * change made to this model inside that callback is reported with the "changed during the bind
     * call" message when debug validation is on.
     */
    @Override    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, int i){
        OnModelBoundListener<BookedScheduleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener = this.onModelBoundListener;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, dataBindingHolder, i);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    /**
     * Runs before the bind and fails if any field changed between addTo and now, since the hash
     * recorded at add time no longer matches the current one.
     */
    @Override    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, int i){
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    /**
     * super.addTo registers the model with the controller; addWithDebugValidation then records the
     * current hash that the pre- and post-bind checks compare against, so all setters must run
     * before this call.
     */
    @Override    public void addTo(EpoxyController epoxyController){
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public BookedScheduleBindingModel_ setInstructions(String str){
        onMutation();
        this.instructions = str;

        return this;
    }

    @Override
    public BookedScheduleBindingModel_ setIsScheduled(Boolean bool){
        onMutation();
        this.isScheduled = bool;

        return this;
    }

    @Override
    public BookedScheduleBindingModel_ setIsConfirmed(Boolean bool){
        onMutation();
        this.isConfirmed = bool;

        return this;
    }

    @Override
    public BookedScheduleBindingModel_ setOnCancelBookListener(View.OnClickListener onClickListener){
        onMutation();
        this.onCancelBookListener = onClickListener;

        return this;
    }

    @Override
    public BookedScheduleBindingModel_ setOnConfirmBookListener(View.OnClickListener onClickListener){
        onMutation();
        this.onConfirmBookListener = onClickListener;

        return this;
    }

    @Override
    public BookedScheduleBindingModel_ setRefid(String str){
        onMutation();
        this.refid = str;

        return this;
    }

    /**
     * Sets the Epoxy id that pairs this model with the previous build's model of the same id when
     * diffing; equals then decides whether the pair needs a rebind.
     */
    @Override    public BookedScheduleBindingModel_ id(long j){
        super.id(j);
        return this;
    }

    /**
     * Derives the id from several numbers through the base id(Number...), for rows keyed by more
     * than one value.
     */
    @Override
    public BookedScheduleBindingModel_ setIdNumbers(Number... numbers){
        super.id(numbers);
        return this;
    }

    @Override
    public BookedScheduleBindingModel_ setTime(String str){
        onMutation();
        this.time = str;

        return this;
    }

    /**
     * Lists each bound field in declaration order, listeners by their own toString, and appends
     * the base model's text.
     */
    @Override
    public String toString(){
        return "BookedScheduleBindingModel_{refid=" + this.refid + ", from=" + this.from + ", dropOff1=" + this.dropOff1 + ", dropOff2=" + this.dropOff2 + ", dropOff3=" + this.dropOff3 + ", dropOff4=" + this.dropOff4 + ", dropOff5=" + this.dropOff5 + ", dropOff6=" + this.dropOff6 + ", status=" + this.status + ", type=" + this.type + ", fare=" + this.fare + ", time=" + this.time + ", instructions=" + this.instructions + ", bookingStatus=" + this.bookingStatus + ", disclaimer=" + this.disclaimer + ", isScheduled=" + this.isScheduled + ", isConfirmed=" + this.isConfirmed + ", onViewTripDetailListener=" + this.onViewTripDetailListener + ", onBookTripListener=" + this.onBookTripListener + ", onConfirmBookListener=" + this.onConfirmBookListener + ", onCancelBookListener=" + this.onCancelBookListener + "}" + super.toString();
    }

    @Override    public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder){
        super.unbind(dataBindingHolder);
    }

    /**
     * The layout the full bind is checked against: every variable set in setDataBindingVariables
     * must be declared in booked_schedule, or the first bind throws.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.booked_schedule;
    }

    /**
     * Alias that writes refid, the same field as setRefid; on one model the later of the two calls
     * wins, and the layout sees the value under refid's variable.
     */
    @Override
    public BookedScheduleBindingModel_ routeName(String routeName) {
        this.onMutation();
        this.refid = routeName;
        return this;
    }

    /**
     * Writes time, the same field as setTime; like every alias here it calls onMutation first and
     * returns this.
     */
    @Override
    public BookedScheduleBindingModel_ scheduleDate(String scheduleDate) {
        this.onMutation();
        this.time = scheduleDate;
        return this;
    }

    /**
     * Writes isConfirmed, the same field as setIsConfirmed; null is allowed and is bound as null.
     */
    @Override
    public BookedScheduleBindingModel_ confirmed(Boolean confirmed) {
        this.onMutation();
        this.isConfirmed = confirmed;
        return this;
    }

    /**
     * Writes bookingStatus, not a separate title field, so title and setBookingStatus overwrite
     * each other.
     */
    @Override
    public BookedScheduleBindingModel_ title(String title) {
        this.onMutation();
        this.bookingStatus = title;
        return this;
    }

    /**
     * Writes instructions, the same field as setInstructions.
     */
    @Override
    public BookedScheduleBindingModel_ instruction(String instruction) {
        this.onMutation();
        this.instructions = instruction;
        return this;
    }

    /**
     * Writes isScheduled, the same field as setIsScheduled, so booked(true) and
     * setIsScheduled(true) leave equal models.
     */
    @Override
    public BookedScheduleBindingModel_ booked(Boolean booked) {
        this.onMutation();
        this.isScheduled = booked;
        return this;
    }

    /**
     * Writes disclaimer, the same field as setDisclaimer.
     */
    @Override
    public BookedScheduleBindingModel_ fareNote(String fareNote) {
        this.onMutation();
        this.disclaimer = fareNote;
        return this;
    }

    /**
     * Writes from, the same field as setFrom.
     */
    @Override
    public BookedScheduleBindingModel_ pickupLabel(String pickupLabel) {
        this.onMutation();
        this.from = pickupLabel;
        return this;
    }

    /**
     * Writes dropOff1 only, the same field as setDropOff1; the other drop-off fields are left as
     * they are.
     */
    @Override
    public BookedScheduleBindingModel_ dropOffLabel(String dropOffLabel) {
        this.onMutation();
        this.dropOff1 = dropOffLabel;
        return this;
    }

    /**
     * Does exactly what setFare does, writing the same fare field.
     */
    @Override
    public BookedScheduleBindingModel_ fare(String fare) {
        this.onMutation();
        this.fare = fare;
        return this;
    }

    /**
     * Writes onConfirmBookListener, the same field as setOnConfirmBookListener.
     */
    @Override
    public BookedScheduleBindingModel_ onConfirmClick(View.OnClickListener onConfirmClick) {
        this.onMutation();
        this.onConfirmBookListener = onConfirmClick;
        return this;
    }

    /**
     * Writes onCancelBookListener, the same field as setOnCancelBookListener.
     */
    @Override
    public BookedScheduleBindingModel_ onCancelClick(View.OnClickListener onCancelClick) {
        this.onMutation();
        this.onCancelBookListener = onCancelClick;
        return this;
    }
}
