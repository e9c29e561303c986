/*
 * Models one chip row for the epoxy_view_chip layout: a label string as variable 34 and a click
 * listener as variable 43. A first bind sets both and throws if the layout lacks either one, while
 * a rebind over an earlier ChipBindingModel_ sets only the values that changed. The setters call
 * onMutation before writing and return this for chaining, and text and onClick route through them.
 * equals and hashCode cover both values plus whether a bound listener is set. That listener runs
 * after each bind, and then the model is checked for changes since it was added.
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

public class ChipBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ChipBindingModelBuilder {
  /**
   * Only its presence takes part in equals and hashCode. handlePostBind calls it with this model,
   * the holder and the position.
   */
  private OnModelBoundListener boundListener;

  private String label;
  private View.OnClickListener onChipClicked;

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // The label is set first. If the layout lacks "label", the exception fires before variable 43
    // is tried.
    if (!binding.setVariable(34, label)) {
      throw new IllegalStateException("The attribute label was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(43, onChipClicked)) {
      throw new IllegalStateException("The attribute onChipClicked was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previouslyBoundModel) {
    // A null previous model or one of another class leaves nothing to diff, so both variables are
    // set unconditionally.
    if (!(previouslyBoundModel instanceof ChipBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    ChipBindingModel_ that = (ChipBindingModel_) previouslyBoundModel;
    if ((label != null ? !label.equals(that.label) : that.label != null)) {
      binding.setVariable(34, label);
    }
    // The listener is compared with equals. A different listener object, such as a newly built
    // lambda, counts as changed and is set again.
    if ((onChipClicked != null ? !onChipClicked.equals(that.onChipClicked) : that.onChipClicked != null)) {
      binding.setVariable(43, onChipClicked);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ChipBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ChipBindingModel_ that = (ChipBindingModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((label != null ? !label.equals(that.label) : that.label != null)) {
      return false;
    }
    // Unlike boundListener, onChipClicked is compared by value. Passing a new listener object
    // therefore makes two chips with the same label unequal.
    if ((onChipClicked != null ? !onChipClicked.equals(that.onChipClicked) : that.onChipClicked != null)) {
      return false;
    }
    return true;
  }

  @Override
  public void handlePostBind(DataBindingHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    // The check runs after the listener, so the listener itself must not change the label or click
    // handler.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (label != null ? label.hashCode() : 0);
    result = 31 * result + (onChipClicked != null ? onChipClicked.hashCode() : 0);
    return result;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder previouslyBoundModel,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ChipBindingModel_ setLabel(String label) {
    // onMutation runs before the field changes so that Epoxy can object to edits on a model it
    // already holds.
    onMutation();
    this.label = label;
    return this;
  }

  @Override
  public ChipBindingModel_ setOnChipClicked(View.OnClickListener onChipClicked) {
    onMutation();
    this.onChipClicked = onChipClicked;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public String toString() {
    return "ChipBindingModel_{"
        + "label=" + label
        + ", onChipClicked=" + onChipClicked
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    super.unbind(holder);
  }

  @Override
  public ChipBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ChipBindingModel_ setIdText(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // setDataBindingVariables relies on this layout declaring variables 34 and 43.
    return R.layout.epoxy_view_chip;
  }

  // The names PickupView uses in its chip { } block: text sets the label (id 34), onClick the
  // click listener (id 43).

  @Override
  public ChipBindingModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public ChipBindingModel_ text(String text) {
    return setLabel(text);
  }

  @Override
  public ChipBindingModel_ onClick(View.OnClickListener onClick) {
    return setOnChipClicked(onClick);
  }
}
