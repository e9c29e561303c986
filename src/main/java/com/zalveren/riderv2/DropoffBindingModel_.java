/*
 * Holds a label and a click listener for one Epoxy list item and copies them into the item's
 * data-binding layout under variable ids 34 and 44. A view bound for the first time, or last bound
 * to another model type, gets both values through setDataBindingVariables(binding). A view last
 * bound to a DropoffBindingModel_ gets only the values that changed. Both setters call onMutation
 * before writing and return this for chaining. equals and hashCode cover the same values that are
 * bound, so the pre-bind and post-bind checks can tell whether the model changed after it was
 * added.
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

public class DropoffBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, DropoffBindingModelBuilder {
  /**
   * Only whether this listener is set counts in equals and hashCode. When it is set,
   * handlePostBind calls it with this model, the holder and the position.
   */
  private OnModelBoundListener<DropoffBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private String label;
  /**
   * Bound to layout variable 44 and written by setOnClickListener. It compares by its own equals,
   * which for a lambda is identity, so a new lambda on each build makes this model unequal to the
   * previous one.
   */
  private View.OnClickListener onChooseDropOffListener;

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // Ids 34 and 44 must match those used in the diffing setDataBindingVariables. A false result
    // from setVariable means the layout from getDefaultLayout has no such variable, and binding
    // stops with an exception.
    if (!dataBinding.setVariable(34, label)) {
      throw new IllegalStateException("The attribute label was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(44, onChooseDropOffListener)) {
      throw new IllegalStateException("The attribute onChooseDropOffListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff against, so every variable is set
    // through setDataBindingVariables(binding).
    if (!(previousModel instanceof DropoffBindingModel_)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    DropoffBindingModel_ that = (DropoffBindingModel_) previousModel;
    // Only values that differ from the previous model are pushed, and two nulls count as equal.
    // Unlike the full bind, this path does not check the result of setVariable.
    if ((label != null ? !label.equals(that.label) : that.label != null)) {
      dataBinding.setVariable(34, label);
    }
    if ((onChooseDropOffListener != null ? !onChooseDropOffListener.equals(that.onChooseDropOffListener) : that.onChooseDropOffListener != null)) {
      dataBinding.setVariable(44, onChooseDropOffListener);
    }
  }

  /**
   * Models are equal only when the base fields match, both have or both lack a bound listener, and
   * label and click listener match by equals, with two nulls counting as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DropoffBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DropoffBindingModel_ that = (DropoffBindingModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((label != null ? !label.equals(that.label) : that.label != null)) {
      return false;
    }
    if ((onChooseDropOffListener != null ? !onChooseDropOffListener.equals(that.onChooseDropOffListener) : that.onChooseDropOffListener != null)) {
      return false;
    }
    return true;
  }

  /**
   * The bound listener, if any, is called first, so the check against changes made during the bind
   * also covers changes that the listener makes.
   */
  @Override
  public void handlePostBind(DataBindingHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Mixes the values equals compares, so equal models hash alike. The three zero terms add
   * nothing, but each one multiplies the running total by 31. Example: super hash 0, no bound
   * listener, label "a" (hash 97) and no click listener gives 97 * 31 = 3007.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (label != null ? label.hashCode() : 0);
    result = 31 * result + (onChooseDropOffListener != null ? onChooseDropOffListener.hashCode() : 0);
    return result;
  }

  /**
   * This check covers the span between adding the model to a controller and binding it, before any
   * variable reaches the view.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DropoffBindingModel_ setLabel(String label) {
    onMutation();
    this.label = label;
    return this;
  }

  @Override
  public DropoffBindingModel_ setOnClickListener(View.OnClickListener setOnClickListener) {
    onMutation();
    this.onChooseDropOffListener = setOnClickListener;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public String toString() {
    return "DropoffBindingModel_{" +
        "label=" + label +
        ", onChooseDropOffListener=" + onChooseDropOffListener +
        "}" + super.toString();
  }

  @Override
  public void unbind(DataBindingHolder object) {
    super.unbind(object);
  }

  @Override
  public DropoffBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DropoffBindingModel_ setIdText(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public DropoffBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.v;
  }
}
