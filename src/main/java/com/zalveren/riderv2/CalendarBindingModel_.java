/*
 * Binds one string, name, into the epoxy_view_calendar layout as data-binding variable 36. A first
 * bind sets it and throws if the layout lacks that variable, while a rebind over an earlier
 * CalendarBindingModel_ sets it only when it differs. The pre- and post-bind hooks check that the
 * model has not changed since it was added to a controller, and an optional listener runs after
 * each bind.
 */
package com.zalveren.riderv2;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

public class CalendarBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, CalendarBindingModelBuilder {
  /**
   * handlePostBind calls this after each bind. Both setBoundListener and onBind write this same
   * field.
   */
  private OnModelBoundListener boundListener;

  private String name;

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Variable 36 is "name" in the mapper's id table. setVariable returns false when the layout
    // declares no such variable, and that turns into an exception instead of a silent no-op.
    if (!binding.setVariable(36, name)) {
      throw new IllegalStateException("The attribute name was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previouslyBoundModel) {
    // With no earlier model of this class there is nothing to compare against, so the full bind
    // sets every variable.
    if (!(previouslyBoundModel instanceof CalendarBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    CalendarBindingModel_ that = (CalendarBindingModel_) previouslyBoundModel;
    // This is a null-safe inequality: two nulls or two equal strings skip setVariable, so an
    // unchanged row is not rebound.
    if ((name != null ? !name.equals(that.name) : that.name != null)) {
      binding.setVariable(36, name);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CalendarBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CalendarBindingModel_ that = (CalendarBindingModel_) o;
    // A listener counts only by its presence. Two models with different non-null listeners still
    // compare equal, which matches the 1-or-0 term in hashCode.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((name != null ? !name.equals(that.name) : that.name != null)) {
      return false;
    }
    return true;
  }

  @Override
  public void handlePostBind(DataBindingHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    // This runs after the listener, so a change the listener makes to the model is reported as a
    // change during bind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    return result;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder previouslyBoundModel,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Sets a listener that is called after this model has been bound.
   */
  @Override
  public CalendarBindingModel_ setBoundListener(OnModelBoundListener boundListener) {
    // onMutation runs before the write so that Epoxy can object to a change on a model it already
    // holds.
    onMutation();
    this.boundListener = boundListener;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public String toString() {
    return "CalendarBindingModel_{"
        + "name=" + name
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    super.unbind(holder);
  }

  @Override
  public CalendarBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CalendarBindingModel_ setIdText(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_view_calendar;
  }

  @Override
  public CalendarBindingModel_ onBind(OnModelBoundListener<CalendarBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onBind) {
    this.onMutation();
    this.boundListener = onBind;
    return this;
  }
}
