/*
 * Epoxy data-binding model that shows one string in R.layout.text. setText and text store the
 * string after onMutation, while the id overloads and setKey only set the model's Epoxy id. The
 * full bind writes the text and fails if the layout lacks the variable. The incremental bind
 * rewrites it only when it differs from the previous model's text. equals and hashCode look at the
 * text and at whether a post-bind callback is set, which is what Epoxy's diffing and the
 * pre/post-bind state checks compare.
 */
package com.zalveren.riderv2;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

public class TextBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, TextBindingModelBuilder {
  /**
   * Optional post-bind callback; only its presence affects equals and hashCode.
   */
  private OnModelBoundListener<TextBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  
  private String text;
  

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The base addTo runs before addWithDebugValidation adds the model to the controller.
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.text;
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int index) {
    // Runs after the text is written; the state check that follows reports any change the callback
    // made to this model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, index);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Fails with this message if the text or id changed after the model was added to a controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // 77 is the data binding variable id of the text.
    if (!dataBinding.setVariable(77, text)) {
      throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    // Any other model class leaves the view's contents unknown, so the full bind runs and may
    // throw; with a matching class only a changed text is written, and setVariable's result is
    // ignored.
    if (!(previousModel instanceof TextBindingModel_)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    TextBindingModel_ that = (TextBindingModel_) previousModel;
    if ((this.text == null) != (that.text == null)) {
      dataBinding.setVariable(77, text);
    } else if (this.text != null && !this.text.equals(that.text)) {
      dataBinding.setVariable(77, text);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
  }

  @Override
  public TextBindingModel_ setText(String fragmentTitle) {
    // onMutation comes first so the base model can reject a change made after the model was added.
    onMutation();
    this.text = fragmentTitle;
    return this;
  }

  @Override
  public TextBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TextBindingModel_ setKey(CharSequence key) {
    // Leaves the text untouched; the key becomes the model's Epoxy id through the base
    // CharSequence id overload.
    super.id(key);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TextBindingModel_)) return false;
    if (!super.equals(o)) return false;
    TextBindingModel_ that = (TextBindingModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((this.text == null) != (that.text == null)) {
      return false;
    }
    if (this.text != null ? !this.text.equals(that.text) : that.text != null) {
      return false;
    }
    return true;
  }

  /**
   * Same field order as equals; with no callback and a null text the result is super.hashCode()
   * multiplied by 31 five times.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // Three constant zero slots before the attribute hash.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (text != null ? text.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TextBindingModel_{" +
        "text=" + text +
        "}" + super.toString();
  }

  // The names CardsView, ReferralView and the place pickers use: id, and text for the text
  // (id 77).

  @Override
  public TextBindingModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public TextBindingModel_ text(String text) {
    // Delegates to setText, so both names share its onMutation call and its field.
    return setText(text);
  }
}
