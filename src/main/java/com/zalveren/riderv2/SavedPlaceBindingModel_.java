/*
 * Describes one saved-place row for an Epoxy list that uses data binding: the fields hold the
 * row's text, a flag and three click listeners, and setDataBindingVariables copies them into the
 * layout's binding variables. It copies either all of them or, when the model last bound to the
 * view is given, only those that differ. The builder-facing methods (title, address, name,
 * selected and the on...Click methods) forward to the plain setters, and each of those calls
 * onMutation() before it stores its value. equals and hashCode cover every field so that Epoxy's
 * diffing can tell when a row needs rebinding. The pre-bind and post-bind hooks check that nothing
 * was changed after the model was added to a controller.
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
 * Epoxy data-binding model for the saved_place layout; each field is pushed into the binding as a
 * layout variable, and every setter calls onMutation() first, so values must not change once the
 * model is added to a controller.
 */
public class SavedPlaceBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
        SavedPlaceBindingModelBuilder {
    /**
     * Called after each bind in handlePostBind; equals and hashCode look only at whether it is
     * set, so swapping one non-null listener for another does not make the model count as changed.
     */
    private OnModelBoundListener boundListener;
    private String label;
    private String distance;
    private String photoUrl;
    private String description;
    /**
     * Boxed, so it can be null; a null flag is passed to the binding as null, and equals treats
     * two nulls as the same.
     */
    private Boolean isDeletable;
    /**
     * The three listeners are compared with equals in both the partial bind and equals, so a
     * listener that keeps identity equality and is created anew for each model makes the row look
     * changed on every rebuild.
     */
    private View.OnClickListener deleteListener;
    private View.OnClickListener editListener;
    private View.OnClickListener selectListener;

    /**
     * Full bind: pushes all eight values in a fixed order and stops with an IllegalStateException
     * at the first one the layout does not declare, because ViewDataBinding.setVariable returns
     * false for an id the binding does not use. Null values are passed through as they are.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding) {
        if (!viewDataBinding.setVariable(34, label)) {
            throw new IllegalStateException("The attribute label was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(11, distance)) {
            throw new IllegalStateException("The attribute distance was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(60, photoUrl)) {
            throw new IllegalStateException("The attribute photoUrl was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(8, description)) {
            throw new IllegalStateException("The attribute description was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(29, isDeletable)) {
            throw new IllegalStateException("The attribute isDeletable was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(6, deleteListener)) {
            throw new IllegalStateException("The attribute deleteListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(19, editListener)) {
            throw new IllegalStateException("The attribute editListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(69, selectListener)) {
            throw new IllegalStateException("The attribute selectListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * Partial bind, used when Epoxy has the model that was last bound to this view: each value is
     * compared null-safely with that model's, and only the differing ones are set, so if only
     * description went from "Home" to "Work", only the variable with id 8 is written. Unlike the
     * full bind, the return value of setVariable is ignored here.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel epoxyModel) {
        // A previous model of another class has no comparable fields, so everything is rebound
        // through the full path.
        if (!(epoxyModel instanceof SavedPlaceBindingModel_)) {
            setDataBindingVariables(viewDataBinding);
            return;
        }
        SavedPlaceBindingModel_ that = (SavedPlaceBindingModel_) epoxyModel;
        // The test (a != null ? !a.equals(b) : b != null) is true when exactly one side is null or
        // both are non-null and unequal; two nulls count as unchanged.
        if ((label != null ? !label.equals(that.label) : that.label != null)) {
            viewDataBinding.setVariable(34, label);
        }
        if ((distance != null ? !distance.equals(that.distance) : that.distance != null)) {
            viewDataBinding.setVariable(11, distance);
        }
        if ((photoUrl != null ? !photoUrl.equals(that.photoUrl) : that.photoUrl != null)) {
            viewDataBinding.setVariable(60, photoUrl);
        }
        if ((description != null ? !description.equals(that.description) : that.description != null)) {
            viewDataBinding.setVariable(8, description);
        }
        if ((isDeletable != null ? !isDeletable.equals(that.isDeletable) : that.isDeletable != null)) {
            viewDataBinding.setVariable(29, isDeletable);
        }
        if ((deleteListener != null ? !deleteListener.equals(that.deleteListener) : that.deleteListener != null)) {
            viewDataBinding.setVariable(6, deleteListener);
        }
        if ((editListener != null ? !editListener.equals(that.editListener) : that.editListener != null)) {
            viewDataBinding.setVariable(19, editListener);
        }
        if ((selectListener != null ? !selectListener.equals(that.selectListener) : that.selectListener != null)) {
            viewDataBinding.setVariable(69, selectListener);
        }
    }

    /**
     * Layout that Epoxy inflates for this model when no other layout has been set on it.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.saved_place;
    }

    /**
     * Epoxy's diffing relies on this: an unequal model with the same id gets rebound. The checks
     * run from the cheapest to field by field and return false at the first difference.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SavedPlaceBindingModel_)) {
            return false;
        }
        // super.equals compares the state held by the base model, such as its id, so two models
        // with equal fields here can still be unequal.
        if (!super.equals(o)) {
            return false;
        }
        SavedPlaceBindingModel_ that = (SavedPlaceBindingModel_) o;
        // Only presence matters here, which matches the 1-or-0 term hashCode uses for
        // boundListener.
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((label != null ? !label.equals(that.label) : that.label != null)) {
            return false;
        }
        if ((distance != null ? !distance.equals(that.distance) : that.distance != null)) {
            return false;
        }
        if ((photoUrl != null ? !photoUrl.equals(that.photoUrl) : that.photoUrl != null)) {
            return false;
        }
        if ((description != null ? !description.equals(that.description) : that.description != null)) {
            return false;
        }
        if ((isDeletable != null ? !isDeletable.equals(that.isDeletable) : that.isDeletable != null)) {
            return false;
        }
        if ((deleteListener != null ? !deleteListener.equals(that.deleteListener) : that.deleteListener != null)) {
            return false;
        }
        if ((editListener != null ? !editListener.equals(that.editListener) : that.editListener != null)) {
            return false;
        }
        if ((selectListener != null ? !selectListener.equals(that.selectListener) : that.selectListener != null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the base model's hash and folds in each field with the usual 31 multiplier,
        // a null field adding 0, so models that equals treats as the same get the same result as
        // long as the base model and listener classes keep hashCode in line with equals.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        // slots for the other model listeners, which this model never sets
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + (distance != null ? distance.hashCode() : 0);
        result = 31 * result + (photoUrl != null ? photoUrl.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (isDeletable != null ? isDeletable.hashCode() : 0);
        result = 31 * result + (deleteListener != null ? deleteListener.hashCode() : 0);
        result = 31 * result + (editListener != null ? editListener.hashCode() : 0);
        result = 31 * result + (selectListener != null ? selectListener.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists every field except boundListener, then appends the base model's own string.
        return "SavedPlaceBindingModel_{" +
                "label=" + label +
                ", distance=" + distance +
                ", photoUrl=" + photoUrl +
                ", description=" + description +
                ", isDeletable=" + isDeletable +
                ", deleteListener=" + deleteListener +
                ", editListener=" + editListener +
                ", selectListener=" + selectListener +
                "}" + super.toString();
    }

    @Override
    public void handlePostBind(DataBindingHolder dataBindingHolder, int position) {
        // The bound listener runs before validateStateHasNotChangedSinceAdded so that a listener
        // which changes the model during bind is caught by the check that follows.
        if (boundListener != null) {
            boundListener.onModelBound(this, dataBindingHolder, position);
        }
        // validateStateHasNotChangedSinceAdded compares the model against its state when it was
        // added, and throws with this message if anything changed during the bind call.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Runs before any binding variable is set, so a setter called between addTo and binding fails
     * here with its own message rather than after the bind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void unbind(DataBindingHolder object) {
        super.unbind(object);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // addWithDebugValidation runs after the base registration so the model is already attached
        // to the controller when addWithDebugValidation is called.
        addWithDebugValidation(controller);
    }

    /**
     * Overridden only to narrow the return type so that chained builder calls keep this class; the
     * id itself is stored by the base model.
     */
    @Override
    public SavedPlaceBindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SavedPlaceBindingModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    public SavedPlaceBindingModel_ label(String label) {
        // onMutation() must run before the assignment so a change made after the model is added is
        // detected before the value is stored.
        onMutation();
        this.label = label;
        return this;
    }

    /**
     * Like every setter here, it calls onMutation() before storing the value; name() writes this
     * same field.
     */
    public SavedPlaceBindingModel_ description(String description) {
        onMutation();
        this.description = description;
        return this;
    }

    public SavedPlaceBindingModel_ deleteListener(View.OnClickListener deleteListener) {
        onMutation();
        this.deleteListener = deleteListener;
        return this;
    }

    public SavedPlaceBindingModel_ selectListener(View.OnClickListener selectListener) {
        onMutation();
        this.selectListener = selectListener;
        return this;
    }

    public SavedPlaceBindingModel_ editListener(View.OnClickListener editListener) {
        onMutation();
        this.editListener = editListener;
        return this;
    }

    public SavedPlaceBindingModel_ isDeletable(Boolean isDeletable) {
        onMutation();
        this.isDeletable = isDeletable;
        return this;
    }

    // The builder's names, as SavedPlacesView calls them: the address shows in the title line
    // (label, id 34) and the name below it (description, id 8); the three listeners go to the
    // delete icon (id 6), the edit icon (id 19) and the action button (id 69); selected is the one
    // flag the layout takes (isDeletable, id 29, kept but not shown).

    @Override
    public SavedPlaceBindingModel_ title(CharSequence title) {
        // A null title stays null instead of becoming the string "null"; any other CharSequence is
        // flattened with toString, so styled text loses its spans.
        return label(title == null ? null : title.toString());
    }

    /**
     * address and title both write label, so whichever is called last wins.
     */
    @Override
    public SavedPlaceBindingModel_ address(String address) {
        return label(address);
    }

    @Override
    public SavedPlaceBindingModel_ name(String name) {
        return description(name);
    }

    @Override
    public SavedPlaceBindingModel_ selected(Boolean selected) {
        // selected is stored in isDeletable; there is no separate selected field.
        return isDeletable(selected);
    }

    @Override
    public SavedPlaceBindingModel_ onDeleteClick(View.OnClickListener onDeleteClick) {
        return deleteListener(onDeleteClick);
    }

    @Override
    public SavedPlaceBindingModel_ onEditClick(View.OnClickListener onEditClick) {
        return editListener(onEditClick);
    }

    /**
     * onItemClick fills selectListener; each of these forwarders goes through its setter and so
     * through onMutation().
     */
    @Override
    public SavedPlaceBindingModel_ onItemClick(View.OnClickListener onItemClick) {
        return selectListener(onItemClick);
    }
}
