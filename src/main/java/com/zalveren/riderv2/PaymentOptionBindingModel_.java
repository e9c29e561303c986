/*
 * Holds a name, a state, a description, a click listener and a long-click listener for one Epoxy
 * list item and copies them into layout variables 36, 74, 8, 52 and 53. A view that last showed
 * another model type gets all five values. A view that last showed a PaymentOptionBindingModel_
 * gets only those that changed. Setters call onMutation before writing and return this for
 * chaining. The alias setters go through the main setters, so they behave the same way. An
 * optional bound listener runs after each bind, and the pre-bind and post-bind checks use
 * hashCode, which covers the same values as equals.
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

public class PaymentOptionBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, PaymentOptionBindingModelBuilder {
  /**
   * Written by modelBoundListener and by onBind. equals and hashCode only look at whether it is
   * null.
   */
  private OnModelBoundListener<PaymentOptionBindingModel_, DataBindingHolder> modelBoundListener;
  private String name;
  private String state;
  private String description;
  private View.OnClickListener onPaymentOptionClicked;
  /**
   * Bound to variable 53 and written by onPaymentOptionLongClicked or onLongClick.
   */
  private View.OnLongClickListener onPaymentOptionLongClicked;

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // Ids 36, 74, 8, 52 and 53 must match those in the diffing setDataBindingVariables. A false
    // result from setVariable means the layout from getDefaultLayout lacks that variable, and
    // binding stops with an exception.
    if (!dataBinding.setVariable(36, name)) {
      throw new IllegalStateException("The attribute name was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(74, state)) {
      throw new IllegalStateException("The attribute state was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(8, description)) {
      throw new IllegalStateException("The attribute description was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(52, onPaymentOptionClicked)) {
      throw new IllegalStateException("The attribute onPaymentOptionClicked was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(53, onPaymentOptionLongClicked)) {
      throw new IllegalStateException("The attribute onPaymentOptionLongClicked was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    // With no previous PaymentOptionBindingModel_ to diff against, every variable is set through
    // setDataBindingVariables(binding).
    if (!(previousModel instanceof PaymentOptionBindingModel_)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    PaymentOptionBindingModel_ that = (PaymentOptionBindingModel_) previousModel;
    // Only values that differ from the previous model are pushed, and two nulls count as equal.
    // The result of setVariable is not checked on this path.
    if ((name != null ? !name.equals(that.name) : that.name != null)) {
      dataBinding.setVariable(36, name);
    }
    if ((state != null ? !state.equals(that.state) : that.state != null)) {
      dataBinding.setVariable(74, state);
    }
    if ((description != null ? !description.equals(that.description) : that.description != null)) {
      dataBinding.setVariable(8, description);
    }
    if ((onPaymentOptionClicked != null ? !onPaymentOptionClicked.equals(that.onPaymentOptionClicked) : that.onPaymentOptionClicked != null)) {
      dataBinding.setVariable(52, onPaymentOptionClicked);
    }
    if ((onPaymentOptionLongClicked != null ? !onPaymentOptionLongClicked.equals(that.onPaymentOptionLongClicked) : that.onPaymentOptionLongClicked != null)) {
      dataBinding.setVariable(53, onPaymentOptionLongClicked);
    }
  }

  /**
   * Models are equal only when the base fields match, both have or both lack a bound listener, and
   * all five bound values match by equals, with two nulls counting as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PaymentOptionBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PaymentOptionBindingModel_ that = (PaymentOptionBindingModel_) o;
    if ((modelBoundListener == null) != (that.modelBoundListener == null)) {
      return false;
    }
    if ((name != null ? !name.equals(that.name) : that.name != null)) {
      return false;
    }
    if ((state != null ? !state.equals(that.state) : that.state != null)) {
      return false;
    }
    if ((description != null ? !description.equals(that.description) : that.description != null)) {
      return false;
    }
    if ((onPaymentOptionClicked != null ? !onPaymentOptionClicked.equals(that.onPaymentOptionClicked) : that.onPaymentOptionClicked != null)) {
      return false;
    }
    if ((onPaymentOptionLongClicked != null ? !onPaymentOptionLongClicked.equals(that.onPaymentOptionLongClicked) : that.onPaymentOptionLongClicked != null)) {
      return false;
    }
    return true;
  }

  /**
   * Also reached through maskedPan. Variable 8 receives the new value at the next bind.
   */
  @Override
  public PaymentOptionBindingModel_ description(String description) {
    onMutation();
    this.description = description;
    return this;
  }

  /**
   * The three zero terms each multiply the total by 31 without adding anything. Example: super
   * hash 0, no bound listener, name "a" (hash 97) and the other four fields null gives 97, 3007,
   * 93217, 2889727, then 89581537.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (modelBoundListener != null ? 1 : 0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (state != null ? state.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (onPaymentOptionClicked != null ? onPaymentOptionClicked.hashCode() : 0);
    result = 31 * result + (onPaymentOptionLongClicked != null ? onPaymentOptionLongClicked.hashCode() : 0);
    return result;
  }

  @Override
  public void handlePostBind(DataBindingHolder holder, int position) {
    // The listener receives this model, the holder and the position before
    // validateStateHasNotChangedSinceAdded is called with that same position.
    if (modelBoundListener != null) {
      modelBoundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * This check covers the span between adding the model to a controller and binding it.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Also reached through cardType. getName(), name() and cardType() all read this field back.
   */
  @Override
  public PaymentOptionBindingModel_ name(String name) {
    onMutation();
    this.name = name;
    return this;
  }

  @Override
  public PaymentOptionBindingModel_ modelBoundListener(
      OnModelBoundListener<PaymentOptionBindingModel_, DataBindingHolder> modelBoundListener) {
    // onMutation() runs before every field write in these setters; keep it first when adding a
    // setter.
    onMutation();
    this.modelBoundListener = modelBoundListener;
    return this;
  }

  /**
   * addWithDebugValidation runs after super.addTo, once the model has been added to the
   * controller.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * The listener reaches variable 52. The diffing bind pushes it again only when its equals
   * reports a change, which for a lambda means a different instance.
   */
  @Override
  public PaymentOptionBindingModel_ onPaymentOptionClicked(View.OnClickListener onPaymentOptionClicked) {
    onMutation();
    this.onPaymentOptionClicked = onPaymentOptionClicked;
    return this;
  }

  @Override
  public PaymentOptionBindingModel_ onPaymentOptionLongClicked(View.OnLongClickListener onPaymentOptionLongClicked) {
    onMutation();
    this.onPaymentOptionLongClicked = onPaymentOptionLongClicked;
    return this;
  }

  /**
   * Also reached through cardState. Variable 74 receives the value at the next bind.
   */
  @Override
  public PaymentOptionBindingModel_ state(String state) {
    onMutation();
    this.state = state;
    return this;
  }

  /**
   * Lists the five bound values but not the bound listener, then appends the base model's own
   * text.
   */
  @Override
  public String toString() {
    return "PaymentOptionBindingModel_{" +
        "name=" + name +
        ", state=" + state +
        ", description=" + description +
        ", onPaymentOptionClicked=" + onPaymentOptionClicked +
        ", onPaymentOptionLongClicked=" + onPaymentOptionLongClicked +
        "}" + super.toString();
  }

  /**
   * Only defers to the base unbind. No field of this model is cleared here.
   */
  @Override
  public void unbind(DataBindingHolder object) {
    super.unbind(object);
  }

  @Override
  public PaymentOptionBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Both id overloads return PaymentOptionBindingModel_, so chained setters stay available.
   */
  @Override
  public PaymentOptionBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  public String getName() {
    return name;
  }

  /**
   * The layout must declare all five variables bound in setDataBindingVariables(binding), or
   * binding throws.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.A;
  }

  // The names CardsView uses in its paymentOption { } block: cardType sets the name (id 36),
  // cardState the state (id 74), maskedPan the description (id 8), onLongClick the long-click
  // listener (id 53); onBind is the bound listener, and name() / cardType() read the name back.

  public String name() {
    return name;
  }

  public String cardType() {
    return name;
  }

  /**
   * Each alias returns its delegate's result, so the chain keeps the concrete type, and onMutation
   * runs exactly once per call.
   */
  @Override
  public PaymentOptionBindingModel_ cardType(String cardType) {
    return name(cardType);
  }

  @Override
  public PaymentOptionBindingModel_ cardState(String cardState) {
    return state(cardState);
  }

  @Override
  public PaymentOptionBindingModel_ maskedPan(String maskedPan) {
    return description(maskedPan);
  }

  @Override
  public PaymentOptionBindingModel_ onLongClick(View.OnLongClickListener onLongClick) {
    return onPaymentOptionLongClicked(onLongClick);
  }

  /**
   * Replaces any listener set through modelBoundListener, because both write the one field.
   */
  @Override
  public PaymentOptionBindingModel_ onBind(
      OnModelBoundListener<PaymentOptionBindingModel_, DataBindingHolder> onBind) {
    return modelBoundListener(onBind);
  }
}
