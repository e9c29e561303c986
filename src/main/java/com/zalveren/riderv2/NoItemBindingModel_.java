/*
 * Holds a title, a message, an image and a selection listener for one Epoxy list item and copies
 * them into layout variables 79, 35, 24 and 55. A view that last showed another model type gets
 * all four values. A view that last showed a NoItemBindingModel_ gets only those that changed.
 * Setters call onMutation and return this for chaining. equals and hashCode cover the same four
 * values plus whether a bound listener is present, which lets the pre-bind and post-bind checks
 * detect changes made after the model was added.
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
 * Data-binding model binding title, message, image and onSelected to the layout returned by
 * getDefaultLayout.
 */
public class NoItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, NoItemBindingModelBuilder {
  /**
   * Only whether this listener is set counts in equals and hashCode. When it is set,
   * handlePostBind calls it.
   */
  private OnModelBoundListener<NoItemBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private String title;
  private String message;
  private Integer image;
  /**
   * Bound to variable 55 and compared by its own equals in equals, hashCode and the diffing bind.
   */
  private View.OnClickListener onSelected;

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    if (!dataBinding.setVariable(79, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(35, message)) {
      throw new IllegalStateException("The attribute message was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    // image is an Integer, so null passes through to the layout. A false result from setVariable
    // for any of ids 79, 35, 24 or 55 stops binding with an exception.
    if (!dataBinding.setVariable(24, image)) {
      throw new IllegalStateException("The attribute image was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(55, onSelected)) {
      throw new IllegalStateException("The attribute onSelected was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    // With no previous NoItemBindingModel_ to diff against, every variable is set through
    // setDataBindingVariables(binding).
    if (!(previousModel instanceof NoItemBindingModel_)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    NoItemBindingModel_ that = (NoItemBindingModel_) previousModel;
    // Each value is pushed only when it differs from the previous model's value. The result of
    // setVariable is ignored on this path, unlike in the full bind.
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      dataBinding.setVariable(79, title);
    }
    if ((message != null ? !message.equals(that.message) : that.message != null)) {
      dataBinding.setVariable(35, message);
    }
    // Integer values compare by equals, so a separately boxed 5 matches a previous 5 and is not
    // pushed again.
    if ((image != null ? !image.equals(that.image) : that.image != null)) {
      dataBinding.setVariable(24, image);
    }
    if ((onSelected != null ? !onSelected.equals(that.onSelected) : that.onSelected != null)) {
      dataBinding.setVariable(55, onSelected);
    }
  }

  /**
   * Models are equal only when the base fields match, both have or both lack a bound listener, and
   * all four bound values match by equals, with two nulls counting as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof NoItemBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    NoItemBindingModel_ that = (NoItemBindingModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    if ((message != null ? !message.equals(that.message) : that.message != null)) {
      return false;
    }
    if ((image != null ? !image.equals(that.image) : that.image != null)) {
      return false;
    }
    if ((onSelected != null ? !onSelected.equals(that.onSelected) : that.onSelected != null)) {
      return false;
    }
    return true;
  }

  /**
   * The listener runs before the check, so changes it makes to the model are covered by the
   * "changed during the bind call" check.
   */
  @Override
  public void handlePostBind(DataBindingHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Mixes the same values that equals compares. Example: super hash 0, no bound listener, title
   * and message null, image 3 and onSelected null gives 0, 0, 3, then 3 * 31 = 93.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (message != null ? message.hashCode() : 0);
    result = 31 * result + (image != null ? image.hashCode() : 0);
    result = 31 * result + (onSelected != null ? onSelected.hashCode() : 0);
    return result;
  }

  /**
   * This check covers the span between adding the model to a controller and binding it.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public NoItemBindingModel_ image(Integer image) {
    // onMutation() runs before every field write; keep it first when adding a setter.
    onMutation();
    this.image = image;
    return this;
  }

  @Override
  public NoItemBindingModel_ message(String message) {
    onMutation();
    this.message = message;
    return this;
  }

  @Override
  public NoItemBindingModel_ title(String title) {
    onMutation();
    this.title = title;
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

  @Override
  public String toString() {
    return "NoItemBindingModel_{" +
        "title=" + title +
        ", message=" + message +
        ", image=" + image +
        ", onSelected=" + onSelected +
        "}" + super.toString();
  }

  @Override
  public void unbind(DataBindingHolder object) {
    super.unbind(object);
  }

  /**
   * Both id overloads return NoItemBindingModel_, so chained setters stay available.
   */
  @Override
  public NoItemBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NoItemBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * This layout must declare variables 79, 35, 24 and 55, or the full bind throws.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.y;
  }
}
